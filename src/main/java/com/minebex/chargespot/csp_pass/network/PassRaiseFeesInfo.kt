/*
 * Pairs an optional price-difference image URL with an optional description, both defaulting to
 * null.
 */
package com.minebex.chargespot.csp_pass.network

data class PassRaiseFeesInfo(
        val priceDiffImageUrl: String? = null,
        val description: String ? = null
)
