/*
 * Lets the user optionally attach a receipt photo, with the view model owning the state. The
 * system content picker returns a URI string, which is passed to the view model as
 * OnPhotoSelected, and the collected state then drives the stateless content. The content decodes
 * that URI into a preview bitmap. Save reads the file's bytes and sends them as Upload. Skip sends
 * Skip, and a Finished event from the view model calls onFinished.
 */
package com.sydabex.app.feature.lists.presentation

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Button
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.sydabex.app.core.ui.components.ButtonProgressIndicator
import com.sydabex.app.core.ui.components.InlineErrorMessage
import com.sydabex.app.core.ui.theme.SydaBexTheme

/**
 * Renders the stateless content with a default-constructed state and no-op callbacks, so no view
 * model or picker is needed.
 */
@Preview
@Composable
private fun ReceiptPhotoScreenPreview() {
    SydaBexTheme {
        ReceiptPhotoScreenContent(uiState = ReceiptPhotoUiState())
    }
}

/**
 * Optional receipt photo step. Uses the system content picker to choose a
 * photo and hands its bytes to the view model for upload.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ReceiptPhotoScreen(
    modifier: Modifier = Modifier,
    onNavigateBack: () -> Unit,
    onFinished: () -> Unit,
    viewModel: ReceiptPhotoViewModel = hiltViewModel(),
) {
    // Each new state value from the view model triggers recomposition of the scaffold and content
    // below.
    val uiState by viewModel.uiState.collectAsState()
    val context = LocalContext.current

    // Keyed on Unit, so collection starts once when the screen enters composition and runs until
    // it leaves. It keeps the onFinished captured at that start.
    LaunchedEffect(Unit) {
        viewModel.events.collect { event ->
            when (event) {
                is ReceiptPhotoEvent.Finished -> onFinished()
            }
        }
    }

    // GetContent hands back null when the user cancels the picker, and that null is forwarded
    // unchanged as OnPhotoSelected(null).
    val imagePicker = rememberLauncherForActivityResult(
        ActivityResultContracts.GetContent(),
    ) { uri: Uri? ->
        viewModel.onAction(ReceiptPhotoAction.OnPhotoSelected(uri?.toString()))
    }

    Scaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(
                title = { Text("Fiş fotoğrafı") },
                navigationIcon = {
                    IconButton(onClick = onNavigateBack) {
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                            contentDescription = "Geri",
                        )
                    }
                },
            )
        },
    ) { paddingValues ->
        ReceiptPhotoScreenContent(
            modifier = Modifier.padding(paddingValues),
            uiState = uiState,
            onPickPhoto = { imagePicker.launch("image/*") },
            onSave = {
                val uri = uiState.selectedPhotoUri?.let(Uri::parse) ?: return@ReceiptPhotoScreenContent
                val bytes = runCatching {
                    // Reads the whole picked file into memory inside the click handler. A thrown
                    // exception becomes null through runCatching, and a null stream from the
                    // resolver also yields null.
                    context.contentResolver.openInputStream(uri)?.use { it.readBytes() }
                }.getOrNull()
                if (bytes != null) {
                    // Only bytes are sent, under this fixed name, whatever image type was picked.
                    // If the content resolver returns no stream or the read fails, nothing is sent
                    // and no error is set.
                    viewModel.onAction(ReceiptPhotoAction.Upload(bytes, "receipt.jpg"))
                }
            },
            onSkip = { viewModel.onAction(ReceiptPhotoAction.Skip) },
        )
    }
}

/**
 * Stateless layout driven only by uiState. Every callback defaults to a no-op so the preview can
 * omit them.
 */
@Composable
internal fun ReceiptPhotoScreenContent(
    modifier: Modifier = Modifier,
    uiState: ReceiptPhotoUiState,
    onPickPhoto: () -> Unit = {},
    onSave: () -> Unit = {},
    onSkip: () -> Unit = {},
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = "İsteğe bağlı olarak fiş fotoğrafı ekleyebilirsiniz.",
            style = MaterialTheme.typography.bodyMedium,
        )

        // Preview area
        if (uiState.selectedPhotoUri != null) {
            val context = LocalContext.current
            // Keyed on the selected URI, so picking another photo restarts decoding and resets the
            // value to null until the new bitmap is ready.
            val bitmap = produceState<Bitmap?>(initialValue = null, key1 = uiState.selectedPhotoUri) {
                value = runCatching {
                    val uri = Uri.parse(uiState.selectedPhotoUri)
                    // decodeStream returns null for data it cannot decode, and any exception while
                    // opening is also turned into null.
                    context.contentResolver.openInputStream(uri)?.use { input ->
                        BitmapFactory.decodeStream(input)
                    }
                }.getOrNull()
            }
            // While decoding is pending or has failed, the preview area shows nothing at all,
            // neither image nor placeholder icon.
            if (bitmap.value != null) {
                Image(
                    bitmap = bitmap.value!!.asImageBitmap(),
                    contentDescription = "Fiş fotoğrafı",
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(240.dp)
                        .padding(top = 16.dp),
                    contentScale = ContentScale.Crop,
                )
            }
        } else {
            // Placeholder shown only when no photo URI is held in state.
            Icon(
                imageVector = Icons.Filled.ShoppingCart,
                contentDescription = null,
                modifier = Modifier
                    .size(80.dp)
                    .padding(top = 24.dp),
                tint = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }

        OutlinedButton(
            onClick = onPickPhoto,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
        ) {
            // Once a photo is held, the label switches to invite choosing a different one.
            Text(if (uiState.selectedPhotoUri == null) "Fotoğraf Seç" else "Farklı Fotoğraf Seç")
        }

        // An error from the view model, when present, sits between the pick and save buttons.
        uiState.errorMessage?.let { message ->
            InlineErrorMessage(message = message, modifier = Modifier.padding(top = 12.dp))
        }

        // Save needs a selected photo and no upload in flight, so repeated taps cannot start a
        // second upload while one is running.
        Button(
            onClick = onSave,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 20.dp),
            enabled = !uiState.isUploading && uiState.selectedPhotoUri != null,
        ) {
            // During an upload the spinner replaces the label, and the button stays disabled
            // through its enabled condition.
            if (uiState.isUploading) {
                ButtonProgressIndicator()
            } else {
                Text("Kaydet")
            }
        }
        // Skip is also disabled while uploading, so it cannot be sent during an active upload.
        TextButton(
            onClick = onSkip,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            enabled = !uiState.isUploading,
        ) {
            Text("Es geç")
        }
    }
}
