/*
 * Response body holding the recharge rule's payment card, which may be absent.
 */
package com.minebex.chargespot.csp_wallet.global.network

data class RechargeRulePaymentMethodsResponse(
    val paymentCard: RechargeRulePaymentCard?,
)
