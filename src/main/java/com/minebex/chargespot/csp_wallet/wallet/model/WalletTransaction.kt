/*
 * Holds one wallet transaction entirely as nullable strings, so amounts and time stay unparsed and
 * unchecked.
 */
package com.minebex.chargespot.csp_wallet.wallet.model

data class WalletTransaction(
    val typeName: String?,
    val amountSymbol: String?,
    val amount: String?,
    val discountAmount: String?,
    val currencySymbol: String?,
    val createTime: String?,
    val paymentMethodName: String?,
    val iconUrl: String?
)
