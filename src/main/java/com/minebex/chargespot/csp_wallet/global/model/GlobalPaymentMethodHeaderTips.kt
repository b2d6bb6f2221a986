/*
 * Header tips for one payment-method group, where the JSON field "tips" fills subTitle.
 */
package com.minebex.chargespot.csp_wallet.global.model

import com.google.gson.annotations.SerializedName

data class GlobalPaymentMethodHeaderTips(
   val title:String?,
    @SerializedName("tips")
   val subTitle:String?,
   val type:Int // 1-paymentMethod-deposit  0-paymentMethod-nonDeposit
)
