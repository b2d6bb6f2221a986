/*
 * Sink that WebViewBaseModule hands each built reply to.
 */
package com.minebex.chargespot.csp_webview.module

interface WebViewBaseModuleDelegate {
    fun callJs(method: WebViewCallJsMethod)
}
