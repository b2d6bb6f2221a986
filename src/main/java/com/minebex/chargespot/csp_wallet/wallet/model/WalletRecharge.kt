package com.minebex.chargespot.csp_wallet.wallet.model

/**
 * 充值在线支付实体类
 */
data class WalletRecharge(
    val iconUrl: String?,
    val orderId: String?,
    val amount: String?,
    val currencySymbol: String?,
    val serviceId: String?,
    val serviceName: String?,
    val paymentId: String?,
    val actionUrl: String?
)
