package com.minebex.chargespot.csp_webview.module

/**
 * Error reply body, serialized to JSON and sent as a reply's payload.
 */
data class Error(
    var errMsg: String?,
    var errCode: Int?
)
