/*
 * Builds the app's Hilt object graph as nested Dagger component classes. A singleton component is
 * created once from an ApplicationContextModule; below it sit an activity-retained component, then
 * activity, fragment, view, view-model and service components. Each child gets references to its
 * ancestors through its builder, so it reads shared instances straight from the parent's fields.
 * Every component makes objects through its own SwitchingProvider, which maps an integer id to one
 * constructor call; singleton bindings are wrapped in DoubleCheck so each is built once and then
 * reused. View models are reached through class-name-keyed maps that ActivityCImpl and
 * ViewModelCImpl rebuild on each request, while repositories, the HTTP client, JSON settings and
 * preference storages all come from the singleton component.
 */
package com.sydabex.app;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.sydabex.app.core.datastore.AppearancePreferenceStorage;
import com.sydabex.app.core.datastore.Bolge51PregnancyPreferenceStorage;
import com.sydabex.app.core.datastore.TokenStorage;
import com.sydabex.app.core.di.NetworkModule_ProvideHttpClientFactory;
import com.sydabex.app.core.di.NetworkModule_ProvideJsonFactory;
import com.sydabex.app.feature.appearance.presentation.AppearanceViewModel;
import com.sydabex.app.feature.appearance.presentation.AppearanceViewModel_HiltModules;
import com.sydabex.app.feature.appearance.presentation.AppearanceViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.sydabex.app.feature.appearance.presentation.AppearanceViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.sydabex.app.feature.auth.data.AuthRemoteDataSource;
import com.sydabex.app.feature.auth.data.AuthRepository;
import com.sydabex.app.feature.auth.data.AuthRepositoryImpl;
import com.sydabex.app.feature.auth.data.KtorAuthRemoteDataSource;
import com.sydabex.app.feature.auth.presentation.AuthViewModel;
import com.sydabex.app.feature.auth.presentation.AuthViewModel_HiltModules;
import com.sydabex.app.feature.auth.presentation.AuthViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.sydabex.app.feature.auth.presentation.AuthViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.sydabex.app.feature.auth.presentation.ForgotPasswordViewModel;
import com.sydabex.app.feature.auth.presentation.ForgotPasswordViewModel_HiltModules;
import com.sydabex.app.feature.auth.presentation.ForgotPasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.sydabex.app.feature.auth.presentation.ForgotPasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.sydabex.app.feature.auth.presentation.RegisterViewModel;
import com.sydabex.app.feature.auth.presentation.RegisterViewModel_HiltModules;
import com.sydabex.app.feature.auth.presentation.RegisterViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.sydabex.app.feature.auth.presentation.RegisterViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.sydabex.app.feature.auth.presentation.VerifyEmailViewModel;
import com.sydabex.app.feature.auth.presentation.VerifyEmailViewModel_HiltModules;
import com.sydabex.app.feature.auth.presentation.VerifyEmailViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.sydabex.app.feature.auth.presentation.VerifyEmailViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.sydabex.app.feature.bolge51.data.Bolge51RemoteDataSource;
import com.sydabex.app.feature.bolge51.data.Bolge51Repository;
import com.sydabex.app.feature.bolge51.data.Bolge51RepositoryImpl;
import com.sydabex.app.feature.bolge51.data.KtorBolge51RemoteDataSource;
import com.sydabex.app.feature.bolge51.presentation.Bolge51PinViewModel;
import com.sydabex.app.feature.bolge51.presentation.Bolge51PinViewModel_HiltModules;
import com.sydabex.app.feature.bolge51.presentation.Bolge51PinViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.sydabex.app.feature.bolge51.presentation.Bolge51PinViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.sydabex.app.feature.bolge51.presentation.Bolge51PregnancyViewModel;
import com.sydabex.app.feature.bolge51.presentation.Bolge51PregnancyViewModel_HiltModules;
import com.sydabex.app.feature.bolge51.presentation.Bolge51PregnancyViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.sydabex.app.feature.bolge51.presentation.Bolge51PregnancyViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.sydabex.app.feature.bolge51.presentation.Bolge51ViewModel;
import com.sydabex.app.feature.bolge51.presentation.Bolge51ViewModel_HiltModules;
import com.sydabex.app.feature.bolge51.presentation.Bolge51ViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.sydabex.app.feature.bolge51.presentation.Bolge51ViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.sydabex.app.feature.calendar.data.CalendarRemoteDataSource;
import com.sydabex.app.feature.calendar.data.CalendarRepository;
import com.sydabex.app.feature.calendar.data.CalendarRepositoryImpl;
import com.sydabex.app.feature.calendar.data.KtorCalendarRemoteDataSource;
import com.sydabex.app.feature.calendar.presentation.CalendarViewModel;
import com.sydabex.app.feature.calendar.presentation.CalendarViewModel_HiltModules;
import com.sydabex.app.feature.calendar.presentation.CalendarViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.sydabex.app.feature.calendar.presentation.CalendarViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.sydabex.app.feature.dashboard.presentation.DashboardViewModel;
import com.sydabex.app.feature.dashboard.presentation.DashboardViewModel_HiltModules;
import com.sydabex.app.feature.dashboard.presentation.DashboardViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.sydabex.app.feature.dashboard.presentation.DashboardViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.sydabex.app.feature.education.data.EducationRemoteDataSource;
import com.sydabex.app.feature.education.data.EducationRepository;
import com.sydabex.app.feature.education.data.EducationRepositoryImpl;
import com.sydabex.app.feature.education.data.KtorEducationRemoteDataSource;
import com.sydabex.app.feature.education.presentation.EducationEventsViewModel;
import com.sydabex.app.feature.education.presentation.EducationEventsViewModel_HiltModules;
import com.sydabex.app.feature.education.presentation.EducationEventsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.sydabex.app.feature.education.presentation.EducationEventsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.sydabex.app.feature.education.presentation.HomeworkViewModel;
import com.sydabex.app.feature.education.presentation.HomeworkViewModel_HiltModules;
import com.sydabex.app.feature.education.presentation.HomeworkViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.sydabex.app.feature.education.presentation.HomeworkViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.sydabex.app.feature.education.presentation.ParentMeetingsViewModel;
import com.sydabex.app.feature.education.presentation.ParentMeetingsViewModel_HiltModules;
import com.sydabex.app.feature.education.presentation.ParentMeetingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.sydabex.app.feature.education.presentation.ParentMeetingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.sydabex.app.feature.education.presentation.SchoolCalendarViewModel;
import com.sydabex.app.feature.education.presentation.SchoolCalendarViewModel_HiltModules;
import com.sydabex.app.feature.education.presentation.SchoolCalendarViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.sydabex.app.feature.education.presentation.SchoolCalendarViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.sydabex.app.feature.familygroup.data.FamilyGroupRemoteDataSource;
import com.sydabex.app.feature.familygroup.data.FamilyGroupRepository;
import com.sydabex.app.feature.familygroup.data.FamilyGroupRepositoryImpl;
import com.sydabex.app.feature.familygroup.data.KtorFamilyGroupRemoteDataSource;
import com.sydabex.app.feature.familygroup.presentation.CreateFamilyGroupViewModel;
import com.sydabex.app.feature.familygroup.presentation.CreateFamilyGroupViewModel_HiltModules;
import com.sydabex.app.feature.familygroup.presentation.CreateFamilyGroupViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.sydabex.app.feature.familygroup.presentation.CreateFamilyGroupViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.sydabex.app.feature.familygroup.presentation.FamilyCenterViewModel;
import com.sydabex.app.feature.familygroup.presentation.FamilyCenterViewModel_HiltModules;
import com.sydabex.app.feature.familygroup.presentation.FamilyCenterViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.sydabex.app.feature.familygroup.presentation.FamilyCenterViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.sydabex.app.feature.familygroup.presentation.FamilyGroupDetailViewModel;
import com.sydabex.app.feature.familygroup.presentation.FamilyGroupDetailViewModel_HiltModules;
import com.sydabex.app.feature.familygroup.presentation.FamilyGroupDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.sydabex.app.feature.familygroup.presentation.FamilyGroupDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.sydabex.app.feature.familygroup.presentation.FamilyGroupHubViewModel;
import com.sydabex.app.feature.familygroup.presentation.FamilyGroupHubViewModel_HiltModules;
import com.sydabex.app.feature.familygroup.presentation.FamilyGroupHubViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.sydabex.app.feature.familygroup.presentation.FamilyGroupHubViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.sydabex.app.feature.familygroup.presentation.InviteMemberViewModel;
import com.sydabex.app.feature.familygroup.presentation.InviteMemberViewModel_HiltModules;
import com.sydabex.app.feature.familygroup.presentation.InviteMemberViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.sydabex.app.feature.familygroup.presentation.InviteMemberViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.sydabex.app.feature.familygroup.presentation.JoinFamilyViewModel;
import com.sydabex.app.feature.familygroup.presentation.JoinFamilyViewModel_HiltModules;
import com.sydabex.app.feature.familygroup.presentation.JoinFamilyViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.sydabex.app.feature.familygroup.presentation.JoinFamilyViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.sydabex.app.feature.familygroup.presentation.JoinRequestsViewModel;
import com.sydabex.app.feature.familygroup.presentation.JoinRequestsViewModel_HiltModules;
import com.sydabex.app.feature.familygroup.presentation.JoinRequestsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.sydabex.app.feature.familygroup.presentation.JoinRequestsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.sydabex.app.feature.familygroup.presentation.MemberListViewModel;
import com.sydabex.app.feature.familygroup.presentation.MemberListViewModel_HiltModules;
import com.sydabex.app.feature.familygroup.presentation.MemberListViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.sydabex.app.feature.familygroup.presentation.MemberListViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.sydabex.app.feature.health.data.HealthRemoteDataSource;
import com.sydabex.app.feature.health.data.HealthRepository;
import com.sydabex.app.feature.health.data.HealthRepositoryImpl;
import com.sydabex.app.feature.health.data.KtorHealthRemoteDataSource;
import com.sydabex.app.feature.health.presentation.AppointmentsViewModel;
import com.sydabex.app.feature.health.presentation.AppointmentsViewModel_HiltModules;
import com.sydabex.app.feature.health.presentation.AppointmentsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.sydabex.app.feature.health.presentation.AppointmentsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.sydabex.app.feature.health.presentation.HealthHomeViewModel;
import com.sydabex.app.feature.health.presentation.HealthHomeViewModel_HiltModules;
import com.sydabex.app.feature.health.presentation.HealthHomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.sydabex.app.feature.health.presentation.HealthHomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.sydabex.app.feature.health.presentation.ImagingViewModel;
import com.sydabex.app.feature.health.presentation.ImagingViewModel_HiltModules;
import com.sydabex.app.feature.health.presentation.ImagingViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.sydabex.app.feature.health.presentation.ImagingViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.sydabex.app.feature.health.presentation.LabTestsViewModel;
import com.sydabex.app.feature.health.presentation.LabTestsViewModel_HiltModules;
import com.sydabex.app.feature.health.presentation.LabTestsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.sydabex.app.feature.health.presentation.LabTestsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.sydabex.app.feature.health.presentation.MedicationsViewModel;
import com.sydabex.app.feature.health.presentation.MedicationsViewModel_HiltModules;
import com.sydabex.app.feature.health.presentation.MedicationsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.sydabex.app.feature.health.presentation.MedicationsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.sydabex.app.feature.health.presentation.VaccinationsViewModel;
import com.sydabex.app.feature.health.presentation.VaccinationsViewModel_HiltModules;
import com.sydabex.app.feature.health.presentation.VaccinationsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.sydabex.app.feature.health.presentation.VaccinationsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.sydabex.app.feature.lists.data.KtorShoppingListRemoteDataSource;
import com.sydabex.app.feature.lists.data.ShoppingListRemoteDataSource;
import com.sydabex.app.feature.lists.data.ShoppingListRepository;
import com.sydabex.app.feature.lists.data.ShoppingListRepositoryImpl;
import com.sydabex.app.feature.lists.presentation.AddShoppingListItemViewModel;
import com.sydabex.app.feature.lists.presentation.AddShoppingListItemViewModel_HiltModules;
import com.sydabex.app.feature.lists.presentation.AddShoppingListItemViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.sydabex.app.feature.lists.presentation.AddShoppingListItemViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.sydabex.app.feature.lists.presentation.CompleteShoppingViewModel;
import com.sydabex.app.feature.lists.presentation.CompleteShoppingViewModel_HiltModules;
import com.sydabex.app.feature.lists.presentation.CompleteShoppingViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.sydabex.app.feature.lists.presentation.CompleteShoppingViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.sydabex.app.feature.lists.presentation.CreateShoppingListViewModel;
import com.sydabex.app.feature.lists.presentation.CreateShoppingListViewModel_HiltModules;
import com.sydabex.app.feature.lists.presentation.CreateShoppingListViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.sydabex.app.feature.lists.presentation.CreateShoppingListViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.sydabex.app.feature.lists.presentation.EditShoppingListItemViewModel;
import com.sydabex.app.feature.lists.presentation.EditShoppingListItemViewModel_HiltModules;
import com.sydabex.app.feature.lists.presentation.EditShoppingListItemViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.sydabex.app.feature.lists.presentation.EditShoppingListItemViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.sydabex.app.feature.lists.presentation.EditShoppingListViewModel;
import com.sydabex.app.feature.lists.presentation.EditShoppingListViewModel_HiltModules;
import com.sydabex.app.feature.lists.presentation.EditShoppingListViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.sydabex.app.feature.lists.presentation.EditShoppingListViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.sydabex.app.feature.lists.presentation.ListsViewModel;
import com.sydabex.app.feature.lists.presentation.ListsViewModel_HiltModules;
import com.sydabex.app.feature.lists.presentation.ListsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.sydabex.app.feature.lists.presentation.ListsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.sydabex.app.feature.lists.presentation.ReceiptPhotoViewModel;
import com.sydabex.app.feature.lists.presentation.ReceiptPhotoViewModel_HiltModules;
import com.sydabex.app.feature.lists.presentation.ReceiptPhotoViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.sydabex.app.feature.lists.presentation.ReceiptPhotoViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.sydabex.app.feature.lists.presentation.ShoppingListDetailViewModel;
import com.sydabex.app.feature.lists.presentation.ShoppingListDetailViewModel_HiltModules;
import com.sydabex.app.feature.lists.presentation.ShoppingListDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.sydabex.app.feature.lists.presentation.ShoppingListDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.sydabex.app.feature.lists.presentation.TotalAmountViewModel;
import com.sydabex.app.feature.lists.presentation.TotalAmountViewModel_HiltModules;
import com.sydabex.app.feature.lists.presentation.TotalAmountViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.sydabex.app.feature.lists.presentation.TotalAmountViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.sydabex.app.feature.reminders.data.KtorReminderRemoteDataSource;
import com.sydabex.app.feature.reminders.data.ReminderRemoteDataSource;
import com.sydabex.app.feature.reminders.data.ReminderRepository;
import com.sydabex.app.feature.reminders.data.ReminderRepositoryImpl;
import com.sydabex.app.feature.reminders.presentation.CreateReminderViewModel;
import com.sydabex.app.feature.reminders.presentation.CreateReminderViewModel_HiltModules;
import com.sydabex.app.feature.reminders.presentation.CreateReminderViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.sydabex.app.feature.reminders.presentation.CreateReminderViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.sydabex.app.feature.reminders.presentation.EditReminderViewModel;
import com.sydabex.app.feature.reminders.presentation.EditReminderViewModel_HiltModules;
import com.sydabex.app.feature.reminders.presentation.EditReminderViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.sydabex.app.feature.reminders.presentation.EditReminderViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.sydabex.app.feature.reminders.presentation.ReminderDetailViewModel;
import com.sydabex.app.feature.reminders.presentation.ReminderDetailViewModel_HiltModules;
import com.sydabex.app.feature.reminders.presentation.ReminderDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.sydabex.app.feature.reminders.presentation.ReminderDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.sydabex.app.feature.reminders.presentation.RemindersViewModel;
import com.sydabex.app.feature.reminders.presentation.RemindersViewModel_HiltModules;
import com.sydabex.app.feature.reminders.presentation.RemindersViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.sydabex.app.feature.reminders.presentation.RemindersViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.sydabex.app.feature.splash.presentation.SplashViewModel;
import com.sydabex.app.feature.splash.presentation.SplashViewModel_HiltModules;
import com.sydabex.app.feature.splash.presentation.SplashViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.sydabex.app.feature.splash.presentation.SplashViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.sydabex.app.feature.tasks.data.KtorTaskRemoteDataSource;
import com.sydabex.app.feature.tasks.data.TaskRemoteDataSource;
import com.sydabex.app.feature.tasks.data.TaskRepository;
import com.sydabex.app.feature.tasks.data.TaskRepositoryImpl;
import com.sydabex.app.feature.tasks.presentation.CreateTaskViewModel;
import com.sydabex.app.feature.tasks.presentation.CreateTaskViewModel_HiltModules;
import com.sydabex.app.feature.tasks.presentation.CreateTaskViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.sydabex.app.feature.tasks.presentation.CreateTaskViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.sydabex.app.feature.tasks.presentation.EditTaskViewModel;
import com.sydabex.app.feature.tasks.presentation.EditTaskViewModel_HiltModules;
import com.sydabex.app.feature.tasks.presentation.EditTaskViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.sydabex.app.feature.tasks.presentation.EditTaskViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.sydabex.app.feature.tasks.presentation.TaskDetailViewModel;
import com.sydabex.app.feature.tasks.presentation.TaskDetailViewModel_HiltModules;
import com.sydabex.app.feature.tasks.presentation.TaskDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.sydabex.app.feature.tasks.presentation.TaskDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.sydabex.app.feature.tasks.presentation.TasksViewModel;
import com.sydabex.app.feature.tasks.presentation.TasksViewModel_HiltModules;
import com.sydabex.app.feature.tasks.presentation.TasksViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.sydabex.app.feature.tasks.presentation.TasksViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.sydabex.app.feature.user.data.KtorUserRemoteDataSource;
import com.sydabex.app.feature.user.data.UserRemoteDataSource;
import com.sydabex.app.feature.user.data.UserRepository;
import com.sydabex.app.feature.user.data.UserRepositoryImpl;
import com.sydabex.app.feature.user.presentation.NotificationPackageViewModel;
import com.sydabex.app.feature.user.presentation.NotificationPackageViewModel_HiltModules;
import com.sydabex.app.feature.user.presentation.NotificationPackageViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.sydabex.app.feature.user.presentation.NotificationPackageViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.sydabex.app.feature.user.presentation.ProfileViewModel;
import com.sydabex.app.feature.user.presentation.ProfileViewModel_HiltModules;
import com.sydabex.app.feature.user.presentation.ProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.sydabex.app.feature.user.presentation.ProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.ktor.client.HttpClient;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import kotlinx.serialization.json.Json;

/**
 * Entry point of the graph: callers reach the singleton component only through builder(), and
 * every other component in this class is created from that singleton by a chain of builders.
 */
public final class DaggerSydaBexApplication_HiltComponents_SingletonC {
  /**
   * Private and empty, so the outer class is never instantiated and serves only as a container for
   * the nested builders and component implementations.
   */
  private DaggerSydaBexApplication_HiltComponents_SingletonC() {
  }

  /**
   * Returns a fresh, empty Builder on every call. Nothing is shared between builders, so each one
   * must be given its own ApplicationContextModule before build() will succeed.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the single module the singleton component needs. It holds no other state, and the
   * module it carries becomes the source of the application Context for every storage class below.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * Preconditions.checkNotNull makes a null module fail here with a NullPointerException instead
     * of later inside a provider. Calling the setter twice keeps only the last module passed in.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Each call constructs a separate SingletonCImpl. Two builds therefore produce two independent
     * graphs, each with its own HttpClient, TokenStorage and repositories, because memoization
     * lives inside each SingletonCImpl instance.
     */
    public SydaBexApplication_HiltComponents.SingletonC build() {
      // Throws IllegalStateException naming ApplicationContextModule if the setter was never
      // called, so a component is never created without a Context source.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  /**
   * Application-wide component. It owns every singleton provider, exposes
   * AppearancePreferenceStorage directly, and hands itself to the activity-retained and service
   * builders so those children can reach the same repositories.
   */
  private static final class SingletonCImpl extends SydaBexApplication_HiltComponents.SingletonC {
    /**
     * Read lazily by SwitchingProvider cases 4, 5 and 12 to obtain the application Context. The
     * constructor assigns it before initialize runs, although only get() calls ever read it.
     */
    private final ApplicationContextModule applicationContextModule;

    /**
     * Self reference used so the provider wiring can always name the owning component the same
     * way. Java runs this field initializer before the constructor body, so it is already non-null
     * when initialize passes it to each SwitchingProvider.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * The first three providers (Json, TokenStorage, HttpClient) are DoubleCheck wrappers, so each
     * yields one instance per component. The provider fields are package-private so the nested
     * SwitchingProvider can read them at get() time.
     */
    Provider<Json> provideJsonProvider;

    /**
     * TokenStorage is shared: the same memoized instance reaches both the HttpClient (case 2) and
     * AuthRepositoryImpl (case 8), so both see whatever state that storage holds.
     */
    Provider<TokenStorage> tokenStorageProvider;

    Provider<HttpClient> provideHttpClientProvider;

    /**
     * The Ktor and Impl fields in each feature group hold bare SwitchingProviders, which build a
     * new object on every get(). Only the bind fields wrap them in DoubleCheck, and the wiring
     * reads only the bind fields, so each data source and repository exists once per component.
     */
    Provider<KtorShoppingListRemoteDataSource> ktorShoppingListRemoteDataSourceProvider;

    /**
     * Holds the DoubleCheck wrapper around the Ktor provider above, cast to the interface type.
     * Every consumer calls this field, so all of them receive the same
     * KtorShoppingListRemoteDataSource object.
     */
    Provider<ShoppingListRemoteDataSource> bindShoppingListRemoteDataSourceProvider;

    Provider<ShoppingListRepositoryImpl> shoppingListRepositoryImplProvider;

    /**
     * Memoized repository read by the view models for adding, editing, completing, listing and
     * totalling shopping items and lists, and for receipt photos. All of them share one
     * ShoppingListRepositoryImpl.
     */
    Provider<ShoppingListRepository> bindShoppingListRepositoryProvider;

    /**
     * Memoized storage built from the application Context. The same instance is returned both by
     * appearancePreferenceStorage() and to AppearanceViewModel (view-model case 1).
     */
    Provider<AppearancePreferenceStorage> appearancePreferenceStorageProvider;

    Provider<KtorHealthRemoteDataSource> ktorHealthRemoteDataSourceProvider;

    Provider<HealthRemoteDataSource> bindHealthRemoteDataSourceProvider;

    Provider<HealthRepositoryImpl> healthRepositoryImplProvider;

    Provider<HealthRepository> bindHealthRepositoryProvider;

    Provider<KtorAuthRemoteDataSource> ktorAuthRemoteDataSourceProvider;

    Provider<AuthRemoteDataSource> bindAuthRemoteDataSourceProvider;

    Provider<AuthRepositoryImpl> authRepositoryImplProvider;

    Provider<AuthRepository> bindAuthRepositoryProvider;

    Provider<KtorBolge51RemoteDataSource> ktorBolge51RemoteDataSourceProvider;

    Provider<Bolge51RemoteDataSource> bindBolge51RemoteDataSourceProvider;

    Provider<Bolge51RepositoryImpl> bolge51RepositoryImplProvider;

    Provider<Bolge51Repository> bindBolge51RepositoryProvider;

    /**
     * Memoized Context-backed storage used only by Bolge51PregnancyViewModel in the view-model
     * switch. Unlike the Bolge51 repository, it does not go through the HTTP client.
     */
    Provider<Bolge51PregnancyPreferenceStorage> bolge51PregnancyPreferenceStorageProvider;

    Provider<KtorCalendarRemoteDataSource> ktorCalendarRemoteDataSourceProvider;

    Provider<CalendarRemoteDataSource> bindCalendarRemoteDataSourceProvider;

    Provider<CalendarRepositoryImpl> calendarRepositoryImplProvider;

    Provider<CalendarRepository> bindCalendarRepositoryProvider;

    Provider<KtorFamilyGroupRemoteDataSource> ktorFamilyGroupRemoteDataSourceProvider;

    Provider<FamilyGroupRemoteDataSource> bindFamilyGroupRemoteDataSourceProvider;

    Provider<FamilyGroupRepositoryImpl> familyGroupRepositoryImplProvider;

    /**
     * The most widely shared repository: reminder, task, list, dashboard, health-home and
     * family-group view models all receive this one memoized FamilyGroupRepositoryImpl instance.
     */
    Provider<FamilyGroupRepository> bindFamilyGroupRepositoryProvider;

    Provider<KtorReminderRemoteDataSource> ktorReminderRemoteDataSourceProvider;

    Provider<ReminderRemoteDataSource> bindReminderRemoteDataSourceProvider;

    Provider<ReminderRepositoryImpl> reminderRepositoryImplProvider;

    Provider<ReminderRepository> bindReminderRepositoryProvider;

    Provider<KtorTaskRemoteDataSource> ktorTaskRemoteDataSourceProvider;

    Provider<TaskRemoteDataSource> bindTaskRemoteDataSourceProvider;

    Provider<TaskRepositoryImpl> taskRepositoryImplProvider;

    Provider<TaskRepository> bindTaskRepositoryProvider;

    Provider<KtorEducationRemoteDataSource> ktorEducationRemoteDataSourceProvider;

    Provider<EducationRemoteDataSource> bindEducationRemoteDataSourceProvider;

    Provider<EducationRepositoryImpl> educationRepositoryImplProvider;

    Provider<EducationRepository> bindEducationRepositoryProvider;

    Provider<KtorUserRemoteDataSource> ktorUserRemoteDataSourceProvider;

    Provider<UserRemoteDataSource> bindUserRemoteDataSourceProvider;

    Provider<UserRepositoryImpl> userRepositoryImplProvider;

    /**
     * Memoized user repository, read by the profile and notification-package view models and also
     * by the reminder and task view models that take three repositories.
     */
    Provider<UserRepository> bindUserRepositoryProvider;

    /**
     * Stores the module first, then assigns every provider field through the two initialize
     * methods. No provider is called during construction, so no object is built until a child
     * component or accessor first asks for one.
     */
    SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      // Both initialize calls must finish before any get() runs, because the SwitchingProvider
      // cases read sibling provider fields that are still null until they are assigned.
      initialize(applicationContextModuleParam);
      initialize2(applicationContextModuleParam);

    }

    /**
     * Assigns the first half of the singleton providers. Within each group, the bare
     * SwitchingProvider field has to be set before the line that wraps it. DoubleCheck.provider
     * captures the field's value at that moment, so reversing the pair would hand it a null
     * delegate.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      // These three are wrapped at creation. The HttpClient case reads the Json and TokenStorage
      // fields only when its own get() runs, so the order among these three lines does not affect
      // construction.
      this.provideJsonProvider = DoubleCheck.provider(new SwitchingProvider<Json>(singletonCImpl, 3));
      this.tokenStorageProvider = DoubleCheck.provider(new SwitchingProvider<TokenStorage>(singletonCImpl, 4));
      this.provideHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<HttpClient>(singletonCImpl, 2));
      // Id 1 builds the remote data source from the shared HttpClient. This bare provider is kept
      // only as the delegate for the wrapper on the next line.
      this.ktorShoppingListRemoteDataSourceProvider = new SwitchingProvider<>(singletonCImpl, 1);
      // The raw Provider cast lets a wrapper typed on the Ktor class be stored as the
      // interface-typed provider; the objects it hands out are KtorShoppingListRemoteDataSource
      // instances.
      this.bindShoppingListRemoteDataSourceProvider = DoubleCheck.provider((Provider) ktorShoppingListRemoteDataSourceProvider);
      // First get() on the repository wrapper traced: DoubleCheck calls id 0, which asks the data
      // source wrapper, which calls id 1, which asks the HttpClient wrapper, which calls id 2,
      // which pulls id 3 (Json) and id 4 (TokenStorage). Each wrapper then caches its result.
      this.shoppingListRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 0);
      // Consumers receive this memoized wrapper, not the bare provider above, which would
      // construct a new ShoppingListRepositoryImpl, and with it a new data-source lookup, on every
      // call.
      this.bindShoppingListRepositoryProvider = DoubleCheck.provider((Provider) shoppingListRepositoryImplProvider);
      // Id 5 constructs the storage with the Context from the module. DoubleCheck guarantees a
      // single instance, even if several threads race on the first get().
      this.appearancePreferenceStorageProvider = DoubleCheck.provider(new SwitchingProvider<AppearancePreferenceStorage>(singletonCImpl, 5));
      // Health follows the same pattern, with the ids reversed relative to field order: id 7 is
      // the data source and id 6 is the repository that consumes it.
      this.ktorHealthRemoteDataSourceProvider = new SwitchingProvider<>(singletonCImpl, 7);
      this.bindHealthRemoteDataSourceProvider = DoubleCheck.provider((Provider) ktorHealthRemoteDataSourceProvider);
      this.healthRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 6);
      this.bindHealthRepositoryProvider = DoubleCheck.provider((Provider) healthRepositoryImplProvider);
      // Auth data source (id 9) and repository (id 8). The repository case also pulls the memoized
      // TokenStorage, so the storage it writes is the one the HttpClient reads.
      this.ktorAuthRemoteDataSourceProvider = new SwitchingProvider<>(singletonCImpl, 9);
      this.bindAuthRemoteDataSourceProvider = DoubleCheck.provider((Provider) ktorAuthRemoteDataSourceProvider);
      this.authRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 8);
      this.bindAuthRepositoryProvider = DoubleCheck.provider((Provider) authRepositoryImplProvider);
      // Bolge51 data source (id 11) and repository (id 10) are wired the same way. The repository
      // is shared by both Bolge51PinViewModel and Bolge51ViewModel.
      this.ktorBolge51RemoteDataSourceProvider = new SwitchingProvider<>(singletonCImpl, 11);
      this.bindBolge51RemoteDataSourceProvider = DoubleCheck.provider((Provider) ktorBolge51RemoteDataSourceProvider);
      this.bolge51RepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 10);
      this.bindBolge51RepositoryProvider = DoubleCheck.provider((Provider) bolge51RepositoryImplProvider);
      // Id 12 needs only the Context, so, like the other storages, it is wrapped at creation and
      // not assigned in a bare/wrapper pair.
      this.bolge51PregnancyPreferenceStorageProvider = DoubleCheck.provider(new SwitchingProvider<Bolge51PregnancyPreferenceStorage>(singletonCImpl, 12));
      // Calendar data source (id 14) and repository (id 13). The repository's only consumer in
      // this graph is CalendarViewModel.
      this.ktorCalendarRemoteDataSourceProvider = new SwitchingProvider<>(singletonCImpl, 14);
      this.bindCalendarRemoteDataSourceProvider = DoubleCheck.provider((Provider) ktorCalendarRemoteDataSourceProvider);
      this.calendarRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 13);
      this.bindCalendarRepositoryProvider = DoubleCheck.provider((Provider) calendarRepositoryImplProvider);

    }

    /**
     * Assigns the remaining singleton providers. The pairs here wrap only fields set within this
     * same method, so its correctness does not depend on anything initialize assigned, apart from
     * lazy reads at get() time.
     */
    @SuppressWarnings("unchecked")
    private void initialize2(final ApplicationContextModule applicationContextModuleParam) {
      // Family group data source (id 16) and repository (id 15). Because of the wrapper, every
      // view model that depends on it shares one repository instance for the component's lifetime.
      this.ktorFamilyGroupRemoteDataSourceProvider = new SwitchingProvider<>(singletonCImpl, 16);
      this.bindFamilyGroupRemoteDataSourceProvider = DoubleCheck.provider((Provider) ktorFamilyGroupRemoteDataSourceProvider);
      this.familyGroupRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 15);
      this.bindFamilyGroupRepositoryProvider = DoubleCheck.provider((Provider) familyGroupRepositoryImplProvider);
      // Reminder data source (id 18) and repository (id 17). The repository is used by the create,
      // edit, detail and list reminder view models.
      this.ktorReminderRemoteDataSourceProvider = new SwitchingProvider<>(singletonCImpl, 18);
      this.bindReminderRemoteDataSourceProvider = DoubleCheck.provider((Provider) ktorReminderRemoteDataSourceProvider);
      this.reminderRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 17);
      this.bindReminderRepositoryProvider = DoubleCheck.provider((Provider) reminderRepositoryImplProvider);
      // Task data source (id 20) and repository (id 19), wired with the same
      // bare-provider-then-wrapper ordering rule as every other pair.
      this.ktorTaskRemoteDataSourceProvider = new SwitchingProvider<>(singletonCImpl, 20);
      this.bindTaskRemoteDataSourceProvider = DoubleCheck.provider((Provider) ktorTaskRemoteDataSourceProvider);
      this.taskRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 19);
      this.bindTaskRepositoryProvider = DoubleCheck.provider((Provider) taskRepositoryImplProvider);
      // Education data source (id 22) and repository (id 21). These feed the homework,
      // parent-meeting, school-calendar and education-event view models.
      this.ktorEducationRemoteDataSourceProvider = new SwitchingProvider<>(singletonCImpl, 22);
      this.bindEducationRemoteDataSourceProvider = DoubleCheck.provider((Provider) ktorEducationRemoteDataSourceProvider);
      this.educationRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 21);
      this.bindEducationRepositoryProvider = DoubleCheck.provider((Provider) educationRepositoryImplProvider);
      // User data source (id 24) and repository (id 23). This is the last pair; its ids close the
      // singleton switch, which runs from 0 to 24.
      this.ktorUserRemoteDataSourceProvider = new SwitchingProvider<>(singletonCImpl, 24);
      this.bindUserRemoteDataSourceProvider = DoubleCheck.provider((Provider) ktorUserRemoteDataSourceProvider);
      this.userRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 23);
      this.bindUserRepositoryProvider = DoubleCheck.provider((Provider) userRepositoryImplProvider);
    }

    /**
     * The body is empty, so calling it assigns nothing on the application object.
     */
    @Override
    public void injectSydaBexApplication(SydaBexApplication sydaBexApplication) {
    }

    /**
     * Returns the memoized storage. Repeated calls, and AppearanceViewModel's constructor
     * argument, all get the same object.
     */
    @Override
    public AppearancePreferenceStorage appearancePreferenceStorage() {
      return appearancePreferenceStorageProvider.get();
    }

    /**
     * Returns a new empty set on each call, so no value is contributed to this Boolean set.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return Collections.<Boolean>emptySet();
    }

    /**
     * Creates a new builder per call, each tied to this singleton. The builder requires a
     * SavedStateHandleHolder before build() succeeds.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * Creates a new service builder per call. Every service component built from it shares this
     * singleton's instances.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Single Provider class that dispatches on an id instead of one class per binding. The id must
     * match the case that builds the intended type, because initialize passes these numbers by
     * hand.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      /**
       * Fixed at construction. It selects the case in get(), and the field it was assigned to
       * decides whether the result is memoized.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      /**
       * Builds the object for this id by calling the other provider fields through the component
       * reference. Called directly, it returns a new instance every time; reuse happens only
       * through the DoubleCheck wrappers that delegate to it.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.sydabex.app.feature.lists.data.ShoppingListRepositoryImpl 
          // Receives the memoized data source. Even if the bare provider for id 0 were called
          // twice, both repositories would share one KtorShoppingListRemoteDataSource.
          return (T) new ShoppingListRepositoryImpl(singletonCImpl.bindShoppingListRemoteDataSourceProvider.get());

          case 1: // com.sydabex.app.feature.lists.data.KtorShoppingListRemoteDataSource 
          return (T) new KtorShoppingListRemoteDataSource(singletonCImpl.provideHttpClientProvider.get());

          case 2: // io.ktor.client.HttpClient 
          // The HTTP client is configured by NetworkModule from the shared Json and TokenStorage
          // instances. Every Ktor data source below receives this one client.
          return (T) NetworkModule_ProvideHttpClientFactory.provideHttpClient(singletonCImpl.provideJsonProvider.get(), singletonCImpl.tokenStorageProvider.get());

          case 3: // kotlinx.serialization.json.Json 
          return (T) NetworkModule_ProvideJsonFactory.provideJson();

          case 4: // com.sydabex.app.core.datastore.TokenStorage 
          // The application Context comes from the stored module on each call. TokenStorage is
          // built only once, because its field is a DoubleCheck wrapper.
          return (T) new TokenStorage(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 5: // com.sydabex.app.core.datastore.AppearancePreferenceStorage 
          return (T) new AppearancePreferenceStorage(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 6: // com.sydabex.app.feature.health.data.HealthRepositoryImpl 
          return (T) new HealthRepositoryImpl(singletonCImpl.bindHealthRemoteDataSourceProvider.get());

          case 7: // com.sydabex.app.feature.health.data.KtorHealthRemoteDataSource 
          return (T) new KtorHealthRemoteDataSource(singletonCImpl.provideHttpClientProvider.get());

          case 8: // com.sydabex.app.feature.auth.data.AuthRepositoryImpl 
          // The only repository here that takes a second dependency: it receives TokenStorage
          // alongside its data source.
          return (T) new AuthRepositoryImpl(singletonCImpl.bindAuthRemoteDataSourceProvider.get(), singletonCImpl.tokenStorageProvider.get());

          case 9: // com.sydabex.app.feature.auth.data.KtorAuthRemoteDataSource 
          return (T) new KtorAuthRemoteDataSource(singletonCImpl.provideHttpClientProvider.get());

          case 10: // com.sydabex.app.feature.bolge51.data.Bolge51RepositoryImpl 
          return (T) new Bolge51RepositoryImpl(singletonCImpl.bindBolge51RemoteDataSourceProvider.get());

          case 11: // com.sydabex.app.feature.bolge51.data.KtorBolge51RemoteDataSource 
          return (T) new KtorBolge51RemoteDataSource(singletonCImpl.provideHttpClientProvider.get());

          case 12: // com.sydabex.app.core.datastore.Bolge51PregnancyPreferenceStorage 
          return (T) new Bolge51PregnancyPreferenceStorage(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 13: // com.sydabex.app.feature.calendar.data.CalendarRepositoryImpl 
          return (T) new CalendarRepositoryImpl(singletonCImpl.bindCalendarRemoteDataSourceProvider.get());

          case 14: // com.sydabex.app.feature.calendar.data.KtorCalendarRemoteDataSource 
          return (T) new KtorCalendarRemoteDataSource(singletonCImpl.provideHttpClientProvider.get());

          case 15: // com.sydabex.app.feature.familygroup.data.FamilyGroupRepositoryImpl 
          return (T) new FamilyGroupRepositoryImpl(singletonCImpl.bindFamilyGroupRemoteDataSourceProvider.get());

          case 16: // com.sydabex.app.feature.familygroup.data.KtorFamilyGroupRemoteDataSource 
          return (T) new KtorFamilyGroupRemoteDataSource(singletonCImpl.provideHttpClientProvider.get());

          case 17: // com.sydabex.app.feature.reminders.data.ReminderRepositoryImpl 
          return (T) new ReminderRepositoryImpl(singletonCImpl.bindReminderRemoteDataSourceProvider.get());

          case 18: // com.sydabex.app.feature.reminders.data.KtorReminderRemoteDataSource 
          return (T) new KtorReminderRemoteDataSource(singletonCImpl.provideHttpClientProvider.get());

          case 19: // com.sydabex.app.feature.tasks.data.TaskRepositoryImpl 
          return (T) new TaskRepositoryImpl(singletonCImpl.bindTaskRemoteDataSourceProvider.get());

          case 20: // com.sydabex.app.feature.tasks.data.KtorTaskRemoteDataSource 
          return (T) new KtorTaskRemoteDataSource(singletonCImpl.provideHttpClientProvider.get());

          case 21: // com.sydabex.app.feature.education.data.EducationRepositoryImpl 
          return (T) new EducationRepositoryImpl(singletonCImpl.bindEducationRemoteDataSourceProvider.get());

          case 22: // com.sydabex.app.feature.education.data.KtorEducationRemoteDataSource 
          return (T) new KtorEducationRemoteDataSource(singletonCImpl.provideHttpClientProvider.get());

          case 23: // com.sydabex.app.feature.user.data.UserRepositoryImpl 
          return (T) new UserRepositoryImpl(singletonCImpl.bindUserRemoteDataSourceProvider.get());

          case 24: // com.sydabex.app.feature.user.data.KtorUserRemoteDataSource 
          return (T) new KtorUserRemoteDataSource(singletonCImpl.provideHttpClientProvider.get());

          // Reached only when an id has no matching case, meaning initialize assigned a number
          // outside 0 to 24; the AssertionError carries the bad id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Builds the activity-retained component. It carries the singleton reference from
   * retainedComponentBuilder() and requires one SavedStateHandleHolder.
   */
  private static final class ActivityRetainedCBuilder implements SydaBexApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      // A null holder fails immediately with NullPointerException. Setting it again replaces the
      // previous holder.
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public SydaBexApplication_HiltComponents.ActivityRetainedC build() {
      // Throws IllegalStateException if the holder was never set. Each successful build creates a
      // new retained component with its own lifecycle instance.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  /**
   * Component that sits between the singleton and the per-activity components. It owns one
   * memoized ActivityRetainedLifecycle and passes itself to the activity and view-model builders.
   */
  private static final class ActivityRetainedCImpl extends SydaBexApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    /**
     * Self reference available from field initialization, before initialize in the constructor
     * creates the SwitchingProvider that receives it.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      // Wires the single lifecycle provider. The holder parameter goes to initialize, and no field
      // in this class stores it.
      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // Wrapped in DoubleCheck, so every caller of getActivityRetainedLifecycle on this component
      // receives the same lifecycle object, while different retained components receive different
      // ones.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each call creates a new activity builder tied to this retained component, so activities
      // created under it share the same retained parent.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Returns the memoized lifecycle. The first call creates it through case 0 of the nested
      // switch.
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Provider switch for the retained component. Only id 0 exists; any other id throws
     * AssertionError.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // Delegates to Hilt's lifecycle module factory. The DoubleCheck in initialize, not this
          // case, makes the result a single instance.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Builds an activity component. It carries the singleton and retained parents and requires a
   * non-null Activity before build().
   */
  private static final class ActivityCBuilder implements SydaBexApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // Rejects null with NullPointerException at the setter, so build() only has to check that
      // the setter was called at all.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public SydaBexApplication_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // Creates a new ActivityCImpl per build. The Activity is passed to the constructor, and no
      // field of ActivityCImpl stores it.
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Per-activity component. It supplies the view-model key set and builders for fragment, view and
   * view-model components, passing along its parents.
   */
  private static final class ActivityCImpl extends SydaBexApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self reference handed to fragment and view builders, so those children can call back into
     * this activity component.
     */
    private final ActivityCImpl activityCImpl = this;

    ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * The body is empty, so calling it assigns nothing on the activity.
     */
    @Override
    public void injectMainActivity(MainActivity mainActivity) {
    }

    /**
     * Pairs the view-model key map with a fresh ViewModelCBuilder. Both are rebuilt on every call,
     * and fragment components reuse this method.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // Wraps the string-keyed map in LazyClassKeyMap, which answers lookups by Class through the
      // class's name, so the map can be built from name strings alone.
      return LazyClassKeyMap.<Boolean>of(keySetMapOfClassOfObjectAndBooleanBuilder());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Builds a new 48-entry map on each call, one entry per view model in ViewModelCImpl's switch.
     * The keys are class-name strings from the KeyModule key holders, and the values are whatever
     * Boolean each KeyModule.provide() returns.
     */
    @SuppressWarnings("unchecked")
    Map keySetMapOfClassOfObjectAndBooleanBuilder() {
      return MapBuilder.<String, Boolean>newMapBuilder(48).put(AddShoppingListItemViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AddShoppingListItemViewModel_HiltModules.KeyModule.provide()).put(AppearanceViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AppearanceViewModel_HiltModules.KeyModule.provide()).put(AppointmentsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AppointmentsViewModel_HiltModules.KeyModule.provide()).put(AuthViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AuthViewModel_HiltModules.KeyModule.provide()).put(Bolge51PinViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Bolge51PinViewModel_HiltModules.KeyModule.provide()).put(Bolge51PregnancyViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Bolge51PregnancyViewModel_HiltModules.KeyModule.provide()).put(Bolge51ViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Bolge51ViewModel_HiltModules.KeyModule.provide()).put(CalendarViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CalendarViewModel_HiltModules.KeyModule.provide()).put(CompleteShoppingViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CompleteShoppingViewModel_HiltModules.KeyModule.provide()).put(CreateFamilyGroupViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CreateFamilyGroupViewModel_HiltModules.KeyModule.provide()).put(CreateReminderViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CreateReminderViewModel_HiltModules.KeyModule.provide()).put(CreateShoppingListViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CreateShoppingListViewModel_HiltModules.KeyModule.provide()).put(CreateTaskViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CreateTaskViewModel_HiltModules.KeyModule.provide()).put(DashboardViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DashboardViewModel_HiltModules.KeyModule.provide()).put(EditReminderViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, EditReminderViewModel_HiltModules.KeyModule.provide()).put(EditShoppingListItemViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, EditShoppingListItemViewModel_HiltModules.KeyModule.provide()).put(EditShoppingListViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, EditShoppingListViewModel_HiltModules.KeyModule.provide()).put(EditTaskViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, EditTaskViewModel_HiltModules.KeyModule.provide()).put(EducationEventsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, EducationEventsViewModel_HiltModules.KeyModule.provide()).put(FamilyCenterViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, FamilyCenterViewModel_HiltModules.KeyModule.provide()).put(FamilyGroupDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, FamilyGroupDetailViewModel_HiltModules.KeyModule.provide()).put(FamilyGroupHubViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, FamilyGroupHubViewModel_HiltModules.KeyModule.provide()).put(ForgotPasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ForgotPasswordViewModel_HiltModules.KeyModule.provide()).put(HealthHomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, HealthHomeViewModel_HiltModules.KeyModule.provide()).put(HomeworkViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, HomeworkViewModel_HiltModules.KeyModule.provide()).put(ImagingViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ImagingViewModel_HiltModules.KeyModule.provide()).put(InviteMemberViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, InviteMemberViewModel_HiltModules.KeyModule.provide()).put(JoinFamilyViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, JoinFamilyViewModel_HiltModules.KeyModule.provide()).put(JoinRequestsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, JoinRequestsViewModel_HiltModules.KeyModule.provide()).put(LabTestsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LabTestsViewModel_HiltModules.KeyModule.provide()).put(ListsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ListsViewModel_HiltModules.KeyModule.provide()).put(MedicationsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MedicationsViewModel_HiltModules.KeyModule.provide()).put(MemberListViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MemberListViewModel_HiltModules.KeyModule.provide()).put(NotificationPackageViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, NotificationPackageViewModel_HiltModules.KeyModule.provide()).put(ParentMeetingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ParentMeetingsViewModel_HiltModules.KeyModule.provide()).put(ProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ProfileViewModel_HiltModules.KeyModule.provide()).put(ReceiptPhotoViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ReceiptPhotoViewModel_HiltModules.KeyModule.provide()).put(RegisterViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, RegisterViewModel_HiltModules.KeyModule.provide()).put(ReminderDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ReminderDetailViewModel_HiltModules.KeyModule.provide()).put(RemindersViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, RemindersViewModel_HiltModules.KeyModule.provide()).put(SchoolCalendarViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SchoolCalendarViewModel_HiltModules.KeyModule.provide()).put(ShoppingListDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ShoppingListDetailViewModel_HiltModules.KeyModule.provide()).put(SplashViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SplashViewModel_HiltModules.KeyModule.provide()).put(TaskDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, TaskDetailViewModel_HiltModules.KeyModule.provide()).put(TasksViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, TasksViewModel_HiltModules.KeyModule.provide()).put(TotalAmountViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, TotalAmountViewModel_HiltModules.KeyModule.provide()).put(VaccinationsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, VaccinationsViewModel_HiltModules.KeyModule.provide()).put(VerifyEmailViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, VerifyEmailViewModel_HiltModules.KeyModule.provide()).build();
    }

    /**
     * Collects the two values a view-model component requires. It holds the singleton and retained
     * parents but not the activity, so view models built here cannot reach activity-scoped
     * objects.
     */
    private static final class ViewModelCBuilder implements SydaBexApplication_HiltComponents.ViewModelC.Builder {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private SavedStateHandle savedStateHandle;

      private ViewModelLifecycle viewModelLifecycle;

      private ViewModelCBuilder(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
      }

      @Override
      public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
        // Rejects a null handle immediately. The stored handle becomes
        // ViewModelCImpl.savedStateHandle, which most view-model cases pass to their constructors.
        this.savedStateHandle = Preconditions.checkNotNull(handle);
        return this;
      }

      @Override
      public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
        this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
        return this;
      }

      @Override
      public SydaBexApplication_HiltComponents.ViewModelC build() {
        // Both checks run before construction, and the handle is checked first; a missing handle
        // or lifecycle throws IllegalStateException naming that type.
        Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
        Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
        return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
      }
    }

    /**
     * Builds a view component under this activity. Its only required input is the View.
     */
    private static final class ViewCBuilder implements SydaBexApplication_HiltComponents.ViewC.Builder {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private View view;

      private ViewCBuilder(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
      }

      @Override
      public ViewCBuilder view(View view) {
        // Rejects null immediately; calling it again replaces the stored View.
        this.view = Preconditions.checkNotNull(view);
        return this;
      }

      @Override
      public SydaBexApplication_HiltComponents.ViewC build() {
        Preconditions.checkBuilderRequirement(view, View.class);
        // Creates a new ViewCImpl per build, with all three ancestors passed through from this
        // builder.
        return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
      }
    }

    /**
     * Builds a fragment component under this activity. It requires a non-null Fragment before
     * build().
     */
    private static final class FragmentCBuilder implements SydaBexApplication_HiltComponents.FragmentC.Builder {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private Fragment fragment;

      private FragmentCBuilder(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
      }

      @Override
      public FragmentCBuilder fragment(Fragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
        return this;
      }

      @Override
      public SydaBexApplication_HiltComponents.FragmentC build() {
        Preconditions.checkBuilderRequirement(fragment, Fragment.class);
        // Each build yields a separate FragmentCImpl. The Fragment is handed to the constructor,
        // and no field of FragmentCImpl stores it.
        return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
      }
    }

    /**
     * View component: it stores its three ancestors and adds no bindings or accessors of its own.
     */
    private static final class ViewCImpl extends SydaBexApplication_HiltComponents.ViewC {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private final ViewCImpl viewCImpl = this;

      ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ActivityCImpl activityCImpl, View viewParam) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;


      }
    }

    /**
     * Fragment component: it reuses the activity's view-model factory and can create view
     * components tied to both the fragment and the activity.
     */
    private static final class FragmentCImpl extends SydaBexApplication_HiltComponents.FragmentC {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      /**
       * Self reference passed to ViewWithFragmentCBuilder, so views created under this fragment
       * keep a link back to it.
       */
      private final FragmentCImpl fragmentCImpl = this;

      FragmentCImpl(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
          Fragment fragmentParam) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;


      }

      @Override
      public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Delegates to the activity component, so a fragment sees the same key set and builder
        // wiring as its activity. Each call still builds a new map and builder.
        return activityCImpl.getHiltInternalFactoryFactory();
      }

      @Override
      public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
        // New builder per call. It needs a View before build() succeeds.
        return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
      }
    }

    /**
     * Builds a view component scoped under a fragment. It carries all four ancestors and requires
     * one non-null View.
     */
    private static final class ViewWithFragmentCBuilder implements SydaBexApplication_HiltComponents.ViewWithFragmentC.Builder {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private final FragmentCImpl fragmentCImpl;

      private View view;

      private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
          FragmentCImpl fragmentCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.fragmentCImpl = fragmentCImpl;
      }

      @Override
      public ViewWithFragmentCBuilder view(View view) {
        // Null fails here with NullPointerException; build() then checks only that the setter was
        // called.
        this.view = Preconditions.checkNotNull(view);
        return this;
      }

      @Override
      public SydaBexApplication_HiltComponents.ViewWithFragmentC build() {
        Preconditions.checkBuilderRequirement(view, View.class);
        // Passes all four ancestors down. The View itself goes only to the constructor.
        return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
      }
    }

    /**
     * Innermost view component: it keeps references to its four ancestors and provides nothing
     * beyond what its base class declares.
     */
    private static final class ViewWithFragmentCImpl extends SydaBexApplication_HiltComponents.ViewWithFragmentC {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private final FragmentCImpl fragmentCImpl;

      private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

      ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
          FragmentCImpl fragmentCImpl, View viewParam) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.fragmentCImpl = fragmentCImpl;


      }
    }
  }

  /**
   * Per-view-model component. It holds the SavedStateHandle and 48 view-model providers, and it
   * exposes them as a class-keyed map for Hilt's factory.
   */
  private static final class ViewModelCImpl extends SydaBexApplication_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Read by the switch cases at get() time. Every view model created from this component
     * receives this same handle.
     */
    private final SavedStateHandle savedStateHandle;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * These providers are bare SwitchingProviders with no DoubleCheck, so each get() constructs a
     * new view model; this component keeps no reference to what it returns.
     */
    Provider<AddShoppingListItemViewModel> addShoppingListItemViewModelProvider;

    Provider<AppearanceViewModel> appearanceViewModelProvider;

    Provider<AppointmentsViewModel> appointmentsViewModelProvider;

    Provider<AuthViewModel> authViewModelProvider;

    Provider<Bolge51PinViewModel> bolge51PinViewModelProvider;

    Provider<Bolge51PregnancyViewModel> bolge51PregnancyViewModelProvider;

    Provider<Bolge51ViewModel> bolge51ViewModelProvider;

    Provider<CalendarViewModel> calendarViewModelProvider;

    Provider<CompleteShoppingViewModel> completeShoppingViewModelProvider;

    Provider<CreateFamilyGroupViewModel> createFamilyGroupViewModelProvider;

    Provider<CreateReminderViewModel> createReminderViewModelProvider;

    Provider<CreateShoppingListViewModel> createShoppingListViewModelProvider;

    Provider<CreateTaskViewModel> createTaskViewModelProvider;

    Provider<DashboardViewModel> dashboardViewModelProvider;

    Provider<EditReminderViewModel> editReminderViewModelProvider;

    Provider<EditShoppingListItemViewModel> editShoppingListItemViewModelProvider;

    Provider<EditShoppingListViewModel> editShoppingListViewModelProvider;

    Provider<EditTaskViewModel> editTaskViewModelProvider;

    Provider<EducationEventsViewModel> educationEventsViewModelProvider;

    Provider<FamilyCenterViewModel> familyCenterViewModelProvider;

    Provider<FamilyGroupDetailViewModel> familyGroupDetailViewModelProvider;

    Provider<FamilyGroupHubViewModel> familyGroupHubViewModelProvider;

    Provider<ForgotPasswordViewModel> forgotPasswordViewModelProvider;

    Provider<HealthHomeViewModel> healthHomeViewModelProvider;

    Provider<HomeworkViewModel> homeworkViewModelProvider;

    Provider<ImagingViewModel> imagingViewModelProvider;

    Provider<InviteMemberViewModel> inviteMemberViewModelProvider;

    Provider<JoinFamilyViewModel> joinFamilyViewModelProvider;

    Provider<JoinRequestsViewModel> joinRequestsViewModelProvider;

    Provider<LabTestsViewModel> labTestsViewModelProvider;

    Provider<ListsViewModel> listsViewModelProvider;

    Provider<MedicationsViewModel> medicationsViewModelProvider;

    Provider<MemberListViewModel> memberListViewModelProvider;

    Provider<NotificationPackageViewModel> notificationPackageViewModelProvider;

    Provider<ParentMeetingsViewModel> parentMeetingsViewModelProvider;

    Provider<ProfileViewModel> profileViewModelProvider;

    Provider<ReceiptPhotoViewModel> receiptPhotoViewModelProvider;

    Provider<RegisterViewModel> registerViewModelProvider;

    Provider<ReminderDetailViewModel> reminderDetailViewModelProvider;

    Provider<RemindersViewModel> remindersViewModelProvider;

    Provider<SchoolCalendarViewModel> schoolCalendarViewModelProvider;

    Provider<ShoppingListDetailViewModel> shoppingListDetailViewModelProvider;

    Provider<SplashViewModel> splashViewModelProvider;

    Provider<TaskDetailViewModel> taskDetailViewModelProvider;

    Provider<TasksViewModel> tasksViewModelProvider;

    Provider<TotalAmountViewModel> totalAmountViewModelProvider;

    Provider<VaccinationsViewModel> vaccinationsViewModelProvider;

    Provider<VerifyEmailViewModel> verifyEmailViewModelProvider;

    /**
     * Stores the parents and the handle, then assigns all 48 provider fields. The handle must be
     * stored before any provider's get() is called, because cases read it from this field.
     */
    ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      // The first half assigns ids 0 to 24 and the second half assigns ids 25 to 47, in the same
      // alphabetical order the map builder uses.
      initialize(savedStateHandleParam, viewModelLifecycleParam);
      initialize2(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Assigns view-model providers 0 to 24. Each id must equal the case that builds the field's
     * type, or the map would hand out the wrong view model under a class key.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Id 0 builds AddShoppingListItemViewModel from the memoized shopping list repository and
      // this component's SavedStateHandle.
      this.addShoppingListItemViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.appearanceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.appointmentsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.authViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.bolge51PinViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.bolge51PregnancyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.bolge51ViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.calendarViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.completeShoppingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.createFamilyGroupViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.createReminderViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.createShoppingListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.createTaskViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.dashboardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.editReminderViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.editShoppingListItemViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.editShoppingListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.editTaskViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.educationEventsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.familyCenterViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.familyGroupDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.familyGroupHubViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.forgotPasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.healthHomeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.homeworkViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);

    }

    /**
     * Assigns view-model providers 25 to 47. The parameters are accepted, but these assignments do
     * not use them.
     */
    @SuppressWarnings("unchecked")
    private void initialize2(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Id 25 starts the second half. The ids still follow the alphabetical field order, which
      // keeps each field matched to its case.
      this.imagingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.inviteMemberViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.joinFamilyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.joinRequestsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.labTestsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.listsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.medicationsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.memberListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.notificationPackageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.parentMeetingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.profileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      this.receiptPhotoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
      this.registerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
      this.reminderDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
      this.remindersViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
      this.schoolCalendarViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40);
      this.shoppingListDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 41);
      this.splashViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 42);
      this.taskDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 43);
      this.tasksViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 44);
      this.totalAmountViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 45);
      this.vaccinationsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 46);
      this.verifyEmailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 47);
    }

    /**
     * Wraps the name-keyed provider map in LazyClassKeyMap, so Hilt can look up a view model's
     * provider by its Class without the map holding Class keys.
     */
    @SuppressWarnings("unchecked")
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(hiltViewModelMapMapOfClassOfObjectAndProviderOfViewModelBuilder());
    }

    /**
     * Builds a new map on each call, pairing each BindsModule key name with the matching provider
     * field. For example, the ListsViewModel key maps to listsViewModelProvider, whose id 30
     * builds that type. The raw Provider casts let the typed fields be stored as values of the
     * map's declared provider type.
     */
    @SuppressWarnings("unchecked")
    Map hiltViewModelMapMapOfClassOfObjectAndProviderOfViewModelBuilder() {
      return MapBuilder.<String, Object>newMapBuilder(48).put(AddShoppingListItemViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) addShoppingListItemViewModelProvider)).put(AppearanceViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) appearanceViewModelProvider)).put(AppointmentsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) appointmentsViewModelProvider)).put(AuthViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) authViewModelProvider)).put(Bolge51PinViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) bolge51PinViewModelProvider)).put(Bolge51PregnancyViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) bolge51PregnancyViewModelProvider)).put(Bolge51ViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) bolge51ViewModelProvider)).put(CalendarViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) calendarViewModelProvider)).put(CompleteShoppingViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) completeShoppingViewModelProvider)).put(CreateFamilyGroupViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) createFamilyGroupViewModelProvider)).put(CreateReminderViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) createReminderViewModelProvider)).put(CreateShoppingListViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) createShoppingListViewModelProvider)).put(CreateTaskViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) createTaskViewModelProvider)).put(DashboardViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) dashboardViewModelProvider)).put(EditReminderViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) editReminderViewModelProvider)).put(EditShoppingListItemViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) editShoppingListItemViewModelProvider)).put(EditShoppingListViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) editShoppingListViewModelProvider)).put(EditTaskViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) editTaskViewModelProvider)).put(EducationEventsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) educationEventsViewModelProvider)).put(FamilyCenterViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) familyCenterViewModelProvider)).put(FamilyGroupDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) familyGroupDetailViewModelProvider)).put(FamilyGroupHubViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) familyGroupHubViewModelProvider)).put(ForgotPasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) forgotPasswordViewModelProvider)).put(HealthHomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) healthHomeViewModelProvider)).put(HomeworkViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) homeworkViewModelProvider)).put(ImagingViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) imagingViewModelProvider)).put(InviteMemberViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) inviteMemberViewModelProvider)).put(JoinFamilyViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) joinFamilyViewModelProvider)).put(JoinRequestsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) joinRequestsViewModelProvider)).put(LabTestsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) labTestsViewModelProvider)).put(ListsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) listsViewModelProvider)).put(MedicationsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) medicationsViewModelProvider)).put(MemberListViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) memberListViewModelProvider)).put(NotificationPackageViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) notificationPackageViewModelProvider)).put(ParentMeetingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) parentMeetingsViewModelProvider)).put(ProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) profileViewModelProvider)).put(ReceiptPhotoViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) receiptPhotoViewModelProvider)).put(RegisterViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) registerViewModelProvider)).put(ReminderDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) reminderDetailViewModelProvider)).put(RemindersViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) remindersViewModelProvider)).put(SchoolCalendarViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) schoolCalendarViewModelProvider)).put(ShoppingListDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) shoppingListDetailViewModelProvider)).put(SplashViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) splashViewModelProvider)).put(TaskDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) taskDetailViewModelProvider)).put(TasksViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) tasksViewModelProvider)).put(TotalAmountViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) totalAmountViewModelProvider)).put(VaccinationsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) vaccinationsViewModelProvider)).put(VerifyEmailViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) verifyEmailViewModelProvider)).build();
    }

    /**
     * Returns an empty map on each call, so no assisted-injection factory is registered here.
     * Every view model in this component is built through the provider map.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return Collections.<Class<?>, Object>emptyMap();
    }

    /**
     * Dispatching provider for view models. It references the singleton for repositories and its
     * owning ViewModelCImpl for the handle.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      /**
       * Each call reads the repositories from the singleton's memoized wrappers and builds a
       * brand-new view model, so two calls with the same id give two view models that share the
       * same repository instances.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.sydabex.app.feature.lists.presentation.AddShoppingListItemViewModel 
          // The first get() here can trigger the whole singleton chain: repository, then data
          // source, then HttpClient, then Json and TokenStorage, if nothing has requested them
          // before.
          return (T) new AddShoppingListItemViewModel(singletonCImpl.bindShoppingListRepositoryProvider.get(), viewModelCImpl.savedStateHandle);

          case 1: // com.sydabex.app.feature.appearance.presentation.AppearanceViewModel 
          // Takes only the memoized appearance storage and no SavedStateHandle. The same pattern
          // holds for other constructors in this switch that omit the handle.
          return (T) new AppearanceViewModel(singletonCImpl.appearancePreferenceStorageProvider.get());

          case 2: // com.sydabex.app.feature.health.presentation.AppointmentsViewModel 
          return (T) new AppointmentsViewModel(singletonCImpl.bindHealthRepositoryProvider.get(), viewModelCImpl.savedStateHandle);

          case 3: // com.sydabex.app.feature.auth.presentation.AuthViewModel 
          return (T) new AuthViewModel(singletonCImpl.bindAuthRepositoryProvider.get());

          case 4: // com.sydabex.app.feature.bolge51.presentation.Bolge51PinViewModel 
          return (T) new Bolge51PinViewModel(singletonCImpl.bindBolge51RepositoryProvider.get(), viewModelCImpl.savedStateHandle);

          case 5: // com.sydabex.app.feature.bolge51.presentation.Bolge51PregnancyViewModel 
          return (T) new Bolge51PregnancyViewModel(singletonCImpl.bolge51PregnancyPreferenceStorageProvider.get());

          case 6: // com.sydabex.app.feature.bolge51.presentation.Bolge51ViewModel 
          return (T) new Bolge51ViewModel(singletonCImpl.bindBolge51RepositoryProvider.get(), viewModelCImpl.savedStateHandle);

          case 7: // com.sydabex.app.feature.calendar.presentation.CalendarViewModel 
          return (T) new CalendarViewModel(singletonCImpl.bindCalendarRepositoryProvider.get(), viewModelCImpl.savedStateHandle);

          case 8: // com.sydabex.app.feature.lists.presentation.CompleteShoppingViewModel 
          return (T) new CompleteShoppingViewModel(singletonCImpl.bindShoppingListRepositoryProvider.get(), viewModelCImpl.savedStateHandle);

          case 9: // com.sydabex.app.feature.familygroup.presentation.CreateFamilyGroupViewModel 
          return (T) new CreateFamilyGroupViewModel(singletonCImpl.bindFamilyGroupRepositoryProvider.get());

          case 10: // com.sydabex.app.feature.reminders.presentation.CreateReminderViewModel 
          // Takes two repositories plus the handle. The family group repository is the same
          // instance the task and list view models receive.
          return (T) new CreateReminderViewModel(singletonCImpl.bindReminderRepositoryProvider.get(), singletonCImpl.bindFamilyGroupRepositoryProvider.get(), viewModelCImpl.savedStateHandle);

          case 11: // com.sydabex.app.feature.lists.presentation.CreateShoppingListViewModel 
          return (T) new CreateShoppingListViewModel(singletonCImpl.bindShoppingListRepositoryProvider.get(), viewModelCImpl.savedStateHandle);

          case 12: // com.sydabex.app.feature.tasks.presentation.CreateTaskViewModel 
          return (T) new CreateTaskViewModel(singletonCImpl.bindTaskRepositoryProvider.get(), singletonCImpl.bindFamilyGroupRepositoryProvider.get(), viewModelCImpl.savedStateHandle);

          case 13: // com.sydabex.app.feature.dashboard.presentation.DashboardViewModel 
          return (T) new DashboardViewModel(singletonCImpl.bindFamilyGroupRepositoryProvider.get(), viewModelCImpl.savedStateHandle);

          case 14: // com.sydabex.app.feature.reminders.presentation.EditReminderViewModel 
          return (T) new EditReminderViewModel(singletonCImpl.bindReminderRepositoryProvider.get(), singletonCImpl.bindFamilyGroupRepositoryProvider.get(), viewModelCImpl.savedStateHandle);

          case 15: // com.sydabex.app.feature.lists.presentation.EditShoppingListItemViewModel 
          return (T) new EditShoppingListItemViewModel(singletonCImpl.bindShoppingListRepositoryProvider.get(), viewModelCImpl.savedStateHandle);

          case 16: // com.sydabex.app.feature.lists.presentation.EditShoppingListViewModel 
          return (T) new EditShoppingListViewModel(singletonCImpl.bindShoppingListRepositoryProvider.get(), viewModelCImpl.savedStateHandle);

          case 17: // com.sydabex.app.feature.tasks.presentation.EditTaskViewModel 
          return (T) new EditTaskViewModel(singletonCImpl.bindTaskRepositoryProvider.get(), viewModelCImpl.savedStateHandle);

          case 18: // com.sydabex.app.feature.education.presentation.EducationEventsViewModel 
          return (T) new EducationEventsViewModel(singletonCImpl.bindEducationRepositoryProvider.get(), viewModelCImpl.savedStateHandle);

          case 19: // com.sydabex.app.feature.familygroup.presentation.FamilyCenterViewModel 
          return (T) new FamilyCenterViewModel(singletonCImpl.bindFamilyGroupRepositoryProvider.get(), viewModelCImpl.savedStateHandle);

          case 20: // com.sydabex.app.feature.familygroup.presentation.FamilyGroupDetailViewModel 
          return (T) new FamilyGroupDetailViewModel(singletonCImpl.bindFamilyGroupRepositoryProvider.get(), viewModelCImpl.savedStateHandle);

          case 21: // com.sydabex.app.feature.familygroup.presentation.FamilyGroupHubViewModel 
          return (T) new FamilyGroupHubViewModel(singletonCImpl.bindFamilyGroupRepositoryProvider.get());

          case 22: // com.sydabex.app.feature.auth.presentation.ForgotPasswordViewModel 
          return (T) new ForgotPasswordViewModel(singletonCImpl.bindAuthRepositoryProvider.get());

          case 23: // com.sydabex.app.feature.health.presentation.HealthHomeViewModel 
          return (T) new HealthHomeViewModel(singletonCImpl.bindFamilyGroupRepositoryProvider.get(), viewModelCImpl.savedStateHandle);

          case 24: // com.sydabex.app.feature.education.presentation.HomeworkViewModel 
          return (T) new HomeworkViewModel(singletonCImpl.bindEducationRepositoryProvider.get(), viewModelCImpl.savedStateHandle);

          case 25: // com.sydabex.app.feature.health.presentation.ImagingViewModel 
          return (T) new ImagingViewModel(singletonCImpl.bindHealthRepositoryProvider.get(), viewModelCImpl.savedStateHandle);

          case 26: // com.sydabex.app.feature.familygroup.presentation.InviteMemberViewModel 
          return (T) new InviteMemberViewModel(singletonCImpl.bindFamilyGroupRepositoryProvider.get(), viewModelCImpl.savedStateHandle);

          case 27: // com.sydabex.app.feature.familygroup.presentation.JoinFamilyViewModel 
          return (T) new JoinFamilyViewModel(singletonCImpl.bindFamilyGroupRepositoryProvider.get());

          case 28: // com.sydabex.app.feature.familygroup.presentation.JoinRequestsViewModel 
          return (T) new JoinRequestsViewModel(singletonCImpl.bindFamilyGroupRepositoryProvider.get(), viewModelCImpl.savedStateHandle);

          case 29: // com.sydabex.app.feature.health.presentation.LabTestsViewModel 
          return (T) new LabTestsViewModel(singletonCImpl.bindHealthRepositoryProvider.get(), viewModelCImpl.savedStateHandle);

          case 30: // com.sydabex.app.feature.lists.presentation.ListsViewModel 
          // Id 30 traced: it reads the memoized shopping list and family group repositories, then
          // the handle, and returns a new ListsViewModel. That is the provider the ListsViewModel
          // key resolves to in the map.
          return (T) new ListsViewModel(singletonCImpl.bindShoppingListRepositoryProvider.get(), singletonCImpl.bindFamilyGroupRepositoryProvider.get(), viewModelCImpl.savedStateHandle);

          case 31: // com.sydabex.app.feature.health.presentation.MedicationsViewModel 
          return (T) new MedicationsViewModel(singletonCImpl.bindHealthRepositoryProvider.get(), viewModelCImpl.savedStateHandle);

          case 32: // com.sydabex.app.feature.familygroup.presentation.MemberListViewModel 
          return (T) new MemberListViewModel(singletonCImpl.bindFamilyGroupRepositoryProvider.get(), viewModelCImpl.savedStateHandle);

          case 33: // com.sydabex.app.feature.user.presentation.NotificationPackageViewModel 
          return (T) new NotificationPackageViewModel(singletonCImpl.bindUserRepositoryProvider.get());

          case 34: // com.sydabex.app.feature.education.presentation.ParentMeetingsViewModel 
          return (T) new ParentMeetingsViewModel(singletonCImpl.bindEducationRepositoryProvider.get(), viewModelCImpl.savedStateHandle);

          case 35: // com.sydabex.app.feature.user.presentation.ProfileViewModel 
          // Combines the user and auth repositories without a handle. The auth repository here is
          // the one that shares TokenStorage with the HttpClient.
          return (T) new ProfileViewModel(singletonCImpl.bindUserRepositoryProvider.get(), singletonCImpl.bindAuthRepositoryProvider.get());

          case 36: // com.sydabex.app.feature.lists.presentation.ReceiptPhotoViewModel 
          return (T) new ReceiptPhotoViewModel(singletonCImpl.bindShoppingListRepositoryProvider.get(), viewModelCImpl.savedStateHandle);

          case 37: // com.sydabex.app.feature.auth.presentation.RegisterViewModel 
          return (T) new RegisterViewModel(singletonCImpl.bindAuthRepositoryProvider.get());

          case 38: // com.sydabex.app.feature.reminders.presentation.ReminderDetailViewModel 
          // One of four view models that take three repositories plus the handle. All three come
          // from the singleton, so they are shared with every other view model using them.
          return (T) new ReminderDetailViewModel(singletonCImpl.bindReminderRepositoryProvider.get(), singletonCImpl.bindFamilyGroupRepositoryProvider.get(), singletonCImpl.bindUserRepositoryProvider.get(), viewModelCImpl.savedStateHandle);

          case 39: // com.sydabex.app.feature.reminders.presentation.RemindersViewModel 
          return (T) new RemindersViewModel(singletonCImpl.bindReminderRepositoryProvider.get(), singletonCImpl.bindFamilyGroupRepositoryProvider.get(), singletonCImpl.bindUserRepositoryProvider.get(), viewModelCImpl.savedStateHandle);

          case 40: // com.sydabex.app.feature.education.presentation.SchoolCalendarViewModel 
          return (T) new SchoolCalendarViewModel(singletonCImpl.bindEducationRepositoryProvider.get(), viewModelCImpl.savedStateHandle);

          case 41: // com.sydabex.app.feature.lists.presentation.ShoppingListDetailViewModel 
          return (T) new ShoppingListDetailViewModel(singletonCImpl.bindShoppingListRepositoryProvider.get(), singletonCImpl.bindFamilyGroupRepositoryProvider.get(), viewModelCImpl.savedStateHandle);

          case 42: // com.sydabex.app.feature.splash.presentation.SplashViewModel 
          // Needs only the auth repository, so it does not take the SavedStateHandle.
          return (T) new SplashViewModel(singletonCImpl.bindAuthRepositoryProvider.get());

          case 43: // com.sydabex.app.feature.tasks.presentation.TaskDetailViewModel 
          return (T) new TaskDetailViewModel(singletonCImpl.bindTaskRepositoryProvider.get(), singletonCImpl.bindFamilyGroupRepositoryProvider.get(), singletonCImpl.bindUserRepositoryProvider.get(), viewModelCImpl.savedStateHandle);

          case 44: // com.sydabex.app.feature.tasks.presentation.TasksViewModel 
          return (T) new TasksViewModel(singletonCImpl.bindTaskRepositoryProvider.get(), singletonCImpl.bindFamilyGroupRepositoryProvider.get(), singletonCImpl.bindUserRepositoryProvider.get(), viewModelCImpl.savedStateHandle);

          case 45: // com.sydabex.app.feature.lists.presentation.TotalAmountViewModel 
          return (T) new TotalAmountViewModel(singletonCImpl.bindShoppingListRepositoryProvider.get(), viewModelCImpl.savedStateHandle);

          case 46: // com.sydabex.app.feature.health.presentation.VaccinationsViewModel 
          return (T) new VaccinationsViewModel(singletonCImpl.bindHealthRepositoryProvider.get(), viewModelCImpl.savedStateHandle);

          case 47: // com.sydabex.app.feature.auth.presentation.VerifyEmailViewModel 
          return (T) new VerifyEmailViewModel(singletonCImpl.bindAuthRepositoryProvider.get(), viewModelCImpl.savedStateHandle);

          // An id outside 0 to 47 means an assignment in initialize has no case here; the
          // AssertionError reports the id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Builds a service component from the singleton alone. It requires a non-null Service before
   * build().
   */
  private static final class ServiceCBuilder implements SydaBexApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // Rejects null with NullPointerException; a second call replaces the stored Service.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public SydaBexApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      // Each build creates a new ServiceCImpl. The Service goes to the constructor, and no field
      // of ServiceCImpl stores it.
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Service component: it keeps only the singleton reference and a self reference, and it adds no
   * bindings of its own.
   */
  private static final class ServiceCImpl extends SydaBexApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }
}
