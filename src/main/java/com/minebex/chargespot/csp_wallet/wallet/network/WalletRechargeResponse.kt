/*
 * Pairs optional recommended WalletPaymentMethod entries, kept in an observable SnapshotStateList,
 * with an optional unpaid WalletRecharge; either may be null.
 */
package com.minebex.chargespot.csp_wallet.wallet.network

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.minebex.chargespot.csp_wallet.wallet.model.WalletPaymentMethod
import com.minebex.chargespot.csp_wallet.wallet.model.WalletRecharge

data class WalletRechargeResponse(
    val recommendedPaymentMethods: SnapshotStateList<WalletPaymentMethod>?,
  val unpaidBill: WalletRecharge?
)
