/*
 * Pairs a nullable URL with nullable launch options.
 */
package com.minebex.chargespot.csp_map.network

import launch.LaunchOptions

data class QrcodeAction(
    val url: String?,
    val launchOptions: LaunchOptions?,
)
