package com.sydabex.app.core.ui.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TimePicker
import androidx.compose.material3.TimePickerDialog
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.sydabex.app.core.util.formatAppDateTime
import com.sydabex.app.core.util.parseAppDate
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

/**
 * A tap-to-open date and time input: a date dialog ("İleri"), then a 24-hour time dialog
 * ("Tamam"). The value shows as dd.MM.yyyy HH:mm in the device's time zone and is reported
 * through [onValueChange] as an ISO instant, e.g. 2026-12-16T06:30:00Z for 09:30 in Istanbul.
 */
@Composable
fun DateTimePickerField(
    label: String,
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    isError: Boolean = false,
) {
    var showDatePicker by remember { mutableStateOf(false) }
    // The date picked in the first dialog, kept while the time dialog is open.
    var pickedDate by remember { mutableStateOf<LocalDate?>(null) }

    // An empty or unparseable value gives null. The field then shows blank and the pickers open
    // with nothing selected and 00:00.
    val parsedDateTime = remember(value) { parseAppDate(value) }
    val displayValue = if (parsedDateTime != null) formatAppDateTime(value) else ""

    val interactionSource = remember { MutableInteractionSource() }
    // A read-only field never opens on a tap, so presses are watched here, as in DatePickerField.
    LaunchedEffect(interactionSource, enabled) {
        interactionSource.interactions.collect { interaction ->
            if (interaction is PressInteraction.Release && enabled) {
                showDatePicker = true
            }
        }
    }

    OutlinedTextField(
        value = displayValue,
        onValueChange = {},
        modifier = modifier.fillMaxWidth(),
        enabled = enabled,
        readOnly = true,
        label = { Text(label) },
        trailingIcon = ComposableSingletonsDateTimePickerFieldKt.PickDateTimeIcon,
        isError = isError,
        interactionSource = interactionSource,
    )

    if (showDatePicker) {
        // The picker works in UTC midnights, so the local day is handed to it as one.
        val pickerState = rememberDatePickerState(
            initialSelectedDateMillis = parsedDateTime?.toLocalDate()
                ?.atStartOfDay(ZoneOffset.UTC)?.toInstant()?.toEpochMilli(),
        )
        DatePickerDialog(
            onDismissRequest = { showDatePicker = false },
            confirmButton = {
                TextButton(
                    onClick = {
                        pickedDate = pickerState.selectedDateMillis?.let { millisUtc ->
                            Instant.ofEpochMilli(millisUtc).atZone(ZoneOffset.UTC).toLocalDate()
                        }
                        showDatePicker = false
                    },
                    enabled = pickerState.selectedDateMillis != null,
                    content = ComposableSingletonsDateTimePickerFieldKt.NextButtonText,
                )
            },
            dismissButton = {
                TextButton(
                    onClick = { showDatePicker = false },
                    content = ComposableSingletonsDateTimePickerFieldKt.DateCancelButtonText,
                )
            },
        ) {
            DatePicker(state = pickerState)
        }
    }

    val date = pickedDate
    if (date != null) {
        val timeState = rememberTimePickerState(
            initialHour = parsedDateTime?.hour ?: 0,
            initialMinute = parsedDateTime?.minute ?: 0,
            is24Hour = true,
        )
        TimePickerDialog(
            onDismissRequest = { pickedDate = null },
            confirmButton = {
                TextButton(
                    onClick = {
                        // The picked wall-clock time in the device's zone becomes the instant.
                        val instant = date.atTime(timeState.hour, timeState.minute)
                            .atZone(ZoneId.systemDefault())
                            .toInstant()
                        onValueChange(DateTimeFormatter.ISO_INSTANT.format(instant))
                        pickedDate = null
                    },
                    content = ComposableSingletonsDateTimePickerFieldKt.TimeConfirmButtonText,
                )
            },
            title = ComposableSingletonsDateTimePickerFieldKt.TimeDialogTitle,
            dismissButton = {
                TextButton(
                    onClick = { pickedDate = null },
                    content = ComposableSingletonsDateTimePickerFieldKt.TimeCancelButtonText,
                )
            },
        ) {
            TimePicker(state = timeState)
        }
    }
}
