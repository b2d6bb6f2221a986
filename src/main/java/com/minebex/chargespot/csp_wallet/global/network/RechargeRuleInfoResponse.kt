/*
 * Pairs an optional wallet balance with an optional top-up card and payment method list for
 * recharge rules.
 */
package com.minebex.chargespot.csp_wallet.global.network

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.minebex.chargespot.csp_wallet.global.model.GlobalWalletBalance
import com.minebex.chargespot.csp_wallet.wallet.model.WalletPaymentMethod

/**
 * All three fields may be null, so screens using this must check each one.
 */
data class RechargeRuleInfoResponse(
    val balance: GlobalWalletBalance?,
    val topUpCard: RechargeRuleInfoTopUpCard?,
    val paymentMethods: SnapshotStateList<WalletPaymentMethod>?,
)
