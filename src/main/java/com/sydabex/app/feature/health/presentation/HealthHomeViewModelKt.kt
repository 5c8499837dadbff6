/*
 * Decides private access: OWNER always has it, CHILD never does, and any other role follows its
 * flag.
 */
@file:JvmName("HealthHomeViewModelKt")

package com.sydabex.app.feature.health.presentation

fun hasPrivateAccess(role: String, bolge51Access: Boolean): Boolean {
    return when (role) {
        "OWNER" -> true
        "CHILD" -> false
        else -> bolge51Access
    }
}
