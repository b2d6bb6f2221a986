/*
 * Immutable holder of one integer type field, which defaults to zero when omitted.
 */
package com.minebex.chargespot.csp_pass.network

data class ChangePassAutoUpdateBody(
        val type: Int = 0,
)
