/*
 * Exception carrying the HTTP status, optional backend error code and display message.
 */
package com.sydabex.app.core.network

class ApiException(
    val statusCode: Int,
    val errorCode: String?,
    override val message: String,
) : Exception(message)
