/*
 * Binds the family group data-layer interfaces to their implementations in the app-wide Hilt
 * singleton component, so each injection point shares one instance of the data source and one of
 * the repository.
 */
package com.sydabex.app.feature.familygroup.di

import com.sydabex.app.feature.familygroup.data.FamilyGroupRemoteDataSource
import com.sydabex.app.feature.familygroup.data.FamilyGroupRepository
import com.sydabex.app.feature.familygroup.data.FamilyGroupRepositoryImpl
import com.sydabex.app.feature.familygroup.data.KtorFamilyGroupRemoteDataSource

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class) abstract class FamilyGroupModule {

    /**
     * Code that asks for FamilyGroupRemoteDataSource receives the Ktor-based implementation.
     */
    @Binds @Singleton abstract fun bindFamilyGroupRemoteDataSource(impl: KtorFamilyGroupRemoteDataSource): FamilyGroupRemoteDataSource
    @Binds @Singleton abstract fun bindFamilyGroupRepository(impl: FamilyGroupRepositoryImpl): FamilyGroupRepository
}
