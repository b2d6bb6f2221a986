/*
 * Bundles referral-sharing data: images, reward tips, referral code and share content.
 */
package com.minebex.chargespot.csp_profile.model

/**
 * getCount defaults to 0 and discountValue to null, so callers may omit both.
 */
data class ShareInfo(
    val headerImage: String?,
    val titleImage: String?,
    val rewardTips: String?,
    val getCount: Int = 0,
    val currencySymbol: String?,
    val discountValue: String? = null,
    val referralCode: String?,
    val shareTips: String?,
    val shareTipsDetail: String?,
    val shareContentTitle: String?,
    val shareContentDetail: String?,
    val shareContentUrl: String?,
    val shareContentImageUrl: String?
)
