/*
 * Describes a deposit, keeping amount and currency symbol as strings, with optional extras.
 */
package com.minebex.chargespot.csp_wallet.wallet.model

data class WalletDeposit(
    val amount: String,
    val currencySymbol: String,
    val paymentMethodName: String? = null,
    val iconUrl: String,
    val actionUrl: String? = null
)
