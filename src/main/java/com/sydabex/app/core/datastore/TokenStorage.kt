package com.sydabex.app.core.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/** DataStore singleton: one active instance per file name. */
private val Context.tokenDataStore: DataStore<Preferences> by preferencesDataStore(name = "auth_tokens")

/**
 * Oturum jetonlari: erisim jetonu her istege eklenir, yenileme jetonu cikista sunucuya gider.
 */
@Singleton
class TokenStorage @Inject constructor(
    @ApplicationContext private val context: Context,
) {
    private val accessTokenKey = stringPreferencesKey("access_token")
    private val refreshTokenKey = stringPreferencesKey("refresh_token")

    /** Kayitli erisim jetonu; oturum yoksa null. */
    val accessToken: Flow<String?> = context.tokenDataStore.data.map { it[accessTokenKey] }

    suspend fun saveTokens(accessToken: String, refreshToken: String) {
        context.tokenDataStore.edit {
            it[accessTokenKey] = accessToken
            it[refreshTokenKey] = refreshToken
        }
    }

    suspend fun currentRefreshToken(): String? = context.tokenDataStore.data.first()[refreshTokenKey]

    suspend fun clear() {
        context.tokenDataStore.edit { it.clear() }
    }
}
