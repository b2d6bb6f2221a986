/*
 * Gives the web page navigation commands: closing the hosting activity, opening a route URL with
 * or without closing the current screen, and opening a link through the browser route as external
 * or internal. Each routing command reads a string "url" from the payload and replies with an
 * empty JSON object only after the route is started. Without a url it returns and sends nothing.
 */
package com.minebex.chargespot.csp_webview.module

import com.google.gson.JsonObject
import com.minebex.chargespot.csp_webview.activity.WebViewActivity

import ga.Router

@BindModule(name = "route")
class WebViewRouteModule(context: WebViewActivity, delegate: WebViewBaseModuleDelegate)
    : WebViewBaseModule(context, delegate) {

    @BindMethod(method = "close")
    fun close(request: WebViewCallNativeMethod) {
        context.finish()
        callJSMethodWithNativeMethod(request, JsonObject())
    }

    @BindMethod(method = "navigateTo")
    fun navigateTo(request: WebViewCallNativeMethod) {
        val url = request.payload?.get("url")?.asString
        if (url != null) {
            // launchOptions is optional; a missing field or a non-object value becomes null, and
            // String.valueOf then puts the text "null" in the extra, while an object such as
            // {"a":1} goes through as its JSON text.
            val launchOptions = runCatching { request.payload?.get("launchOptions")?.asJsonObject }.getOrNull()
            Router.build(url)
                    .putString("launchOptions", java.lang.String.valueOf(launchOptions))
                    .start(null, null)
            callJSMethodWithNativeMethod(request, JsonObject())
        }
    }

    @BindMethod(method = "reLaunch")
    fun reLaunch(request: WebViewCallNativeMethod) {
        val url = request.payload?.get("url")?.asString
        if (url != null) {
            val launchOptions = runCatching { request.payload?.get("launchOptions")?.asJsonObject }.getOrNull()

            // Unlike navigateTo, the current activity is finished before the new route starts, so
            // the new screen takes the place of this one rather than stacking on top of it.
            context.finish()
            Router.build(url)
                    .putString("launchOptions", java.lang.String.valueOf(launchOptions))
                    .start(null, null)
            callJSMethodWithNativeMethod(request, JsonObject())
        }
    }

    @BindMethod(method = "openInBrowser")
    fun openInBrowser(request: WebViewCallNativeMethod) {
        val url = request.payload?.get("url")?.asString

        if (url != null) {
            Router.build("chargespot://browser").putString("url", url).putString("type", "external").start(null, null)
            callJSMethodWithNativeMethod(request, JsonObject())
        }
    }

    @BindMethod(method = "openInInternalBrowser")
    fun openInInternalBrowser(request: WebViewCallNativeMethod) {
        val url = request.payload?.get("url")?.asString

        if (url != null) {
            Router.build("chargespot://browser").putString("url", url).putString("type", "internal").start(null, null)
            callJSMethodWithNativeMethod(request, JsonObject())
        }
    }
}
