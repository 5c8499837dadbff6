/*
 * Declares suspend operations keyed by familyGroupId: reading status, enabling, setting and
 * verifying a PIN, and listing, creating and deleting notes.
 */
package com.sydabex.app.feature.bolge51.data

interface Bolge51RemoteDataSource {
    suspend fun getStatus(familyGroupId: String): Bolge51StatusDto
    suspend fun enable(familyGroupId: String)
    suspend fun setPin(familyGroupId: String, pin: String)
    /**
     * Returns a Bolge51SessionDto whose sessionToken is the string the note methods below take.
     */
    suspend fun verifyPin(familyGroupId: String, pin: String): Bolge51SessionDto
    suspend fun listNotes(familyGroupId: String, sessionToken: String): List<Bolge51NoteDto>
    suspend fun createNote(familyGroupId: String, sessionToken: String, request: CreateBolge51NoteRequest): Bolge51NoteDto
    suspend fun deleteNote(familyGroupId: String, sessionToken: String, noteId: String)
}
