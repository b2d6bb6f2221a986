/*
 * Holds a code string, an integer type and a forceCreate flag, each given a default.
 */
package com.minebex.chargespot.csp_pass.network

data class ExchangeCsPassPlusCodeBody(
        val code: String = "",
        val type: Int = 0,
        val forceCreate: Boolean = false
)
