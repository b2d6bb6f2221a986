/*
 * Groups a nullable action URL, integer deposit type and deposit amount text.
 */
package com.minebex.chargespot.csp_wallet.wallet.network

data class PaymentMethod(
    val actionUrl: String?,
    val depositType: Int?,
    val depositAmount: String?)
