/*
 * Holds one nullable order ID as an immutable value.
 */
package com.minebex.chargespot.csp_map.model

/**
 * Equality and hashCode depend only on overtimeOrderId, which may be null.
 */
data class MapOvertimeTipsBannerCard(
    val overtimeOrderId: String?
) {

}
