/*
 * Carries deposit details: a numeric refund mode, the deposit balance card, a description, refund
 * tips and the deposit entries.
 */
package com.minebex.chargespot.csp_wallet.global.network

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.minebex.chargespot.csp_wallet.global.model.GlobalWalletBalance
import com.minebex.chargespot.csp_wallet.global.model.GlobalWalletDepositInfo

/**
 * Every field is nullable, so callers must handle a missing list, which is a Compose
 * SnapshotStateList that Compose can observe for changes.
 */
data class DepositInfoResponse(
    val refundWay: Int?,
    val depositCard: GlobalWalletBalance?,
    val depositDesc: String?,
    val depositRefundTips: String?,
    val orderDepositVoList: SnapshotStateList<GlobalWalletDepositInfo>?
)
