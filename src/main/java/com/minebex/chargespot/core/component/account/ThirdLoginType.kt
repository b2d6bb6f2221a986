package com.minebex.chargespot.core.component.account

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The ways of signing in, under the names the server gives them (the other version's
 * ThirdLoginType, with the mobile number's sign-in that this version's serializer also names).
 */
@Serializable
enum class ThirdLoginType(val type: String) {
    @SerialName("facebook") FB("facebook"),
    @SerialName("google") Google("google"),
    @SerialName("wechat") Wechat("wechat"),
    @SerialName("mobile") Mobile("mobile"),
}
