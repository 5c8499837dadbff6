/*
 * Holds single-instance composable lambdas for the login screen: field labels and icons, button
 * text, and four renderings of LoginScreenContent. Each rendering passes a hand-built AuthUiState,
 * which lets one screen body be shown empty, loading, failed or filled without any view model. The
 * text lambdas take a RowScope receiver so they fit Material3 button content slots.
 */
package com.sydabex.app.feature.auth.presentation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object ComposableSingletonsLoginScreenKt {
    internal val emailLabel: @Composable () -> Unit = {
        Text("E-posta")
    }

    /**
     * Null content description: decorative icon, ignored by accessibility services. The lock icon
     * below follows the same rule.
     */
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
     * The RowScope receiver matches the content slot type of Material3 buttons, so this lambda can
     * be passed there directly.
     */
    internal val forgotPasswordButtonText: @Composable RowScope.() -> Unit = {
        Text("Parolan\u0131 m\u0131 unuttun?")
    }

    internal val registerButtonText: @Composable RowScope.() -> Unit = {
        Text("Hesab\u0131n yok mu? Kay\u0131t ol")
    }

    internal val defaultLoginContent: @Composable () -> Unit = {
        LoginScreenContent(
            uiState = AuthUiState(),
        )
    }

    /**
     * Only isLoading and the e-mail are set; every other field keeps its AuthUiState default.
     */
    internal val loadingLoginContent: @Composable () -> Unit = {
        LoginScreenContent(
            uiState = AuthUiState(
                email = "kullanici1@ornek.example",
                isLoading = true,
            ),
        )
    }

    /**
     * Pairs an e-mail with an error message and leaves the password at its default, so the error
     * appears without a filled password field.
     */
    internal val errorLoginContent: @Composable () -> Unit = {
        LoginScreenContent(
            uiState = AuthUiState(
                email = "kullanici1@ornek.example",
                errorMessage = "E-posta veya parola hatal\u0131",
            ),
        )
    }

    /**
     * The only login variant with a password set, giving both text fields content at once.
     */
    internal val filledLoginContent: @Composable () -> Unit = {
        LoginScreenContent(
            uiState = AuthUiState(
                email = "kullanici1@ornek.example",
                password = "gizliParola123",
            ),
        )
    }
}
