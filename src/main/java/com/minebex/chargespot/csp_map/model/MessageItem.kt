/*
 * Immutable value for one message entry; every property is nullable with a null default, so an
 * empty instance is valid.
 */
package com.minebex.chargespot.csp_map.model

data class MessageItem(
    val id: String? = null,
    val content: String? = null,
    val title: String? = null,
    val sendTimeFormatted: String? = null,
    val iconUrl: String? = null,
    val actionUrl: String? = null,
    val readStatus: Boolean? = null
)
