/*
 * The card built for cardType 1; it holds its carousel entries in a Compose snapshot list.
 */
package com.minebex.chargespot.csp_map.model

import androidx.compose.runtime.snapshots.SnapshotStateList

data class MapCarouselBannerCard(
    val carousels: SnapshotStateList<MapCarousel>?)
