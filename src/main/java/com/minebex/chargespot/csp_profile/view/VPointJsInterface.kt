/*
 * Bridge for WebView JavaScript that passes the success flag and error message to the optional
 * callback, dropping errorStatus.
 */
package com.minebex.chargespot.csp_profile.view

import android.webkit.JavascriptInterface

class VPointJsInterface(private val callback: ((Boolean, String?) -> Unit)? = null)  {
    @JavascriptInterface
    fun andriodCallback(success: Boolean,errorStatus: Int?,errorMsg: String?){
        callback?.invoke(success,errorMsg)
    }
}
