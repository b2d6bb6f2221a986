/*
 * Groups map actions, information cards, whether an order is in use, and an order refresh
 * interval.
 */
package com.minebex.chargespot.csp_map.network

data class MapUIResponseBody(
    val actions: MapUIResponseBodyActions?,
    val information: MapUIResponseBodyInfo?,
    val hasUsingOrder: Boolean?,
    val orderRefreshInterval: Long?
)
