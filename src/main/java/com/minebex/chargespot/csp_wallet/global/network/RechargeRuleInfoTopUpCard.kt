/*
 * Gives a top-up card an optional title and an optional, observable list of top-up amounts.
 */
package com.minebex.chargespot.csp_wallet.global.network

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.minebex.chargespot.csp_wallet.wallet.model.WalletTopUpAmount

data class RechargeRuleInfoTopUpCard(
    val title: String?,
    val topUpList: SnapshotStateList<WalletTopUpAmount>?
)
