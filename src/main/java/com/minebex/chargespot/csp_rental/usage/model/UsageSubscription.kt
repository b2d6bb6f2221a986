/*
 * Holds two subscription counters, extendingNum and useNum, both defaulting to zero.
 */
package com.minebex.chargespot.csp_rental.usage.model

data class UsageSubscription(
    val extendingNum: Int = 0,
    val useNum: Int = 0
)
