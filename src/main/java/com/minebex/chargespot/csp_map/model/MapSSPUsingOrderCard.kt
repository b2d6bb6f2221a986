/*
 * Holds optional icon, title and action URL strings, plus required start and current time values.
 */
package com.minebex.chargespot.csp_map.model

data class MapSSPUsingOrderCard(
    val iconUrl: String? = null,
    val title: String? = null,
    val startTime: Long,
    val currentTime: Long,
    val actionUrl: String? = null
)
