/*
 * Combines an optional info card with an optional Compose SnapshotStateList of WalletPaymentMethod
 * entries, whose reads in composition are observed.
 */
package com.minebex.chargespot.csp_wallet.wallet.network

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.minebex.chargespot.csp_wallet.wallet.model.WalletPaymentMethod

data class SSPPaymentMethodsResponse(
  val infoCard: SSPPaymentMethodsInfoCard?,
  val paymentMethods: SnapshotStateList<WalletPaymentMethod>?
)
