/*
 * Serializable record; missing keys decode to null, except isPreBind, which defaults to false.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class RentPaymentMethod(
    /** 支付方式 */
    val payMethod: String? = null,
    /** 渠道图标 */
    val iconUrl: String? = null,
    /** 是否开通代扣 */
    val isPreBind: Boolean = false,
    /** 确认状态 */
    val confirmStatus: String? = null,
    /** 确认消息 */
    val confirmMessage: String? = null,
)
