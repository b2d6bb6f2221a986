/*
 * Holds one primary map action plus other actions in a Compose snapshot list, so Compose can
 * observe changes to them.
 */
package com.minebex.chargespot.csp_map.network

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.minebex.chargespot.csp_map.model.MapAction

data class MapUIResponseBodyActions(
    val primaryAction: MapAction?,
    val otherActions: SnapshotStateList<MapAction>?
)
