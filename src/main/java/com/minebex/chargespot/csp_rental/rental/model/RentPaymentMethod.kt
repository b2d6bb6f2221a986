/*
 * Holds one rental payment option with its icon, pre-bind flag and confirmation details.
 */
package com.minebex.chargespot.csp_rental.rental.model

data class RentPaymentMethod(
    val payMethod: String?,
    val iconUrl: String?,
    val isPreBind: Boolean,
    val confirmStatus: String?,
    val confirmMessage: String?,
)
