/*
 * Holds one usage order's details as an immutable value. Every field has a default, so callers can
 * build an instance from any subset of fields, and unset values stay null, false or 0.
 */
package com.minebex.chargespot.csp_rental.usage.model

import action.UsageAction
import com.minebex.chargespot.csp_component.coupon.MerchantCouponBanner

/**
 * Amounts are kept as strings while useTime and tpoint are Int. As a data class it generates
 * equals, hashCode and copy over every constructor field, nested objects included.
 */
data class UsageDetail(
    val orderNo: String? = null,
    val serviceName: String? = null,
    val serviceId: String? = null,
    val useTime: Int? = null,
    val amountStr: String? = null,
    val payAmountStr: String? = null,
    val discountAmount: String? = null, // 할인금액
    val currencySymbol: String? = null,
    val payMethod: String? = null,
    val powerNo: String? = null,
    val lendTime: String? = null,
    val lendBusinessName: String? = null,
    val returnTime: String? = null,
    val returnBusinessName: String? = null,
    val refundAmount: String? = null,
    val tpoint: Int? = null,
    val usingOrderTips: String? = null,
    val showState: UsageState? = null,
    val hasReportedBlackPower: Boolean = false,
    val type: Int = 0,
    val isBuy: Boolean = false,
    val serviceIconUrl: String? = null,
    val action: UsageAction? = null,
    val referralFriendBannerUrl: String? = null,
    val memberGiftInfo: MerchantCouponBanner? = null,
    val subscription: UsageSubscription? = null,
    val orderPayInfo: UsagePayInfo? = null,
    val isShowNPS: Boolean = false
)
