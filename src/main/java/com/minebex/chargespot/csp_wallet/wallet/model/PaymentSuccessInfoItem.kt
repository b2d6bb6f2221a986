/*
 * Holds a required title and description pair and has no behavior.
 */
package com.minebex.chargespot.csp_wallet.wallet.model

data class PaymentSuccessInfoItem(
    val title: String,
    val desc: String
)
