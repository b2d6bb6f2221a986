/*
 * Wraps the nullable list of wallet payment methods that BalanceRechargeResponse returns.
 */
package com.minebex.chargespot.csp_wallet.global.network

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.minebex.chargespot.csp_wallet.wallet.model.WalletPaymentMethod

data class RechargeRulePaymentCard (
    val paymentMethods: SnapshotStateList<WalletPaymentMethod>?
)
