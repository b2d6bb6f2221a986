/*
 * Refund methods, each with an integer value; only bank, value 0, exists.
 */
package com.minebex.chargespot.csp_wallet.global.model

enum class OfflineDepositRefundType(val value: Int) {
    BANK(0)
}
