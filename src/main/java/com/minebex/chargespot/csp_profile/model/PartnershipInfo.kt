package com.minebex.chargespot.csp_profile.model

/**
 * 类似提携信息
 *
 *@param  id ID
 *@param  iconUrl 图片
 *@param  title 标题
 *@param  description 描述
 *@param  tips 底部信息
 *@param  bindUrl 绑定URL
 *@param  isBind 是否绑定
 *@param  hasAgreeDeduct 是否同意扣款 只适用于特定活动类型的情况，true表示同意扣款，false表示拒绝扣款
 *@param  unbindTips 解绑提示语
 *
 */
data class PartnershipInfo(
    val id: String?,
    val iconUrl: String?,
    val title: String?,
    val description: String?,
    val tips: String?,
    val bindUrl: String?,
    val isBind: Boolean = false,
    val hasAgreeDeduct: Boolean = false, /*只适用于特定活动类型的情况，true表示同意扣款，false表示拒绝扣款*/
    val unbindTips:String?
)
