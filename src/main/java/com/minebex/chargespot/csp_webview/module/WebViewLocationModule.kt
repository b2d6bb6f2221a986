/*
 * Answers the web page's location request inside a coroutine on the activity's lifecycle scope. It
 * checks fine and coarse location permission, then replies with longitude and latitude as JSON, or
 * with an error carrying code -2 when permission is missing.
 */
package com.minebex.chargespot.csp_webview.module

import androidx.lifecycle.lifecycleScope

import com.google.gson.JsonObject
import com.minebex.chargespot.csp_webview.activity.WebViewActivity

import hf.checkPermissions

import kotlinx.coroutines.launch

import xa.getCurrentLocation

@BindModule(name = "location")
class WebViewLocationModule(context: WebViewActivity, delegate: WebViewBaseModuleDelegate)
    : WebViewBaseModule(context, delegate) {

    @BindMethod(method = "getLocation")
    fun getLocation(request: WebViewCallNativeMethod) {
        context.lifecycleScope.launch {

            val permissions = arrayListOf(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
            val hasPermission = context.checkPermissions(permissions)

            if (hasPermission) {
                // Any exception from the lookup becomes null, so a failed lookup still answers
                // with an empty JSON object instead of leaving the request unanswered.
                val location = runCatching { getCurrentLocation() }.getOrNull()
                val payload = JsonObject()
                location?.longitude?.let {
                    payload.addProperty("longitude", it)
                }
                location?.latitude?.let {
                    payload.addProperty("latitude", it)
                }
                callJSMethodWithNativeMethod(request, payload)
            } else {
                callJSMethodWithNativeMethod(request, Error("no location permission", -2))
            }
        }
    }
}
