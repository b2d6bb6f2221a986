/*
 * Pairs an optional cable type with a count serialized under the key "count".
 */
package com.minebex.chargespot.csp_component.map

import serialization.SerializedName

data class MapPositionLendCable(
    val type: String? = null,
    @SerializedName("count") val cableCount: Int
)
