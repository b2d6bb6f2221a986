/*
 * Provides the base for native modules. Each reply is wrapped in a WebViewCallJsMethod that
 * carries the request's id and name plus the subclass's BindModule name, and is then handed to the
 * delegate. A success reply passes its JsonObject through as the payload, while an Error is
 * serialized to JSON and parsed back into a JsonObject first.
 */
package com.minebex.chargespot.csp_webview.module

import com.minebex.chargespot.csp_webview.activity.WebViewActivity
import kotlin.reflect.full.findAnnotation
import qg.JsonConverter
import qg.JsonObject

public open class WebViewBaseModule(
    val context: WebViewActivity,
    val delegate: WebViewBaseModuleDelegate
) {
    public fun clear() {}

    fun callJSMethodWithNativeMethod(method: WebViewCallNativeMethod?, response: JsonObject?) {
        // A null request still yields a reply, with null id and method name.
        callJSMethodWithFuncId(method?.id, method?.name, response)
    }

    fun callJSMethodWithNativeMethod(method: WebViewCallNativeMethod?, error: Error?) {
        callJSMethodWithFuncId(method?.id, method?.name, error)
    }

    private fun callJSMethodWithFuncId(funcId: String?, methodName: String?, response: JsonObject?) {
        val callJs = WebViewCallJsMethod(
            id = funcId,
            moduleName = this::class.findAnnotation<BindModule>()?.name,
            methodName = methodName,
            arg = response
        )
        delegate.callJs(callJs)
    }

    private fun callJSMethodWithFuncId(funcId: String?, methodName: String?, error: Error?) {
        val callJs = WebViewCallJsMethod(
            id = funcId,
            moduleName = this::class.findAnnotation<BindModule>()?.name,
            methodName = methodName,
            arg = JsonConverter().toJson(error)
                .runCatching { JsonConverter().fromJson(this, JsonObject::class.java) }
                .getOrNull()
        )
        delegate.callJs(callJs)
    }
}
