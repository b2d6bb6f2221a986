/*
 * Holds the details of one map position: its location, business hours, lend and return counts,
 * status entries, cables and pin types. Every field has a default, so an instance builds even from
 * partial data.
 */
package com.minebex.chargespot.csp_map.model

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.minebex.chargespot.csp_component.map.MapPositionLendCable
import rg.b

/**
 * The list fields are Compose snapshot lists, so a composition that reads them is notified when
 * their contents change later.
 */
data class MapPositionInfo(
    val id: String = "",
    val countryId: Int? = null,
    val address: String? = null,
    val businessName: String? = null,
    val isBusinessTime: Boolean? = null,
    val businessTime: String? = null,
    val canLendCount: Int? = null,
    val canReturnCount: Int? = null,
    @field:b("cells")
    val statuses: SnapshotStateList<MapPositionStatus>? = null,
    val promotion: String? = null,
    val headImg: String? = null,
    val distance: String? = null,
    val iconUrl: String? = null,
    val openAllDay: Boolean? = null,
    val filterType: Int? = null,
    val specialPinTypes: SnapshotStateList<Int>? = null,
    val action: MapPositionAction? = null,
    val lat: Double? = null,
    val lng: Double? = null,
    val cablesList: SnapshotStateList<MapPositionLendCable>? = null,
)
