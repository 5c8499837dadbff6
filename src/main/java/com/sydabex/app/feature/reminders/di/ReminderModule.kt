/*
 * Dagger module binding the reminder data-layer interfaces to their concrete classes, so injecting
 * ReminderRemoteDataSource or ReminderRepository supplies the Ktor data source or
 * ReminderRepositoryImpl.
 */
package com.sydabex.app.feature.reminders.di

import com.sydabex.app.feature.reminders.data.KtorReminderRemoteDataSource
import com.sydabex.app.feature.reminders.data.ReminderRemoteDataSource
import com.sydabex.app.feature.reminders.data.ReminderRepository
import com.sydabex.app.feature.reminders.data.ReminderRepositoryImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class ReminderModule {

    /**
     * Singleton scope makes the component hand out one shared data source instance.
     */
    @Binds
    @Singleton
    abstract fun bindReminderRemoteDataSource(
        impl: KtorReminderRemoteDataSource
    ): ReminderRemoteDataSource

    @Binds
    @Singleton
    abstract fun bindReminderRepository(
        impl: ReminderRepositoryImpl
    ): ReminderRepository
}
