/*
 * Record of one wallet deposit: string amounts with a currency symbol, timeout details, the
 * payment method and time, and integer refund codes. The JSON field "id" maps to depositTransId.
 */
package com.minebex.chargespot.csp_wallet.global.model

import com.google.gson.annotations.SerializedName

data class GlobalWalletDepositInfo(
    val iconUrl: String? ,
    @SerializedName("id")
    val depositTransId: String?,
    val currencySymbol: String?,
    val remainingDepositAmount: String?,
    val sourceDepositAmount: String?,
    val orderTimeoutAmount: String?,
    val timeout: Int,
    val timeoutPrompt: String?,
    val payMethod: String?,
    val payTime: String?,
    val refundWay: Int,
    val refundState: Int //退款状态
)
