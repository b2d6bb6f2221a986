package com.minebex.chargespot.csp_profile.model

/**
 * 合作账号绑定状态
 *
 */
data class OdakyuBindInfo(
    /**
     * 是否绑定合作账号
     *
     * 1 ： 已绑定，若存在bind_success_msg 显示提示
     *
     * 0 ： 未绑定
     *
     */
    val isBind: Int = 0,

    /**
     * 绑定成功提示
     */
    val bindSuccessMsg: String?
)
