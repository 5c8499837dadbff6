/*
 * Lists the five bottom-bar tabs in bar order, each with its label.
 */
package com.sydabex.app.feature.main.presentation

enum class MainTab(val label: String) {
    Home("Anasayfa"),
    Calendar("Takvim"),
    Family("Aile"),
    Shopping("Alışveriş"),
    Profile("Profil")
}
