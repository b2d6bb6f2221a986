/*
 * Gift coupon show types; each constant's serialized name is its type number as text, so the two
 * must stay equal.
 */
package com.minebex.chargespot.csp_wallet.coupon.model

import rg.SerializedName

enum class MerchantGiftCouponShowType(val type: Int) {
//    二维码
    @SerializedName("1")
    QrCode(1),

//    第三方核销跳转
    @SerializedName("2")
    ThirdParty(2),

//    条形码
    @SerializedName("3")
    BarCode(3)
}
