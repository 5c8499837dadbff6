/*
 * Collects single-instance composable lambdas for the registration screen, covering name, e-mail
 * and password field labels and icons, a password hint, the switch-to-login button text, and four
 * RegisterScreenContent renderings. Each rendering builds a RegisterUiState by hand, setting only
 * the fields that matter for that state, so the same screen body can be shown blank, loading, with
 * an error or fully filled. Because the lambdas live in an object, each is created once and
 * reused.
 */
package com.sydabex.app.feature.auth.presentation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object ComposableSingletonsRegisterScreenKt {
    internal val nameLabel: @Composable () -> Unit = {
        Text("Ad Soyad")
    }

    /**
     * Null content description makes the person icon decorative. The e-mail and lock icons below
     * follow the same rule.
     */
    internal val personIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.Person,
            contentDescription = null,
        )
    }

    internal val emailLabel: @Composable () -> Unit = {
        Text("E-posta")
    }

    internal val emailIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.Email,
            contentDescription = null,
        )
    }

    internal val passwordLabel: @Composable () -> Unit = {
        Text("Parola")
    }

    internal val lockIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.Lock,
            contentDescription = null,
        )
    }

    /**
     * Supporting text under the password field; the screen code is what decides where it appears.
     */
    internal val passwordHint: @Composable () -> Unit = {
        Text("En az 8 karakter")
    }

    /**
     * RowScope receiver, so this fits a Material3 button's content slot directly.
     */
    internal val loginButtonText: @Composable RowScope.() -> Unit = {
        Text("Zaten hesab\u0131n var m\u0131? Giri\u015f yap")
    }

    internal val defaultRegisterContent: @Composable () -> Unit = {
        RegisterScreenContent(
            uiState = RegisterUiState(),
        )
    }

    /**
     * Despite its name, this sets isLoading = true and no password, so it renders the loading
     * state with only the e-mail and display name filled.
     */
    internal val filledRegisterContent: @Composable () -> Unit = {
        RegisterScreenContent(
            uiState = RegisterUiState(
                email = "kullanici2@ornek.example",
                displayName = "Deniz Kaya",
                isLoading = true,
            ),
        )
    }

    /**
     * Carries an error message alongside the e-mail and name, with the password left at its
     * default.
     */
    internal val errorRegisterContent: @Composable () -> Unit = {
        RegisterScreenContent(
            uiState = RegisterUiState(
                email = "kullanici2@ornek.example",
                displayName = "Deniz Kaya",
                errorMessage = "Bu e-posta adresi zaten kay\u0131tl\u0131",
            ),
        )
    }

    /**
     * The only variant that sets a password, so all three text fields have content and isLoading
     * keeps its default.
     */
    internal val completeRegisterContent: @Composable () -> Unit = {
        RegisterScreenContent(
            uiState = RegisterUiState(
                email = "kullanici2@ornek.example",
                password = "gizliParola123",
                displayName = "Deniz Kaya",
            ),
        )
    }
}
