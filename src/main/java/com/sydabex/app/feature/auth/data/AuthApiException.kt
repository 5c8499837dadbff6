package com.sydabex.app.feature.auth.data

/** Error reported by the auth API, with an optional error code. */
class AuthApiException(val errorCode: String?, message: String) : Exception(message)
