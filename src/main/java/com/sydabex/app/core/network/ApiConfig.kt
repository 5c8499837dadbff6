package com.sydabex.app.core.network

object ApiConfig {
    // Tek API kok adresi.
    const val BASE_URL = "https://backend.example/"
}
