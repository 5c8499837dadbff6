/*
 * Serializable request body holding a single boolean flag for bolge51 access.
 */
package com.sydabex.app.feature.familygroup.data

import kotlinx.serialization.Serializable

@Serializable data class SetBolge51AccessRequest(val granted: Boolean)
