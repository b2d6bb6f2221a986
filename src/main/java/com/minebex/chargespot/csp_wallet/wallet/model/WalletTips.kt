/*
 * Pairs an optional icon URL with optional description text for a tip.
 */
package com.minebex.chargespot.csp_wallet.wallet.model

import rg.b

data class WalletTips(
    val iconUrl: String?,
    @b("description")
    val desc: String?
)
