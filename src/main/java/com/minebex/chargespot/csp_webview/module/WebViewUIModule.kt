/*
 * Lets the web page recolour the activity's navigation bar by parsing colour strings and writing
 * them into the activity's primaryState and secondaryState as Compose colours.
 */
package com.minebex.chargespot.csp_webview.module

import android.graphics.Color

import androidx.compose.ui.graphics.Color as ComposeColor

import com.minebex.chargespot.csp_webview.activity.WebViewActivity

@BindModule(name = "ui")
class WebViewUIModule(context: WebViewActivity, delegate: WebViewBaseModuleDelegate) : WebViewBaseModule(context, delegate) {

    @BindMethod(method = "setNavigationBarColor")
    fun setNavigationBarColor(request: WebViewCallNativeMethod) {

        // A missing field, or a string parseColor rejects such as "red1", yields null and leaves
        // that state unchanged; "#FF0000" sets it to red.
        val frontColor = runCatching {  request.payload?.get("frontColor")?.asString?.let { Color.parseColor(it) } }.getOrNull()
        val backgroundColor = runCatching {  request.payload?.get("backgroundColor")?.asString?.let { Color.parseColor(it) } }.getOrNull()

        val context = this.context
        backgroundColor?.let {
            context.primaryState.value = ComposeColor(it)
        }

        frontColor?.let {
            context.secondaryState.value = ComposeColor(it)
        }
    }
}
