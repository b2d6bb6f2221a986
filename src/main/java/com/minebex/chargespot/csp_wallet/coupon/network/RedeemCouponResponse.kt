/*
 * Holds an optional message and total count, plus a nullable list of RedeemCoupon records in a
 * Compose SnapshotStateList that callers must pass explicitly.
 */
package com.minebex.chargespot.csp_wallet.coupon.network

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.minebex.chargespot.csp_wallet.coupon.model.RedeemCoupon

data class RedeemCouponResponse(
    val message: String? = null,
    val exchangeRecords: SnapshotStateList<RedeemCoupon>?,
    val totalCount: Int? = null,
)
