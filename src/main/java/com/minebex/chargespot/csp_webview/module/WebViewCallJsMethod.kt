/*
 * Holds one message for the page and renders it as a window.webApp.postMessage script with id,
 * name and payload keys.
 */
package com.minebex.chargespot.csp_webview.module

import qg.JsonObject

class WebViewCallJsMethod(
    var id: String? = null,
    var moduleName: String?,
    var methodName: String?,
    var arg: JsonObject? = null
) {
    fun callJs(): String {
        val jsonObject = JsonObject()

        id?.let {
            jsonObject.addProperty("id", it)
        }
        ("$moduleName/$methodName").run {
            jsonObject.addProperty("name", this)
        }
        // The payload is always a string: a null arg becomes "null", and an object is sent as
        // escaped JSON text, not a nested object.
        arg.toString().run {
            jsonObject.addProperty("payload", this)
        }

        return "window.webApp.postMessage(${jsonObject.toString()})"
    }
}
