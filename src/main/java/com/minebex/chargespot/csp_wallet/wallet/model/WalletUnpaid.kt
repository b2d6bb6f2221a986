/*
 * Describes unpaid wallet items; with no arguments an instance gets count 0 and every other field
 * null.
 */
package com.minebex.chargespot.csp_wallet.wallet.model

data class WalletUnpaid(
    val iconUrl: String? = null,
    val amount: String? = null,
    val currencySymbol: String? = null,
    val count: Int = 0,
    val orderId: String? = null,
    val serviceId: String? = null,
    val paymentId: String? = null,
    val actionUrl: String? = null
)
