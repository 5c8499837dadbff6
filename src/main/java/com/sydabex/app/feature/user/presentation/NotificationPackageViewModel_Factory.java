/*
 * Supplies NotificationPackageViewModel instances to Dagger, each built with a UserRepository.
 * create stores the provider without resolving it. get resolves it and hands the result to
 * newInstance, which can also be called directly with a repository already in hand.
 */
package com.sydabex.app.feature.user.presentation;

import com.sydabex.app.feature.user.data.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NotificationPackageViewModel_Factory implements Factory<NotificationPackageViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private NotificationPackageViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public NotificationPackageViewModel get() {
    // Each call yields a new view model object, built with a repository fetched from the provider
    // at that moment.
    return newInstance(userRepositoryProvider.get());
  }

  public static NotificationPackageViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new NotificationPackageViewModel_Factory(userRepositoryProvider);
  }

  public static NotificationPackageViewModel newInstance(UserRepository userRepository) {
    return new NotificationPackageViewModel(userRepository);
  }
}
