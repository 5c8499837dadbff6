/*
 * Turns a typed last-period date into pregnancy progress for the screen. Submitted text is
 * validated and saved as an ISO date string. The storage flow then feeds both lastPeriodDate and
 * stats, so the UI sees a new date only after storage emits it. Both flows start eagerly with null
 * and go back to null when onReset clears storage. Validation errors sit in a separate flow that
 * submit and reset update.
 */
package com.sydabex.app.feature.bolge51.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sydabex.app.core.datastore.Bolge51PregnancyPreferenceStorage
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.ResolverStyle
import java.time.temporal.ChronoUnit
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * This is 40 weeks of 7 days, added to the stored date to get the due date.
 */
private const val PREGNANCY_DURATION_DAYS = 280L

class Bolge51PregnancyViewModel @Inject constructor(
    private val storage: Bolge51PregnancyPreferenceStorage,
) : ViewModel() {
    private val _inputError = MutableStateFlow<String?>(null)
    val inputError: StateFlow<String?> = _inputError

    val lastPeriodDate: StateFlow<LocalDate?> = storage.lastPeriodDate
        .map { value -> value?.let(LocalDate::parse) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    val stats: StateFlow<Bolge51PregnancyStats?> = storage.lastPeriodDate
        .map { value -> value?.let(LocalDate::parse)?.let(::computeStats) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    fun onSubmitDate(rawText: String) {
        // Strict resolving with uuuu rejects impossible days such as the 31st of February instead
        // of adjusting them, and any parse exception becomes null.
        val parsed = runCatching {
            LocalDate.parse(
                rawText.trim(),
                DateTimeFormatter.ofPattern("dd.MM.uuuu").withResolverStyle(ResolverStyle.STRICT),
            )
        }.getOrNull()

        // Today is accepted and gives week 0, day 0.
        if (parsed == null || parsed.isAfter(LocalDate.now())) {
            _inputError.value = "Geçerli bir tarih girin (GG.AA.YYYY), bugünden ileri olamaz."
            return
        }

        _inputError.value = null
        // The ISO form written here is the one LocalDate.parse reads back in both flows.
        viewModelScope.launch {
            storage.setLastPeriodDate(parsed.toString())
        }
    }

    fun onReset() {
        _inputError.value = null
        viewModelScope.launch {
            storage.clear()
        }
    }

    /**
     * Example: 45 days after the period gives week 6, day 3, the first trimester and 235 days
     * remaining (280 − 45).
     */
    private fun computeStats(lastPeriodDate: LocalDate): Bolge51PregnancyStats {
        val today = LocalDate.now()
        // A negative gap is clamped to 0, so the week and day counts never go below zero.
        val daysSinceStart = ChronoUnit.DAYS.between(lastPeriodDate, today).coerceAtLeast(0)
        val week = (daysSinceStart / 7).toInt()
        val day = (daysSinceStart % 7).toInt()
        val dueDate = lastPeriodDate.plusDays(PREGNANCY_DURATION_DAYS)
        val remaining = ChronoUnit.DAYS.between(today, dueDate).coerceAtLeast(0)

        val trimesterLabel = when {
            week < 13 -> "İlk Trimester"
            week < 27 -> "İkinci Trimester"
            else -> "Üçüncü Trimester"
        }

        val weeklyInfo = weeklyInfoFor(week)

        return Bolge51PregnancyStats(
            week = week,
            day = day,
            estimatedDueDate = dueDate,
            remainingDays = remaining,
            trimesterLabel = trimesterLabel,
            weeklyInfo = weeklyInfo,
        )
    }

    /**
     * The 13 and 27 cut-offs match the trimester labels, and every week from 37 on, even past the
     * due date, gets the last message.
     */
    private fun weeklyInfoFor(week: Int): String =
        when {
            week < 4 -> "Yolculuğunuz henüz başlıyor — kendinize iyi bakın."
            week < 13 -> "İlk trimesterdesiniz; düzenli kontrolleri aksatmayın."
            week < 20 -> "Bebeğinizin hareketlerini hissetmeye başlayabilirsiniz."
            week < 27 -> "İkinci trimester genelde en rahat dönemdir."
            week < 37 -> "Üçüncü trimesterdesiniz; doğum çantanızı hazırlamaya başlayabilirsiniz."
            else -> "Tahmini doğum tarihinize çok yaklaştınız."
        }
}
