/*
 * Describes one business position; both flags default to false when not supplied.
 */
package com.minebex.chargespot.csp_profile.model

data class BusinessMemberPosition(
    val headImg: String?,
    val businessName: String?,
    val businessTime: String?,
    val isBusinessTime: Boolean = false,
    val openAllDay: Boolean = false
)
