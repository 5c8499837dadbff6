/*
 * Holds single-instance composable lambdas for the e-mail verification screen: labels for the
 * e-mail and code fields, an e-mail icon, skip button text, and three VerifyEmailScreenContent
 * renderings. Every rendering fills in an e-mail, so none of them uses a no-argument
 * VerifyEmailUiState the way the other screens' defaults do.
 */
package com.sydabex.app.feature.auth.presentation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object ComposableSingletonsVerifyEmailScreenKt {
    internal val emailLabel: @Composable () -> Unit = {
        Text("E-posta")
    }

    /**
     * Decorative icon: a null content description keeps it out of accessibility output.
     */
    internal val emailIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.Email,
            contentDescription = null,
        )
    }

    internal val codeLabel: @Composable () -> Unit = {
        Text("Do\u011frulama kodu")
    }

    /**
     * RowScope receiver matches the content slot of Material3 buttons.
     */
    internal val skipButtonText: @Composable RowScope.() -> Unit = {
        Text("\u015eimdilik atla")
    }

    /**
     * Even the default state includes an e-mail, since the screen is shown for a known address.
     */
    internal val defaultVerifyEmailContent: @Composable () -> Unit = {
        VerifyEmailScreenContent(
            uiState = VerifyEmailUiState(
                email = "kullanici1@ornek.example",
            ),
        )
    }

    /**
     * Adds only an info message, leaving the token and error at their defaults.
     */
    internal val verifyEmailResendContent: @Composable () -> Unit = {
        VerifyEmailScreenContent(
            uiState = VerifyEmailUiState(
                email = "kullanici1@ornek.example",
                infoMessage = "Bu e-posta adresi sistemde kay\u0131tl\u0131 ve do\u011frulanmam\u0131\u015fsa, yeni bir do\u011frulama ba\u011flant\u0131s\u0131 g\u00f6nderildi",
            ),
        )
    }

    /**
     * The only variant that sets a token, pairing the entered code with an error message so the
     * failed-check state is shown.
     */
    internal val verifyEmailInvalidLinkContent: @Composable () -> Unit = {
        VerifyEmailScreenContent(
            uiState = VerifyEmailUiState(
                email = "kullanici1@ornek.example",
                token = "yanlis-kod",
                errorMessage = "Do\u011frulama ba\u011flant\u0131s\u0131 ge\u00e7ersiz veya s\u00fcresi dolmu\u015f",
            ),
        )
    }
}
