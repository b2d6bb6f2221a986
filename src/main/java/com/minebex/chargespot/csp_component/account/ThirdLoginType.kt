/*
 * Lists three third-party login providers, each paired with its lowercase type string.
 */
package com.minebex.chargespot.csp_component.account

import rg.b

enum class ThirdLoginType(val type: String) {
    @b("facebook") FB("facebook"),
    @b("google") Google("google"),
    @b("wechat") Wechat("wechat")
}
