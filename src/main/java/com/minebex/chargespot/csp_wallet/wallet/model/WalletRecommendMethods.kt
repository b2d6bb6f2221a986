package com.minebex.chargespot.csp_wallet.wallet.model

/**
 * 推荐方式
 */
data class WalletRecommendMethods(
        val title: String? = null,
        val description: String? = null,
        val recommended: Boolean = true,
        val paymentMethods: List<WalletPaymentMethod>? = null
)
