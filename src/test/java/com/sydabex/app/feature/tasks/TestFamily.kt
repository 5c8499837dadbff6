package com.sydabex.app.feature.tasks

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import com.sydabex.app.core.datastore.TokenStorage
import com.sydabex.app.core.di.NetworkModule
import com.sydabex.app.feature.familygroup.data.FamilyGroupRepositoryImpl
import com.sydabex.app.feature.familygroup.data.KtorFamilyGroupRemoteDataSource
import com.sydabex.app.feature.reminders.data.KtorReminderRemoteDataSource
import com.sydabex.app.feature.reminders.data.ReminderRepositoryImpl
import com.sydabex.app.feature.tasks.data.KtorTaskRemoteDataSource
import com.sydabex.app.feature.tasks.data.TaskRepositoryImpl
import com.sydabex.app.feature.user.data.KtorUserRemoteDataSource
import com.sydabex.app.feature.user.data.UserRepositoryImpl
import com.sydabex.app.testing.StandIn
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/**
 * A signed-up owner with a fresh family group on the stand-in, and the repositories built as the
 * app's Dagger component builds them (one HttpClient from NetworkModule for all).
 */
class TestFamily(context: Context) {
    private val tokenStorage = TokenStorage(context)
    private val client = NetworkModule.provideHttpClient(NetworkModule.provideJson(), tokenStorage)
    val groups = FamilyGroupRepositoryImpl(KtorFamilyGroupRemoteDataSource(client))
    val users = UserRepositoryImpl(KtorUserRemoteDataSource(client))
    val tasks = TaskRepositoryImpl(KtorTaskRemoteDataSource(client))
    val reminders = ReminderRepositoryImpl(KtorReminderRemoteDataSource(client))
    /**
     * Maps each user id to the (access, refresh) token pair saved right after that user signed up.
     */
    private val sessions = mutableMapOf<String, Pair<String, String>>()
    /**
     * signUp saves the new user's tokens in TokenStorage, and session() reads the same tokens
     * back, so the pair recorded here belongs to this user.
     */
    val ownerId: String = runBlocking { StandIn.signUp(context, "Ayşe Yılmaz").also { sessions[it] = session() } }
    val groupId: String = runBlocking { groups.createFamilyGroup("Yılmazlar").id }

    /** Signs up [name], joins the group by its code and is approved; the owner stays signed in. */
    fun addMember(context: Context, name: String): String = runBlocking {
        // Read while the owner is still signed in. The !! throws if the group has no join code.
        val code = groups.getFamilyGroup(groupId).joinCode!!
        val id = StandIn.signUp(context, name).also { sessions[it] = session() }
        // Runs with the new member's tokens, because signUp has just saved them.
        groups.joinByCode(code)
        // Puts the owner's tokens back before the approval, so the approval and every later call
        // run as the owner.
        signInAs(ownerId)
        groups.approveJoinRequest(groupId, id)
        id
    }

    fun signInAs(userId: String) = runBlocking {
        // getValue throws for a user id that was not signed up through this fixture.
        sessions.getValue(userId).let { (access, refresh) -> tokenStorage.saveTokens(access, refresh) }
    }

    /**
     * Builds a SavedStateHandle that holds a single key/value pair.
     */
    fun args(key: String, value: String) = SavedStateHandle(mapOf(key to value))

    /**
     * Either !! throws if TokenStorage holds no tokens, so this is only called after a sign-up.
     */
    private suspend fun session() = tokenStorage.accessToken.first()!! to tokenStorage.currentRefreshToken()!!
}
