/*
 * Passes calendar requests straight to the injected remote source, without any caching or mapping.
 */
package com.sydabex.app.feature.calendar.data

import javax.inject.Inject

class CalendarRepositoryImpl @Inject constructor(
    private val remoteDataSource: CalendarRemoteDataSource,
) : CalendarRepository {

    override suspend fun getCalendarItems(familyGroupId: String) =
        remoteDataSource.getCalendarItems(familyGroupId)
}
