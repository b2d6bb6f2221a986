/*
 * Gathers every optional piece of wallet data into one data class, so callers get value equality
 * and copy() and must read each part as nullable.
 */
package com.minebex.chargespot.csp_wallet.wallet.network

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.minebex.chargespot.csp_component.pass.PassTobContact
import com.minebex.chargespot.csp_wallet.wallet.model.WalletBoundPayMethod
import com.minebex.chargespot.csp_wallet.wallet.model.WalletDeposit
import com.minebex.chargespot.csp_wallet.wallet.model.WalletPaymentMethod
import com.minebex.chargespot.csp_wallet.wallet.model.WalletRecharge
import com.minebex.chargespot.csp_wallet.wallet.model.WalletRecommendMethods
import com.minebex.chargespot.csp_wallet.wallet.model.WalletTips
import com.minebex.chargespot.csp_wallet.wallet.model.WalletTopUp
import com.minebex.chargespot.csp_wallet.wallet.model.WalletUnpaid

/**
 * Every property defaults to null, so an instance can carry any subset of parts and each absent
 * one must be null-checked; the two recommendation lists are Compose snapshot lists, so
 * composables reading them see changes to their elements.
 */
data class WalletResponse(
    val paymentMethod: WalletBoundPayMethod? = null,
    val recommendedPaymentMethods: SnapshotStateList<WalletPaymentMethod>? = null,
    val recommendedPaymentMethodGroups: SnapshotStateList<WalletRecommendMethods>? = null,
    val walletInfoCard: WalletTips? = null,
    val unpaidBillsCard: WalletUnpaid? = null,
    val contact: PassTobContact? = null,
    val balanceCard: WalletTopUp? = null,
    val rechargeCard: WalletRecharge? = null,
    val depositCard: WalletDeposit? = null,
    val passMarketingImageUrl: String? = null,
)
