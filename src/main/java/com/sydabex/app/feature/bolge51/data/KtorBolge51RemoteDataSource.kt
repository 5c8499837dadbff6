package com.sydabex.app.feature.bolge51.data

/**
 * Private to this file, so other files cannot reference this header name.
 */
private const val SESSION_HEADER = "X-Bolge51-Session"
