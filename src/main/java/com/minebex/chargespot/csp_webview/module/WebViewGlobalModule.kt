/*
 * Serves the base module. getSystemInfo replies with language, app version, platform markers and
 * API config values. openAction reads a url and optional launchOptions from the payload, hands
 * them to RouterRequest, and sends no reply.
 */
package com.minebex.chargespot.csp_webview.module

import android.content.pm.PackageManager
import c8.LocaleUtils
import cn.AppointmentHolder
import com.minebex.chargespot.csp_webview.activity.WebViewActivity
import ga.RouterRequest
import hf.ApiConfigStore
import qg.JsonObject
import xs.AppContextProvider

@BindModule(name = "base")
class WebViewGlobalModule(
    context: WebViewActivity,
    delegate: WebViewBaseModuleDelegate
) : WebViewBaseModule(context, delegate) {
    @Throws(PackageManager.NameNotFoundException::class)
    @BindMethod(method = "getSystemInfo")
    fun getSystemInfo(request: WebViewCallNativeMethod) {
        val language: String? = LocaleUtils.currentLanguage()
        // This reads the app's own package info; the declared NameNotFoundException is not caught
        // here and would reach the caller. A null versionName leaves the version key out.
        val version: String? = AppContextProvider.get().packageManager
            .getPackageInfo(AppContextProvider.get().packageName, 0).versionName

        val systemInfo: JsonObject = JsonObject().apply {
            addProperty("language", language)
            version?.let { addProperty("version", it) }
            addProperty("terminal", "Android")
            // terminal and isRedesign are fixed values, sent on every call.
            addProperty("isRedesign", true)

            // Each of the four ApiConfigStore fields is added only when non-null, e.g. a null
            // secret leaves that key out.
            AppointmentHolder.appointment.run {
                ApiConfigStore.get().authorization?.let { addProperty("authorization", it) }
                ApiConfigStore.get().secret?.let { addProperty("secret", it) }
                ApiConfigStore.get().apiEndpoint?.let { addProperty("apiEndpoint", it) }
                ApiConfigStore.get().serialNumber?.let { addProperty("serialNumber", it) }
            }
        }

        callJSMethodWithNativeMethod(request, systemInfo)
    }

    @BindMethod(method = "openAction")
    fun openAction(request: WebViewCallNativeMethod) {
        // A missing payload or url ends the call with no routing and no reply.
        val url = request.payload?.get("url")?.getAsString() ?: return
        // The value is null when the key is absent or when getAsJsonObject throws for a non-object
        // value.
        val launchOptions: JsonObject? = runCatching {
            request.payload?.get("launchOptions")?.getAsJsonObject()
        }.getOrNull()
        // A null launchOptions reaches the route as the string "null", because Kotlin's toString
        // on a null receiver returns that text.
        RouterRequest.build(url)
            .putExtra("launchOptions", launchOptions.toString())
            .start(null, null)
    }
}
