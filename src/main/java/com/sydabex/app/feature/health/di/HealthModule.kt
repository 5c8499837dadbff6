/*
 * Tells Dagger which concrete classes back the health feature's data interfaces, so injecting
 * HealthRemoteDataSource or HealthRepository yields the Ktor source or the repository
 * implementation.
 */
package com.sydabex.app.feature.health.di

import com.sydabex.app.feature.health.data.HealthRemoteDataSource
import com.sydabex.app.feature.health.data.HealthRepository
import com.sydabex.app.feature.health.data.HealthRepositoryImpl
import com.sydabex.app.feature.health.data.KtorHealthRemoteDataSource
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class HealthModule {
    /**
     * Both bindings are Singleton-scoped, so each interface resolves to one shared instance within
     * its component.
     */
    @Binds
    @Singleton
    abstract fun bindHealthRemoteDataSource(impl: KtorHealthRemoteDataSource): HealthRemoteDataSource

    @Binds
    @Singleton
    abstract fun bindHealthRepository(impl: HealthRepositoryImpl): HealthRepository
}
