/*
 * Declares the same seven suspend operations as Bolge51RemoteDataSource, with identical
 * signatures, as the contract other code depends on.
 */
package com.sydabex.app.feature.bolge51.data

interface Bolge51Repository {
    suspend fun getStatus(familyGroupId: String): Bolge51StatusDto
    suspend fun enable(familyGroupId: String)
    suspend fun setPin(familyGroupId: String, pin: String)
    suspend fun verifyPin(familyGroupId: String, pin: String): Bolge51SessionDto
    /**
     * Note methods take sessionToken apart from familyGroupId, so callers supply both on every
     * call.
     */
    suspend fun listNotes(familyGroupId: String, sessionToken: String): List<Bolge51NoteDto>
    suspend fun createNote(familyGroupId: String, sessionToken: String, request: CreateBolge51NoteRequest): Bolge51NoteDto
    suspend fun deleteNote(familyGroupId: String, sessionToken: String, noteId: String)
}
