/*
 * Implements Bolge51Repository by forwarding each call unchanged to the injected
 * Bolge51RemoteDataSource, with no caching, mapping or error handling. Exceptions from the data
 * source therefore reach callers as thrown.
 */
package com.sydabex.app.feature.bolge51.data

import javax.inject.Inject

/**
 * Keeps no state besides remoteDataSource, so one instance can serve any family group.
 */
class Bolge51RepositoryImpl @Inject constructor(
    private val remoteDataSource: Bolge51RemoteDataSource,
) : Bolge51Repository {
    override suspend fun getStatus(familyGroupId: String): Bolge51StatusDto {
        return remoteDataSource.getStatus(familyGroupId)
    }

    override suspend fun enable(familyGroupId: String) {
        remoteDataSource.enable(familyGroupId)
    }

    override suspend fun setPin(familyGroupId: String, pin: String) {
        remoteDataSource.setPin(familyGroupId, pin)
    }

    /**
     * The token in the returned DTO is not stored here; callers must pass it to every note method
     * themselves.
     */
    override suspend fun verifyPin(familyGroupId: String, pin: String): Bolge51SessionDto {
        return remoteDataSource.verifyPin(familyGroupId, pin)
    }

    override suspend fun listNotes(
        familyGroupId: String,
        sessionToken: String,
    ): List<Bolge51NoteDto> {
        return remoteDataSource.listNotes(familyGroupId, sessionToken)
    }

    override suspend fun createNote(
        familyGroupId: String,
        sessionToken: String,
        request: CreateBolge51NoteRequest,
    ): Bolge51NoteDto {
        return remoteDataSource.createNote(familyGroupId, sessionToken, request)
    }

    override suspend fun deleteNote(
        familyGroupId: String,
        sessionToken: String,
        noteId: String,
    ) {
        remoteDataSource.deleteNote(familyGroupId, sessionToken, noteId)
    }
}
