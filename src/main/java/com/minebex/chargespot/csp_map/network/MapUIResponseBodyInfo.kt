/*
 * Wraps the map's information cards in a nullable Compose snapshot list, so Compose can observe
 * edits.
 */
package com.minebex.chargespot.csp_map.network

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.minebex.chargespot.csp_map.model.BaseMapCard

data class MapUIResponseBodyInfo(
    val informationCards: SnapshotStateList<BaseMapCard>?,
)
