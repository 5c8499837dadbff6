package com.sydabex.app

import com.sydabex.app.core.datastore.AppearancePreferenceStorage
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * MainActivity reads the appearance choice through this before any view model exists.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface AppearanceStorageEntryPoint {
    fun appearancePreferenceStorage(): AppearancePreferenceStorage
}
