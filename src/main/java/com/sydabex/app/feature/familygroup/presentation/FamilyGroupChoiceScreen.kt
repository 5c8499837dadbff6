/*
 * Shows a full-screen choice between creating a new family group and joining an existing one, and
 * passes each choice to the caller through two callbacks. The screen keeps no state, so the caller
 * decides where each button leads. The preview renders it inside the app theme with empty
 * callbacks.
 */
package com.sydabex.app.feature.familygroup.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.sydabex.app.R
import com.sydabex.app.core.ui.theme.SydaBexTheme

/** Yeni aile oluştur / mevcut aileye katıl seçim ekranı. */
@Composable
fun FamilyGroupChoiceScreen(
    modifier: Modifier = Modifier,
    onNavigateToCreate: () -> Unit,
    onNavigateToJoin: () -> Unit,
) {
    // The caller's modifier is extended rather than replaced, so outer layout settings still
    // apply. The insets padding comes before the 24 dp padding, which keeps the content clear of
    // system bars and cutouts and then adds spacing on top.
    Column(
        modifier =
            modifier
                .fillMaxSize()
                .windowInsetsPadding(WindowInsets.safeDrawing)
                .padding(24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = "Ailem",
            style = MaterialTheme.typography.titleMedium,
            color = MaterialTheme.colorScheme.primary,
        )

        Text(
            text = "Ailem'e Hoş Geldiniz",
            style = MaterialTheme.typography.headlineSmall,
            modifier = Modifier.padding(top = 4.dp),
        )

        Text(
            text = "Devam etmek için yeni bir aile oluşturun ya da mevcut bir aileye katılın.",
            style = MaterialTheme.typography.bodyMedium,
            modifier = Modifier.padding(top = 8.dp),
        )

        // The 32 dp top padding separates the actions from the text above. The filled Button makes
        // creating a group the primary action, and the outlined join button sits 12 dp below it.
        Button(
            onClick = onNavigateToCreate,
            modifier = Modifier.fillMaxWidth().padding(top = 32.dp),
        ) {
            Text(stringResource(R.string.familygroup_create))
        }

        OutlinedButton(
            onClick = onNavigateToJoin,
            modifier = Modifier.fillMaxWidth().padding(top = 12.dp),
        ) {
            Text(stringResource(R.string.familygroup_join))
        }
    }
}

@Preview
@Composable
private fun FamilyGroupChoiceScreenPreview() {
    SydaBexTheme {
        // Empty lambdas fill the two required callbacks, so tapping the buttons in the preview
        // does nothing.
        FamilyGroupChoiceScreen(onNavigateToCreate = {}, onNavigateToJoin = {})
    }
}
