/*
 * One profile menu entry; all fields may be null, and section defaults to null.
 */
package com.minebex.chargespot.csp_profile.model

import rg.b

data class ProfileMenuItem(
    @b("iconUrl") val icon: String?,
    @b("name") val title: String?,
    @b("informationText") val desc: String?,
    @b("actionUrl") val action: String?,
    val section: Int? = null
)
