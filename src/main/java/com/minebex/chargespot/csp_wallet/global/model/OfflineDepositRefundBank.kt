/*
 * Data holder for one refund bank: numeric id, bank number and bank name.
 */
package com.minebex.chargespot.csp_wallet.global.model

import rg.b

data class OfflineDepositRefundBank(
    @b("id")
    val bankId: Int,
    val bankNo: String,
    val bankName: String    // 은행명
)
