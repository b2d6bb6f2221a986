/*
 * Map action model in which every field is optional: text and URL fields default to null, and
 * needLogin is false unless set.
 */
package com.minebex.chargespot.csp_map.model

data class MapAction(
    val id: String? = null,
    val text: String? = null,
    val iconUrl: String? = null,
    val actionUrl: String? = null,
    val needLogin: Boolean = false,
    val bubbleContent: String? = null,
    val bubbleIconUrl: String? = null
)
