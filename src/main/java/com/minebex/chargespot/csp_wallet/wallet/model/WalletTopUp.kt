package com.minebex.chargespot.csp_wallet.wallet.model

/**
 * 充值实体类
 */
data class WalletTopUp(
    val amount: String,
    val currencySymbol: String,
    val actionUrl: String
)
