/*
 * Holds the state of the notification-package screen and the fixed choice data it shows.
 * NOTIFICATION_PACKAGES pairs each package key with its label. NOTIFICATION_STYLES repeats the
 * same three keys and labels in the same order and adds a description and sample messages to each.
 * The selected package is stored as one of these key strings.
 */
package com.sydabex.app.feature.user.presentation

/**
 * Starts in loading with KLASIK selected, so the screen shows that key until the repository
 * answers. Only a failed load sets errorMessage, and isSaving is true only while a selection is
 * being saved.
 */
data class NotificationPackageUiState(
    val isLoading: Boolean = true,
    val selectedPackage: String = "KLASIK",
    val errorMessage: String? = null,
    val isSaving: Boolean = false
)

val NOTIFICATION_PACKAGES = listOf(
    "OPERASYON_MODU" to "😄 Operasyon Modu",
    "ROMANTIK" to "❤️ Romantik",
    "KLASIK" to "😊 Klasik"
)

/**
 * Each entry's value must equal a NOTIFICATION_PACKAGES key for the selection and its display to
 * match; nothing here checks this.
 */
val NOTIFICATION_STYLES = listOf(
    NotificationStyle(
        "OPERASYON_MODU",
        "😄 Operasyon Modu",
        "Hayatı biraz daha eğlenceli yaşayan çiftler için. Mizah dolu bildirimlerle özel günleri ve dönemleri tebessüm ettirerek hatırlatır.",
        listOf(
            "🛸 Bölge51'de hareketlilik tespit edildi. Savunma sistemlerini devreye alalım.",
            "🚨 Komutanım, Bölge51 yeniden aktif olmaya hazırlanıyor. Hazırlıkları başlatalım mı?",
            "🌋 Atmosferde küçük dalgalanmalar tespit edildi. Muhafız birlikleri emirlerinizi bekliyor.",
            "🍵 Bugün güzel bir bitki çayı ile kendimizi ödüllendirelim.",
            "📡 Bölge51'den yeni sinyaller alınıyor. Hareketlilik artıyor.",
            "❤️ Görev başarı ihtimali bugün oldukça yüksek görünüyor."
        )
    ),
    NotificationStyle(
        "ROMANTIK",
        "❤️ Romantik",
        "İlişkiyi küçük jestlerle beslemek isteyen çiftler için. Günlük hayatın içine sevgi dolu küçük dokunuşlar ekleyen bildirimler gönderir.",
        listOf(
            "🌹 Bugün küçük bir çiçek bile kocaman bir gülümsemeye dönüşebilir.",
            "💌 Ona \"Seni seviyorum.\" demek için özel bir sebep aramana gerek yok.",
            "☕ Birlikte içilecek kısa bir kahve bile güzel bir anıya dönüşebilir.",
            "🎬 Akşam birlikte kısa bir film izlemeye ne dersiniz?",
            "❤️ Bugün birbirinize biraz daha fazla zaman ayırın.",
            "✨ Küçük jestler, büyük sevgilerin sessiz dilidir."
        )
    ),
    NotificationStyle(
        "KLASIK",
        "😊 Klasik",
        "Sade, doğal ve dengeli bildirimleri tercih edenler için. Gereksiz detaylara girmeden önemli sağlık ve takip bilgilerini zamanında hatırlatır.",
        listOf(
            "🌸 Regl döneminiz başladı.",
            "🌿 Yumurtlama döneminiz yaklaşıyor.",
            "❤️ Doğurganlık döneminiz bugün devam ediyor.",
            "💙 Kendinize biraz daha nazik davranmayı unutmayın.",
            "📅 Bugünkü sağlık takviminizi kontrol etmeyi unutmayın.",
            "🌼 Düzenli takip, sağlıklı alışkanlıkların en güzel başlangıcıdır."
        )
    )
)
