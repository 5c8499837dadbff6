@file:JvmName("Bolge51PregnancyPreferenceStorageKt")

package com.sydabex.app.core.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/** DataStore singleton. */
internal val Context.bolge51PregnancyDataStore: DataStore<Preferences> by preferencesDataStore(
    name = "bolge51_pregnancy_prefs"
)
