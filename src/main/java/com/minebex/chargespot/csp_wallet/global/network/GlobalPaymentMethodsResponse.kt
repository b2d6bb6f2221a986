/*
 * Splits payment methods into non-deposit and deposit groups, each with its own header tips and
 * method list, plus one shared tip text.
 */
package com.minebex.chargespot.csp_wallet.global.network

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.minebex.chargespot.csp_wallet.global.model.GlobalPaymentMethodHeaderTips
import com.minebex.chargespot.csp_wallet.global.model.GlobalPaymentMethodsDeserializer
import com.minebex.chargespot.csp_wallet.wallet.model.WalletPaymentMethod
import json.DeserializeWith

/**
 * Parsing goes through GlobalPaymentMethodsDeserializer, so how the JSON maps onto these fields is
 * set by that class and not just by the property names.
 */
@DeserializeWith(GlobalPaymentMethodsDeserializer::class)
data class GlobalPaymentMethodsResponse(
    val nonDepositCard: GlobalPaymentMethodHeaderTips?,
    val depositCard: GlobalPaymentMethodHeaderTips?,
    val nonDepositPaymentMethods: SnapshotStateList<WalletPaymentMethod>?,
    val depositPaymentMethods: SnapshotStateList<WalletPaymentMethod>?,
    val tips: String?,
)
