/*
 * Holds one optional content string, and since it defaults, the card can be built with no
 * arguments.
 */
package com.minebex.chargespot.csp_map.model

data class MapSubscriptionBannerCard(
    val content: String? = null
)
