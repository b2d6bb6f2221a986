package com.minebex.chargespot.csp_profile.model

/**
 * My Number 绑定详情
 *
 */
data class MyNumberBindingDetail(
    val hasCampaign: Boolean = false,
    val campaignCode: String? = null,
    val campaignImageUrl: String? = null,
    val campaignTitle: String? = null,
    val campaignDescription: String? = null,
    val hasCampaignEntry: Boolean = false,
    val hasAuth: Boolean = false,
    val isCampaignTarget: Boolean = false,
    val authorizeUrl: String? = null
)
