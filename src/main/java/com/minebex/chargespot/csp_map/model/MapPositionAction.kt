package com.minebex.chargespot.csp_map.model

/**
 * API 動作回傳
 */
data class MapPositionAction(
    val url: String? = null,
    val launchOptions: Map<String, Any>? = null
) {

}
