/*
 * Wallet balance amount and currency symbol, built by the custom sign-based deserializer.
 */
package com.minebex.chargespot.csp_wallet.global.model

import com.google.gson.annotations.JsonAdapter

@JsonAdapter(GlobalWalletBalanceDeserializer::class)
data class GlobalWalletBalance(
    val amount: String?,
    val currencySymbol:String?,
    val type: BalanceType
)
