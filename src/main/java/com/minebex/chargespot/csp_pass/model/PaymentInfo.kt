/*
 * Immutable value holding display text, an icon, a type, an action URL, an availability flag and
 * numeric linking status, all defaulted.
 */
package com.minebex.chargespot.csp_pass.model

data class PaymentInfo(
        val title: String? = null,
        val subtitle: String? = null,
        val importantContent: String? = null,
        val content: String? = null,
        val type: String? = null,
        val available: Boolean = false,
        val icon: String? = null,
        val linkingStatus: Int = 0,
        val actionUrl: String? = null,
)
