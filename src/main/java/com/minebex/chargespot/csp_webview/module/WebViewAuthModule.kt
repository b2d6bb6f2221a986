/*
 * Answers the auth module's getUserInfo call by replying to the same request with a JSON object
 * built from AccountStore's signed-in account.
 */
package com.minebex.chargespot.csp_webview.module

import com.minebex.chargespot.csp_component.account.AccountStore
import com.minebex.chargespot.csp_webview.activity.WebViewActivity
import qg.JsonObject

@BindModule(name = "auth")
class WebViewAuthModule(
    context: WebViewActivity,
    delegate: WebViewBaseModuleDelegate
) : WebViewBaseModule(context, delegate) {
    @BindMethod(method = "getUserInfo")
    fun getUserInfo(request: WebViewCallNativeMethod) {
        val userInfo = JsonObject()

        // With no user, the reply is an empty object and uat is never added. With a user, memberId
        // and countryId are added only when they are non-null, and uat follows when auth exists.
        AccountStore.user?.also { user ->
            user.uid?.run { userInfo.addProperty("memberId", this) }
            user.countryId?.run { userInfo.addProperty("countryId", this) }
        } ?: run {
            callJSMethodWithNativeMethod(request, userInfo)
            return
        }
        AccountStore.auth?.run { userInfo.addProperty("uat", this) }
        callJSMethodWithNativeMethod(request, userInfo)
    }
}
