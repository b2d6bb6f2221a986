/*
 * Gives mini app JavaScript a login method under the auth module. It reads appId and scope from
 * the mini app config, then calls authorize with "code" on the activity's lifecycleScope. It
 * passes the response, or an Error built from an HTTP failure, back to the same request.
 */
package com.minebex.chargespot.csp_miniapp.module

import androidx.lifecycle.lifecycleScope
import api.MiniAppApi
import bridge.JsRequest
import com.minebex.spotapp.base.network.HttpException
import com.minebex.spotapp.miniapp.activity.MiniAppActivity
import com.minebex.spotapp.miniapp.module.BaseModule
import com.minebex.spotapp.miniapp.module.BindMethod
import com.minebex.spotapp.miniapp.module.BindModule
import com.minebex.spotapp.miniapp.module.ModuleDelegate
import kotlinx.coroutines.launch
import miniapp.MiniApp
import network.ApiClient

@BindModule(name = "auth")
class AuthModule (
    miniApp: MiniApp,
    context: MiniAppActivity,
    delegate: ModuleDelegate
) : BaseModule(miniApp, context, delegate) {
    @BindMethod(method = "login")
    fun login(request: JsRequest) {
        // Both values are null when config is null. They are passed to authorize unchanged.
        val appId = miniApp.config?.appId
        val scope = miniApp.config?.scope

        context.lifecycleScope.launch {
            try {
                val network = ApiClient.create(MiniAppApi::class.java)
                val result = network.authorize("code", appId, scope)
                callJSMethodWithNativeMethod(request, result)
            } catch (e: HttpException) {
                callJSMethodWithNativeMethod(
                    request,
                    com.minebex.spotapp.miniapp.module.Error(e.error.message, e.error.code)
                ) // 에러 처리
            }
        }
    }
}
