/*
 * Holds optional icon, title and action URL strings, plus required expiry and current time values.
 */
package com.minebex.chargespot.csp_map.model

data class MapSSPReservationCard(
    val iconUrl: String? = null,
    val title: String? = null,
    val expiredTimestamp: Long,
    val currentTime: Long,
    val actionUrl: String? = null,
)
