package com.sydabex.app.feature.main

import android.content.Context
import android.os.Looper
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.sydabex.app.core.datastore.TokenStorage
import com.sydabex.app.core.di.NetworkModule
import com.sydabex.app.feature.familygroup.data.FamilyGroupRepositoryImpl
import com.sydabex.app.feature.familygroup.data.KtorFamilyGroupRemoteDataSource
import com.sydabex.app.feature.user.data.KtorUserRemoteDataSource
import com.sydabex.app.feature.user.data.UserRepositoryImpl
import org.robolectric.Shadows.shadowOf

/** The app's HttpClient, as the Dagger component provides it; StandIn points it at the stand-in. */
internal fun appHttpClient(context: Context) =
    NetworkModule.provideHttpClient(NetworkModule.provideJson(), TokenStorage(context))

internal fun familyGroupRepository(context: Context) =
    FamilyGroupRepositoryImpl(KtorFamilyGroupRemoteDataSource(appHttpClient(context)))

internal fun userRepository(context: Context) =
    UserRepositoryImpl(KtorUserRemoteDataSource(appHttpClient(context)))

/** Robolectric runs the main looper only when asked, so it is idled while the condition is polled. */
internal fun ComposeTestRule.awaitUntil(condition: () -> Boolean) =
    waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); condition() }

internal fun ComposeTestRule.awaitText(text: String, substring: Boolean = false) =
    awaitUntil { onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty() }

/**
 * A view-model store already holding the given view models, so a screen's hiltViewModel() finds
 * them (the owner offers no default factory, hence no Hilt lookup).
 */
internal fun storeHolding(vararg viewModels: ViewModel): ViewModelStoreOwner {
    val owner = object : ViewModelStoreOwner { override val viewModelStore = ViewModelStore() }
    viewModels.forEach { vm ->
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = vm as T
        }
        ViewModelProvider(owner, factory)[vm.javaClass]
    }
    return owner
}
