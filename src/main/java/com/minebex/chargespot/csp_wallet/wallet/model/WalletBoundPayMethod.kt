/*
 * Describes one bound payment method: only payMethod and iconUrl are required, status may be null,
 * and the other texts default to null.
 */
package com.minebex.chargespot.csp_wallet.wallet.model

import rg.b

data class WalletBoundPayMethod(
    val payMethod: String,
    val title: String? = null,
    @b("description")
    val desc: String? = null,
    val paymentMethodName: String? = null,
    val errorInfo: String? = null,
    val iconUrl: String,
    val status: WalletBoundPayMethodType?,
    val actionUrl: String? = null
)
