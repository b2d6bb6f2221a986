/*
 * Wraps a Compose snapshot list of services, so composables reading it recompose when it changes.
 */
package com.minebex.chargespot.csp_map.model

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.minebex.chargespot.csp_component.compose.segment.ServiceModel

data class MapSSPFilterBannerCard(
    val services: SnapshotStateList<ServiceModel>
)
