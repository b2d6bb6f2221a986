/*
 * Holds the detail of one merchant coupon: texts and amount, logo and offer image URLs, use state,
 * availability state, and the gift coupon's show type and write-off type.
 */
package com.minebex.chargespot.csp_wallet.coupon.model

import com.minebex.chargespot.csp_component.coupon.CouponState
import rg.SerializedName

/**
 * Only amount, useType, getWay and timeLimit (null) and showAmount and showUseButton (false) have
 * defaults, so every other nullable field must be passed when building one by hand.
 */
data class MerchantCouponDetail(
    val id: Int?,
    val title: String?,
//    优惠券内一些参数
    val amount: String? = null,
    @SerializedName("description")
    val desc: String?,
    val showAmount: Boolean = false,
    val currencySymbol: String?,
    val expiredTime: String?,
    val useType: String? = null,
    val getWay: String? = null,
    val timeLimit: String? = null,
//    一些展示的图片
    @SerializedName("logoImg")
    val couponLogoImageUrl: String?,
    @SerializedName("businessmenLogoUrl")
    val merchantLogoImageUrl: String?,
    val offersImg: String?,
    val offersImgUse: String?,
//    礼品优惠券的第三方url
    val thirdPartyUrl: String?,
//    优惠券的使用状态
    val useState: CouponUseState?,
//    优惠券的可用状态
    val state: CouponState?,
//    礼品券的展示类型，有三种
    @SerializedName("giftType")
    val giftShowType: MerchantGiftCouponShowType?,
//    礼品券的核销类型，只有两种
    @SerializedName("thirdPartyType")
    val writeOffType: MerchantGiftCouponWriteOffType?,
//    是否显示用券按钮
    val showUseButton: Boolean = false,
    val couponsCode: String?,
)
