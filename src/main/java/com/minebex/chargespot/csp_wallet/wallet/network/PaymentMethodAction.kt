/*
 * Pairs an action URL with an email-update flag (false by default) and an optional PaymentMethod.
 */
package com.minebex.chargespot.csp_wallet.wallet.network

data class PaymentMethodAction(
    val actionUrl: String?,
    val shouldUpdateEmail: Boolean = false,
    val paymentMethod: PaymentMethod? = null)
