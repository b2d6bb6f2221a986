/*
 * Carries the id of an unpaid order, which may be null.
 */
package com.minebex.chargespot.csp_rental.rental.model

data class CabinetStatusUnpaidInfo(
    val orderId: String?,
)
