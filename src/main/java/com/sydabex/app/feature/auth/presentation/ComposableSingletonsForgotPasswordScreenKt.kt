/*
 * Supplies ready-made composable lambdas for the forgot-password screen: text and icons for its
 * slots, plus two full renderings of ForgotPasswordScreenContent from fixed ForgotPasswordUiState
 * values. Each lambda is an object property, so it is created once and the same instance is reused
 * on every read rather than rebuilt per recomposition.
 */
package com.sydabex.app.feature.auth.presentation

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Email
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object ComposableSingletonsForgotPasswordScreenKt {
    internal val passwordResetTitle: @Composable () -> Unit = {
        Text("Parolan\u0131 s\u0131f\u0131rla")
    }

    /**
     * Unlike the decorative e-mail icon, this one carries a content description, so accessibility
     * services announce it.
     */
    internal val backIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = "Geri",
        )
    }

    internal val emailLabel: @Composable () -> Unit = {
        Text("E-posta")
    }

    /**
     * A null content description marks the icon as decorative, so accessibility services skip it.
     */
    internal val emailIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.Email,
            contentDescription = null,
        )
    }

    internal val forgotPasswordDefaultContent: @Composable () -> Unit = {
        ForgotPasswordScreenContent(
            state = ForgotPasswordUiState(),
        )
    }

    /**
     * Differs from the default content by having both an e-mail and a notice message set.
     */
    internal val forgotPasswordMessageContent: @Composable () -> Unit = {
        ForgotPasswordScreenContent(
            state = ForgotPasswordUiState(
                email = "kullanici1@ornek.example",
                noticeMessage = "Bu e-posta adresi sistemde kay\u0131tl\u0131ysa, parola s\u0131f\u0131rlama talimatlar\u0131 g\u00f6nderildi",
            ),
        )
    }
}
