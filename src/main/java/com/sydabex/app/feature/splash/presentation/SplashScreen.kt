/*
 * Shows the app title with a spinner and, once the view model settles on a destination, calls the
 * matching navigation callback. SplashScreen collects SplashViewModel.destination, and each new
 * value restarts the effect, which ignores Loading and otherwise hands off to onNavigateToAuth or
 * onNavigateToMain.
 */
package com.sydabex.app.feature.splash.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel

/**
 * Açılış ekranı: kayıtlı oturum varsa ana akışa, yoksa girişe yönlendirir. Loading sürerken yalnızca
 * içerik gösterilir.
 */
@Composable
fun SplashScreen(
    onNavigateToAuth: () -> Unit,
    onNavigateToMain: () -> Unit,
    viewModel: SplashViewModel = hiltViewModel(),
) {
    val destination by viewModel.destination.collectAsState()

    // The effect is keyed on the destination, so each new value runs it once, and a recomposition
    // with the same value does not call a callback again.
    LaunchedEffect(destination) {
        when (destination) {
            // Loading does nothing, so the spinner stays up until the view model reports one of
            // the other two values.
            SplashDestination.Loading -> Unit
            SplashDestination.Unauthenticated -> onNavigateToAuth()
            SplashDestination.Authenticated -> onNavigateToMain()
        }
    }

    SplashScreenContent()
}

/**
 * Takes no parameters and reads no state, so it can be shown without a view model.
 */
@Composable
fun SplashScreenContent() {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = "Ailem",
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.headlineMedium,
        )
        // No progress value is given, so the indicator spins until this screen leaves.
        CircularProgressIndicator(modifier = Modifier.padding(top = 24.dp))
    }
}
