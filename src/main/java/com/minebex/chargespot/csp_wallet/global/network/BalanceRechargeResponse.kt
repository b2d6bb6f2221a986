/*
 * Holds a balance recharge reply: two optional tip texts, an optional balance, and a payment card
 * that, unlike the other fields, is never null.
 */
package com.minebex.chargespot.csp_wallet.global.network

import com.minebex.chargespot.csp_wallet.global.model.GlobalWalletBalance

data class BalanceRechargeResponse(
    val tips: String?,
    val tipsLow: String?,
    val balance: GlobalWalletBalance?,
    val paymentCard: RechargeRulePaymentCard
)
