/*
 * Renders the appointment list and an add-appointment dialog, with all state owned by
 * AppointmentsViewModel. AppointmentsScreen collects uiState and one-shot events, shows messages
 * in a snackbar, and passes state plus the view model's onAction to AppointmentsScreenContent. The
 * content picks a loading, error, empty or list view and pins the next appointment in a
 * highlighted card above the rest. The dialog's fields are controlled inputs: each edit goes back
 * as an action, and the field only changes when new state arrives. The previews call the content
 * directly with fixed state, so they need no view model.
 */
package com.sydabex.app.feature.health.presentation

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.sydabex.app.R
import com.sydabex.app.core.ui.components.DateTimePickerField
import com.sydabex.app.core.ui.components.EmptyState
import com.sydabex.app.core.ui.components.ErrorState
import com.sydabex.app.core.ui.components.LoadingIndicator
import com.sydabex.app.core.ui.theme.SydaBexTheme
import com.sydabex.app.core.util.AppDateStatus
import com.sydabex.app.core.util.appDateStatus
import com.sydabex.app.core.util.appRelativeDayLabel
import com.sydabex.app.core.util.formatAppDateTime
import com.sydabex.app.feature.health.data.DoctorAppointmentDto

@Composable
fun AppointmentsScreen(
    modifier: Modifier = Modifier,
    onNavigateBack: () -> Unit,
    viewModel: AppointmentsViewModel = hiltViewModel()
) {
    // collectAsState recomposes the screen on every new state emission, so every branch below
    // reflects the latest view model state.
    val uiState by viewModel.uiState.collectAsState()
    // remember keeps one host across recompositions, so queued snackbars are not lost when the
    // state changes.
    val snackbarHostState = remember { SnackbarHostState() }

    // The Unit key starts this collector once when the screen enters composition and cancels it
    // when the screen leaves, so events are shown only while the screen is visible. Event types
    // other than ShowMessage are ignored here.
    LaunchedEffect(Unit) {
        viewModel.events.collect { event ->
            if (event is AppointmentsEvent.ShowMessage) {
                // showSnackbar suspends until the snackbar is dismissed, so the collector pauses
                // and later messages are shown one after another rather than replacing each other.
                snackbarHostState.showSnackbar(event.text)
            }
        }
    }

    // The FAB only dispatches OpenAddDialog. The dialog itself appears when
    // uiState.isAddDialogOpen becomes true.
    Scaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(onClick = onNavigateBack) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.action_back))
                    }
                }
            )
        },
        floatingActionButton = {
            FloatingActionButton(onClick = { viewModel.onAction(AppointmentsAction.OpenAddDialog) }) {
                Icon(Icons.Filled.Add, contentDescription = stringResource(R.string.appointments_add))
            }
        },
        snackbarHost = { SnackbarHost(snackbarHostState) }
    ) { paddingValues ->
        AppointmentsScreenContent(
            uiState = uiState,
            onAction = viewModel::onAction,
            modifier = Modifier.padding(paddingValues)
        )
    }
}

@Composable
private fun AppointmentsScreenContent(
    modifier: Modifier = Modifier,
    uiState: AppointmentsUiState,
    onAction: (AppointmentsAction) -> Unit = {}
) {
    // Branch order matters. Loading wins first. An error replaces the screen only when there is no
    // list to show, so a failed refresh leaves the loaded appointments visible.
    when {
        uiState.isLoading -> LoadingIndicator(modifier = modifier.fillMaxSize())
        uiState.errorMessage != null && uiState.appointments.isEmpty() ->
            ErrorState(
                message = uiState.errorMessage,
                modifier = modifier,
                onRetry = { onAction(AppointmentsAction.Load) }
            )
        uiState.appointments.isEmpty() ->
            EmptyState(
                message = "Yaklaşan randevu yok.\nSağ alttaki + butonuyla ilk randevunuzu ekleyin.",
                icon = Icons.Filled.DateRange,
                modifier = modifier.fillMaxSize()
            )
        else -> {
            // This sorts the raw strings lexically, which matches time order only while every
            // value uses the same ISO-8601 shape, such as 2026-06-15T10:00:00Z.
            val sorted = uiState.appointments.sortedBy { it.appointmentAt }
            // The upcoming appointment is the first one not in the past; fall back to the earliest
            val next = sorted.firstOrNull { appDateStatus(it.appointmentAt) != AppDateStatus.PAST } ?: sorted.first()
            // This removes the pinned item by id and keeps the sort order. For example, with past
            // A, then future B and C, next is B and the list shows A then C. This branch runs only
            // on a non-empty list, so sorted.first() above cannot throw.
            val others = sorted.filter { it.id != next.id }
            LazyColumn(
                modifier = modifier.fillMaxSize().padding(16.dp)
            ) {
                item { NextAppointmentCard(next) }
                // Keys must be unique, because LazyColumn rejects duplicate keys. Keying by id
                // also lets rows keep their state when the order changes.
                items(others, key = { it.id }) { appt -> AppointmentsListItem(appt, onAction) }
            }
        }
    }

    // The dialog is emitted after the when block, so it overlays whichever view is showing, even
    // the loading indicator.
    if (uiState.isAddDialogOpen) {
        // Save is enabled only while no save is running and both name and appointmentAt are
        // non-blank. This blocks double submits, while doctor, hospital and note stay optional.
        AlertDialog(
            onDismissRequest = { onAction(AppointmentsAction.DismissAddDialog) },
            confirmButton = {
                TextButton(
                    onClick = { onAction(AppointmentsAction.Save) },
                    enabled = !uiState.isSaving && uiState.name.isNotBlank() && uiState.appointmentAt.isNotBlank()
                ) { Text(stringResource(R.string.action_save)) }
            },
            dismissButton = {
                TextButton(onClick = { onAction(AppointmentsAction.DismissAddDialog) }) {
                    Text(stringResource(R.string.action_cancel))
                }
            },
            title = { Text(stringResource(R.string.appointments_add)) },
            text = {
                Column {
                    // The value always comes from state and edits go through onAction. If the view
                    // model does not apply OnNameChange, typing has no visible effect.
                    OutlinedTextField(
                        value = uiState.name,
                        onValueChange = { onAction(AppointmentsAction.OnNameChange(it)) },
                        label = { Text(stringResource(R.string.appointments_field_name)) },
                        singleLine = true,
                        modifier = Modifier.fillMaxWidth()
                    )
                    OutlinedTextField(
                        value = uiState.doctorName,
                        onValueChange = { onAction(AppointmentsAction.OnDoctorNameChange(it)) },
                        label = { Text(stringResource(R.string.appointments_field_doctor)) },
                        singleLine = true,
                        modifier = Modifier.fillMaxWidth().padding(top = 8.dp)
                    )
                    OutlinedTextField(
                        value = uiState.hospital,
                        onValueChange = { onAction(AppointmentsAction.OnHospitalChange(it)) },
                        label = { Text(stringResource(R.string.appointments_field_hospital)) },
                        singleLine = true,
                        modifier = Modifier.fillMaxWidth().padding(top = 8.dp)
                    )
                    // The picker writes the chosen value back as an appointmentAt string. That
                    // string is the same one that is sorted and formatted on this screen.
                    DateTimePickerField(
                        label = "Tarih/saat",
                        value = uiState.appointmentAt,
                        onValueChange = { onAction(AppointmentsAction.OnAppointmentAtChange(it)) },
                        modifier = Modifier.padding(top = 8.dp)
                    )
                    OutlinedTextField(
                        value = uiState.note,
                        onValueChange = { onAction(AppointmentsAction.OnNoteChange(it)) },
                        label = { Text(stringResource(R.string.appointments_field_notes)) },
                        modifier = Modifier.fillMaxWidth().padding(top = 8.dp)
                    )

                    Text(
                        "Hatırlatma",
                        style = MaterialTheme.typography.labelMedium,
                        modifier = Modifier.padding(top = 12.dp)
                    )
                    // A remembered scroll state keeps the chip row's horizontal position across
                    // the recompositions caused by each selection.
                    val reminderScroll = rememberScrollState()
                    Row(
                        modifier = Modifier
                            .horizontalScroll(reminderScroll)
                            .padding(top = 4.dp)
                    ) {
                        // Each entry is destructured into an offset and its label. A chip is
                        // selected only when its offset equals reminderOffset, and a click sends
                        // that offset.
                        APPOINTMENT_REMINDER_OFFSETS.forEach { (offset, label) ->
                            FilterChip(
                                selected = uiState.reminderOffset == offset,
                                onClick = { onAction(AppointmentsAction.OnReminderOffsetChange(offset)) },
                                label = { Text(label) },
                                modifier = Modifier.padding(end = 4.dp)
                            )
                        }
                    }
                }
            }
        )
    }
}

@Composable
private fun NextAppointmentCard(appointment: DoctorAppointmentDto) {
    // The primaryContainer background is paired with onPrimaryContainer on every text below to
    // keep contrast in both light and dark themes.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 12.dp),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.primaryContainer)
    ) {
        Column(modifier = Modifier.padding(20.dp)) {
            Text(
                "SIRADAKİ RANDEVU",
                style = MaterialTheme.typography.labelMedium,
                color = MaterialTheme.colorScheme.onPrimaryContainer
            )
            Text(
                appointment.name,
                style = MaterialTheme.typography.titleLarge,
                color = MaterialTheme.colorScheme.onPrimaryContainer,
                modifier = Modifier.padding(top = 4.dp)
            )
            Text(
                formatAppDateTime(appointment.appointmentAt),
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.onPrimaryContainer,
                modifier = Modifier.padding(top = 2.dp)
            )
            // listOfNotNull drops null fields. With doctor "Dr. X" and no hospital the line reads
            // "Dr. X"; with both it reads "Dr. X · Hospital"; with neither the line is omitted. An
            // empty string is not null, so it still counts.
            val subtitle = listOfNotNull(appointment.doctorName, appointment.hospital)
            if (subtitle.isNotEmpty()) {
                Text(
                    subtitle.joinToString(" · "),
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onPrimaryContainer,
                    modifier = Modifier.padding(top = 2.dp)
                )
            }
            // The relative day label is computed from the same timestamp shown above, so the card
            // and the list stay consistent.
            Text(
                appRelativeDayLabel(appointment.appointmentAt),
                style = MaterialTheme.typography.labelLarge,
                color = MaterialTheme.colorScheme.onPrimaryContainer,
                modifier = Modifier.padding(top = 8.dp)
            )
        }
    }
}

@PreviewLightDark
@Composable
private fun AppointmentsScreenPreview() {
    // Fixed state goes straight to the content, bypassing Hilt and the view model. onAction keeps
    // its default no-op, so clicks in the preview do nothing.
    SydaBexTheme { AppointmentsScreenContent(uiState = AppointmentsUiState(
        appointments = listOf(
            DoctorAppointmentDto(id = "1", familyGroupId = "fg1", name = "Kardiyoloji Kontrolü", doctorName = "Dr. Örnek Hekim", hospital = "Merkez Hastanesi", appointmentAt = "2026-06-15T10:00:00Z", note = null, reminderId = null, createdBy = "u1", createdAt = "2026-05-01T09:00:00Z"),
            DoctorAppointmentDto(id = "2", familyGroupId = "fg1", name = "Göz Kontrolü", doctorName = "Dr. Deneme Uzman", hospital = "Göz Hastanesi", appointmentAt = "2026-07-20T14:00:00Z", note = null, reminderId = null, createdBy = "u1", createdAt = "2026-05-01T09:00:00Z")
        )
    )) }
}

@PreviewLightDark
@Composable
private fun AppointmentsScreenEmptyPreview() {
    // A default AppointmentsUiState renders whichever branch its default fields select.
    SydaBexTheme { AppointmentsScreenContent(uiState = AppointmentsUiState()) }
}
