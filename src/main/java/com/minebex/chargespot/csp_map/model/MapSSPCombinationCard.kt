/*
 * Holds an optional icon URL and a count that callers must supply.
 */
package com.minebex.chargespot.csp_map.model

data class MapSSPCombinationCard(
    val iconUrl: String? = null,
    val count: Int,
)
