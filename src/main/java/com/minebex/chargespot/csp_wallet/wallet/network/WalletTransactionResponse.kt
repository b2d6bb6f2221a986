/*
 * Pairs a nullable list of wallet transactions, held as a Compose snapshot list, with an optional
 * contact; neither field has a default.
 */
package com.minebex.chargespot.csp_wallet.wallet.network

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.minebex.chargespot.csp_component.pass.PassTobContact
import com.minebex.chargespot.csp_wallet.wallet.model.WalletTransaction

data class WalletTransactionResponse(
    val billList: SnapshotStateList<WalletTransaction>?,
    val contact: PassTobContact?
)
