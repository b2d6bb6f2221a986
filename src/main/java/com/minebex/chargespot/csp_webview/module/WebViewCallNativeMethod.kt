/*
 * Request a module function receives; its id and name are echoed back in the reply.
 */
package com.minebex.chargespot.csp_webview.module

import qg.JsonObject

class WebViewCallNativeMethod(
    var id: String? = null,
    var name: String,
    var payload: JsonObject? = null,
)
