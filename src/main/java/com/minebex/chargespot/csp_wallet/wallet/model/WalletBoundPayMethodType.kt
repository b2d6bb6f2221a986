/*
 * Lists payment method states, each with a fixed integer type, where Unknown uses -1 outside the 0
 * to 5 range.
 */
package com.minebex.chargespot.csp_wallet.wallet.model

import rg.b

enum class WalletBoundPayMethodType(val type: Int) {
    @b("0") Unavailable(0),
    @b("1") Available(1),
    @b("2") ApplePay(2),
    @b("3") Bindable(3),
    @b("4") Updatable(4),
    @b("5") Unupdatable(5),
    @b("-1") Unknown(-1)
}
