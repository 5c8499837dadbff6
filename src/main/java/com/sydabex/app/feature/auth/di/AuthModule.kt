/*
 * Dagger module that binds KtorAuthRemoteDataSource to AuthRemoteDataSource and AuthRepositoryImpl
 * to AuthRepository. Injecting either interface yields that implementation, with one
 * singleton-scoped instance per component.
 */
package com.sydabex.app.feature.auth.di

import com.sydabex.app.feature.auth.data.AuthRemoteDataSource
import com.sydabex.app.feature.auth.data.AuthRepository
import com.sydabex.app.feature.auth.data.AuthRepositoryImpl
import com.sydabex.app.feature.auth.data.KtorAuthRemoteDataSource
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class AuthModule {

    @Binds
    @Singleton
    abstract fun bindAuthRemoteDataSource(
        impl: KtorAuthRemoteDataSource
    ): AuthRemoteDataSource

    @Binds
    @Singleton
    abstract fun bindAuthRepository(
        impl: AuthRepositoryImpl
    ): AuthRepository
}
