/*
 * Gift coupon write-off types, in the app or on a third-party site; each serialized name equals
 * its type number.
 */
package com.minebex.chargespot.csp_wallet.coupon.model

import rg.SerializedName

enum class MerchantGiftCouponWriteOffType(val type: Int) {
//    App内核销
    @SerializedName("1")
    InApp(1),

//    第三方网站核销，需要跳转
    @SerializedName("2")
    ThirdParty(2),
}
