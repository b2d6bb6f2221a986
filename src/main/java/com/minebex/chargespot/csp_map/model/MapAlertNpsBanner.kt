/*
 * Pairs a banner image URL with its action URL; either may be null.
 */
package com.minebex.chargespot.csp_map.model

data class MapAlertNpsBanner(
	val imageUrl: String?,
	val actionUrl: String?,
)
