/*
 * Callback through which modules hand a JsCallMethod to the JS side.
 */
package com.minebex.spotapp.miniapp.module

import unnamed.JsCallMethod

interface ModuleDelegate {
    fun callJs(method: JsCallMethod)
}
