package com.sydabex.app.core.network

object ApiConfig {
    // Tek API kok adresi. Read once at start-up: the sydabex.api.baseUrl system property points
    // runs and tests at another backend, such as the stand-in in stubs/.
    val BASE_URL: String = System.getProperty("sydabex.api.baseUrl") ?: "https://backend.example/"
}
