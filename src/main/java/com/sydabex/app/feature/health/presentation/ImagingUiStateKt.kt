/*
 * Imaging types as stored key and display label; the MR key matches ImagingUiState's default type.
 */
@file:JvmName("ImagingUiStateKt")

package com.sydabex.app.feature.health.presentation

val IMAGING_TYPES: List<Pair<String, String>> = listOf(
    "MR" to "MR",
    "TOMOGRAFI" to "Tomografi",
    "RONTGEN" to "Röntgen",
    "ULTRASON" to "Ultrason"
)
