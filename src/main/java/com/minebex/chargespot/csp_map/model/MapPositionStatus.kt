/*
 * Holds one status entry for a map position, as an optional icon string paired with optional text.
 */
package com.minebex.chargespot.csp_map.model

data class MapPositionStatus(
    val icon: String?,
    val text: String?,
)
