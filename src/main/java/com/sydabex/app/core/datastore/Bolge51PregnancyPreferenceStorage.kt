/*
 * Stores one last-period date string in a preferences DataStore and exposes it as a Flow that
 * emits null when no value is saved. The suspend setter and clear both write through edit, so
 * collectors of the flow receive each change.
 */
package com.sydabex.app.core.datastore

import android.content.Context
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.edit
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Preferences DataStore - **yalnızca `last_period_date`** tutar.
 */
@Singleton
class Bolge51PregnancyPreferenceStorage @Inject constructor(
    @ApplicationContext private val context: Context
) {

    /**
     * Reads, writes and removal all use this key, so renaming it hides previously saved dates.
     */
    private val lastPeriodDateKey = stringPreferencesKey("last_period_date")

    /** Son regl tarihi (ISO tarih); kayıt yoksa null. */
    val lastPeriodDate: Flow<String?> = context.bolge51PregnancyDataStore.data
        .map { prefs -> prefs[lastPeriodDateKey] }

    /**
     * Saves the string unchanged, without checking its date format.
     */
    suspend fun setLastPeriodDate(isoDate: String) {
        context.bolge51PregnancyDataStore.edit { it[lastPeriodDateKey] = isoDate }
    }

    /**
     * Only this key is removed, so the flow then emits null.
     */
    suspend fun clear() {
        context.bolge51PregnancyDataStore.edit { it.remove(lastPeriodDateKey) }
    }
}
