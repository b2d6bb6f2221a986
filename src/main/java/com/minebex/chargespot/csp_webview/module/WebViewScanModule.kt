/*
 * Opens the code scanner route for the web page and hands its activity result back to the page as
 * JSON through the callback.
 */
package com.minebex.chargespot.csp_webview.module

import android.content.Intent

import com.google.gson.JsonObject
import com.minebex.chargespot.csp_webview.activity.WebViewActivity

import ga.ActivityResultCallback
import ga.Router

@BindModule(name = "scan")
class WebViewScanModule(context: WebViewActivity, delegate: WebViewBaseModuleDelegate) : WebViewBaseModule(context, delegate) {

    @BindMethod(method = "scanCode")
    fun scanCode(request: WebViewCallNativeMethod) {
        val scanType = request.payload?.get("scanType")?.asString
        // Only the exact string "barCode" selects type 1; any other value, or a missing scanType,
        // selects 2.
        val scanTypeIndex = if (scanType == "barCode") 1 else 2

        Router.build("chargespot://codescanner")
                .putInt(scanTypeIndex, "type")
                .start(context, object : ActivityResultCallback {
                    // Runs when the scanner returns; if data is null or the chosen extra is
                    // absent, the page still gets an empty JSON object.
                    override fun onActivityResult(resultCode: Int, data: Intent?) {
                        val payload = JsonObject()
                        // With result code 0 the error extra is passed back under "result"
                        data?.getStringExtra(if (resultCode == 0) "error" else "result")?.let {
                            payload.addProperty("result", it)
                        }
                        callJSMethodWithNativeMethod(request, payload)
                    }
                })
    }
}
