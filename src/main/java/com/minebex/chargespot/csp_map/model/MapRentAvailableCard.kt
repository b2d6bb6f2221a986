/*
 * Holds a maximum battery rent count and a rentable battery count, both of which may be null.
 */
package com.minebex.chargespot.csp_map.model

data class MapRentAvailableCard(
    val maxBatteryRentCount: Int?,
    val rentableBatteryCount: Int?,
)
