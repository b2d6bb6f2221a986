/*
 * Immutable model of one cabinet's rental card, with business details, lend and return counts,
 * prompts and cables.
 */
package com.minebex.chargespot.csp_rental.rental.model

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.minebex.chargespot.csp_component.map.MapPositionLendCable
import rg.b

/**
 * Only the counts (default 0) and the cable list (default null) may be omitted; every other
 * nullable field must still be passed.
 */
data class RentalCabinetInfoCard(
    @b("id")
    val cabinetId: String?,
    val businessId: String?,
    val businessAvatarImage: String?,
    val businessName: String?,
    val canReturnCount: Int = 0,
    val canLendCount: Int = 0,
    val chargeRulePrompt: String?,
    val couponPrompt: String?,
    val passMarketingPriceImage: String?,
    val cablesList: SnapshotStateList<MapPositionLendCable>? = null,

    val campaignTips: String?,
    val imageUrl: String?
)
