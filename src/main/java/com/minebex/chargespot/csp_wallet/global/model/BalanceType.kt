/*
 * Two balance kinds; the wallet balance deserializer picks one by amount sign.
 */
package com.minebex.chargespot.csp_wallet.global.model

enum class BalanceType {
    /**
     * 充值-负数
     */
    RECHARGE,
    /**
     * 充值负余额-正数
     */
    TOP_UP //充值负余额
}
