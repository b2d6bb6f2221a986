/*
 * Immutable data class holding a user account profile; every property is nullable, and three carry
 * @b with a string unlike their own name.
 */
package com.minebex.chargespot.csp_component.account

import rg.b

data class User(
    @b("id")
    val uid: String?,
    val name: String?,
    @b("countryCode")
    val countryCallingCode: String?,
    val codeCountry: String?,
    val mobile: String?,
    val headImg: String?,
    @b("type")
    val registerType: ThirdLoginType?,
    val email: String?,
    val emailText: String?,
    val countryId: Int?,
    val gender: Int?,
    val code: String?,
    val emailMarketingState: EmailNotificationState?,
    val thirdBindingAccount: ThirdBindingAccounts?
)
