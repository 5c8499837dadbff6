/*
 * Shows a read-only Compose text field that opens a Material 3 date picker dialog when tapped, and
 * passes the chosen day back as an ISO-8601 instant string. The caller owns the value. The
 * incoming string is parsed once into an Instant, which is then formatted for display and used to
 * preselect a day in the picker. Confirming emits a new string through the callback, and the field
 * shows that day only after the caller passes the string back in.
 */
package com.sydabex.app.core.ui.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CalendarMonth
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Locale

private val DISPLAY_FORMATTER = DateTimeFormatter.ofPattern("d MMMM yyyy", Locale.forLanguageTag("tr"))

/**
 * A tap-to-open date input with a Turkish-formatted display value. Reports the picked date
 * as a date-only ISO instant (midnight UTC) through [onIsoValueChange].
 */
@Composable
fun DatePickerField(
    label: String,
    isoValue: String,
    onIsoValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    isError: Boolean = false,
) {
    var showDatePicker by remember { mutableStateOf(false) }

    // A string that Instant.parse rejects yields null, so the field shows nothing and the picker
    // opens with no day selected.
    val parsedInstant = remember(isoValue) {
        runCatching { Instant.parse(isoValue) }.getOrNull()
    }
    val displayValue = remember(parsedInstant) {
        // Formatting in UTC makes the shown day match the day that confirming emits, so an instant
        // late in the UTC day is not shown as the next local day.
        parsedInstant?.atZone(ZoneOffset.UTC)?.format(DISPLAY_FORMATTER) ?: ""
    }

    val interactionSource = remember { MutableInteractionSource() }
    // The field is read-only, so taps are caught from its interaction stream. Keying on enabled
    // restarts the collector so the captured flag stays current.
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
        trailingIcon = {
            Icon(Icons.Default.CalendarMonth, contentDescription = null)
        },
        isError = isError,
        interactionSource = interactionSource,
    )

    if (showDatePicker) {
        // The state is created only while the dialog is open, so each opening is seeded again from
        // the current value.
        val pickerState = rememberDatePickerState(
            initialSelectedDateMillis = parsedInstant?.toEpochMilli(),
        )
        DatePickerDialog(
            onDismissRequest = { showDatePicker = false },
            confirmButton = {
                TextButton(
                    onClick = {
                        pickerState.selectedDateMillis?.let { millisUtc ->
                            val localDate = Instant.ofEpochMilli(millisUtc)
                                .atZone(ZoneOffset.UTC)
                                .toLocalDate()
                            // Truncating the picker's UTC millis to a date and rebuilding its
                            // start of day drops any time of day, so the output always ends in
                            // T00:00:00Z.
                            val normalized = localDate.atStartOfDay(ZoneOffset.UTC).toInstant()
                            onIsoValueChange(DateTimeFormatter.ISO_INSTANT.format(normalized))
                        }
                        showDatePicker = false
                    },
                    enabled = pickerState.selectedDateMillis != null,
                ) { Text("Tamam") }
            },
            dismissButton = {
                TextButton(onClick = { showDatePicker = false }) { Text("Vazgeç") }
            },
        ) {
            DatePicker(state = pickerState)
        }
    }
}
