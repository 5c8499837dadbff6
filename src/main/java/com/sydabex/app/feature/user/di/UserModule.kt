/*
 * Binds the Ktor-backed remote data source and the repository implementation to their interfaces,
 * each as a single shared instance within the component that installs this module.
 */
package com.sydabex.app.feature.user.di

import com.sydabex.app.feature.user.data.KtorUserRemoteDataSource
import com.sydabex.app.feature.user.data.UserRemoteDataSource
import com.sydabex.app.feature.user.data.UserRepository
import com.sydabex.app.feature.user.data.UserRepositoryImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class UserModule {

    @Binds
    @Singleton
    abstract fun bindUserRemoteDataSource(
        impl: KtorUserRemoteDataSource
    ): UserRemoteDataSource

    @Binds
    @Singleton
    abstract fun bindUserRepository(
        impl: UserRepositoryImpl
    ): UserRepository
}
