/*
 * Maps the email push switch codes "0", "1" and "2" to enum values, each serialized under its own
 * code.
 */
package com.minebex.chargespot.csp_component.account

import rg.b

/**
 * @Description
 * 邮件推送开关状态
 *
 * accept 接收
 * reject 不接收
 */
enum class EmailNotificationState(val state: String) {
    @b("0")
    UnKnown("0"),
    @b("1")
    Accept("1"),
    @b("2")
    Reject("2");

    companion object {
        /**
         * Returns null, not UnKnown, for any code other than "0", "1" or "2".
         */
        fun state(state: String): EmailNotificationState? = entries.firstOrNull { it.state == state }
    }
}
