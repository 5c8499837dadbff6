/*
 * Holds the app's fixed purpose text and picks one of ten daily messages by calendar day, so the
 * same date always yields the same message.
 */
package com.sydabex.app.feature.dashboard.presentation

import java.time.LocalDate

const val SYDABEX_PURPOSE_TEXT =
    "Ben&Ailem, ailenizin hatırlatmalarını, sağlığını, eğitimini ve günlük yaşamını tek bir sıcak ve güvenli alanda bir araya getirir — böylece birbirinize daha çok zaman ayırabilirsiniz."

private val DAILY_MESSAGES = listOf(
    "Bugün birbirinize bir iyilik yapmak için güzel bir gün.",
    "Küçük anlar, büyük aile bağları kurar.",
    "Bir arada geçirdiğiniz her dakika değerlidir.",
    "Bugün sevdiklerinize teşekkür etmeyi unutmayın.",
    "Aile, en güvenli sığınaktır.",
    "Birlikte gülmek, her şeyi daha hafif kılar.",
    "Bugün birine \"seni seviyorum\" demek için bir sebep bulun.",
    "En güzel anılar, sofrada paylaşılanlardır.",
    "Sabır ve sevgi, bir ailenin en güçlü temelidir.",
    "Bugün birbirinizi dinlemeye zaman ayırın.",
)

/**
 * The index is dayOfYear (1 to 366) modulo 10, so January 1 gives index 1 and day 10 gives index
 * 0; the default date comes from the system clock and zone.
 */
fun dailyMessageFor(date: LocalDate = LocalDate.now()): String =
    DAILY_MESSAGES[date.dayOfYear % DAILY_MESSAGES.size]
