/*
 * Carries a coupon's id, number, amount and currency symbol as strings, each defaulting to null.
 */
package com.minebex.chargespot.csp_rental.rental.model

import rg.b

data class RentalCoupon(
    val id : String? = null,
    val couponsNo : String? = null,
    @b(value = "amount", alternate = arrayOf("discountValue"))
    val amount : String? = null,
    val currencySymbol: String? = null
)
