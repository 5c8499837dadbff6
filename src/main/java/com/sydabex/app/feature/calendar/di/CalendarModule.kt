/*
 * Binds the calendar data interfaces to concrete classes for Dagger, so anything that injects them
 * gets the Ktor-backed remote source and the repository implementation.
 */
package com.sydabex.app.feature.calendar.di

import com.sydabex.app.feature.calendar.data.CalendarRemoteDataSource
import com.sydabex.app.feature.calendar.data.CalendarRepository
import com.sydabex.app.feature.calendar.data.CalendarRepositoryImpl
import com.sydabex.app.feature.calendar.data.KtorCalendarRemoteDataSource
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class CalendarModule {

    /**
     * Scoped so that one instance is shared per component.
     */
    @Binds
    @Singleton
    abstract fun bindCalendarRemoteDataSource(impl: KtorCalendarRemoteDataSource): CalendarRemoteDataSource

    @Binds
    @Singleton
    abstract fun bindCalendarRepository(impl: CalendarRepositoryImpl): CalendarRepository
}
