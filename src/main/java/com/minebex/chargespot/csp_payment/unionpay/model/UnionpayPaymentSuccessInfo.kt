/*
 * Gson-mapped details of a successful UnionPay payment. The JSON keys payAmount and storeValue
 * fill rechargeAmount and balance, and every field is nullable.
 */
package com.minebex.chargespot.csp_payment.unionpay.model

import com.google.gson.annotations.SerializedName

data class UnionpayPaymentSuccessInfo(

    /**
     * 決済方法名
     */
    val payMethod: String? = null,

    /**
     * チャージ日時
     */
    val rechargeTime: String? = null,

    /**
     * 充入金額
     */
    @SerializedName("payAmount")
    val rechargeAmount: String? = null,

    /**
     * 現在の預かり残高
     */
    @SerializedName("storeValue")
    val balance: String? = null,

    /**
     * 通貨記号
     */
    val currencySymbol: String? = null
)
