/*
 * Describes one top-up amount option with its currency symbol, min and max limits and error tip;
 * only selected is a var, so it can change in place.
 */
package com.minebex.chargespot.csp_wallet.wallet.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WalletTopUpAmount(
        val amount: String? = "",
        val currencySymbol: String? = "",
        val type: Int = 0,
        var selected: Boolean = false,
        val minAmount: String? = "",
        val maxAmount: String? = "",
        val amountErrorTips: String? = "",
) : Parcelable
