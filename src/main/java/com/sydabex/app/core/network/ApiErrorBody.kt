package com.sydabex.app.core.network

import kotlinx.serialization.Serializable

// Backend'in dondugu hata zarfi.
@Serializable
data class ApiErrorBody(
    val errorCode: String? = null,
    val message: String? = null,
    val details: Map<String, String>? = null,
)
