/*
 * Dagger module that maps the task feature's interfaces to concrete classes, so injecting
 * TaskRemoteDataSource or TaskRepository yields KtorTaskRemoteDataSource or TaskRepositoryImpl.
 */
package com.sydabex.app.feature.tasks.di

import com.sydabex.app.feature.tasks.data.KtorTaskRemoteDataSource
import com.sydabex.app.feature.tasks.data.TaskRemoteDataSource
import com.sydabex.app.feature.tasks.data.TaskRepository
import com.sydabex.app.feature.tasks.data.TaskRepositoryImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
public abstract class TaskModule {
    /**
     * Singleton scope shares one data source instance within the component that installs this
     * module.
     */
    @Binds
    @Singleton
    public abstract fun bindTaskRemoteDataSource(impl: KtorTaskRemoteDataSource): TaskRemoteDataSource

    @Binds
    @Singleton
    public abstract fun bindTaskRepository(impl: TaskRepositoryImpl): TaskRepository
}
