/*
 * Loads a family group's calendar items from the repository and turns user actions into new
 * CalendarUiState values on one StateFlow. Each change copies the current state, so fields an
 * action does not name keep their values. The group id comes from the saved navigation arguments,
 * and loading starts as soon as the view model is built.
 */
package com.sydabex.app.feature.calendar.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sydabex.app.feature.calendar.data.CalendarRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class CalendarViewModel @Inject constructor(
    private val calendarRepository: CalendarRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Throws IllegalStateException during construction when the argument is absent.
     */
    private val familyGroupId: String = checkNotNull(savedStateHandle["familyGroupId"])

    private val _uiState = MutableStateFlow(CalendarUiState())
    val uiState: StateFlow<CalendarUiState> = _uiState.asStateFlow()

    /**
     * This block must stay below _uiState because initialisers run in declaration order; placed
     * above it, load would read a flow that is still null.
     */
    init {
        onAction(CalendarAction.Load)
    }

    fun onAction(action: CalendarAction) {
        when (action) {
            CalendarAction.Load -> load()
            is CalendarAction.ChangeViewMode -> _uiState.value =
                _uiState.value.copy(viewMode = action.mode)
            is CalendarAction.SelectDate -> _uiState.value =
                _uiState.value.copy(selectedDate = action.date)
            CalendarAction.PreviousPeriod -> shiftPeriod(-1)
            CalendarAction.NextPeriod -> shiftPeriod(1)
        }
    }

    /**
     * Steps by the unit of the current view mode, and java.time clamps to month ends, so the 31st
     * plus one month becomes the last day of a 30-day month.
     */
    private fun shiftPeriod(direction: Long) {
        val state = _uiState.value
        val newDate = when (state.viewMode) {
            CalendarViewMode.MONTH -> state.selectedDate.plusMonths(direction)
            CalendarViewMode.WEEK -> state.selectedDate.plusWeeks(direction)
            CalendarViewMode.DAY -> state.selectedDate.plusDays(direction)
        }
        _uiState.value = state.copy(selectedDate = newDate)
    }

    private fun load() {
        viewModelScope.launch {
            _uiState.value = _uiState.value.copy(isLoading = true, errorMessage = null)
            // On failure the previous items stay in place, and a null exception message falls back
            // to a fixed text.
            runCatching { calendarRepository.getCalendarItems(familyGroupId) }
                .onSuccess { items ->
                    _uiState.value = _uiState.value.copy(isLoading = false, items = items)
                }
                .onFailure { error ->
                    _uiState.value = _uiState.value.copy(
                        isLoading = false,
                        errorMessage = error.message ?: "Takvim yüklenemedi"
                    )
                }
        }
    }
}
