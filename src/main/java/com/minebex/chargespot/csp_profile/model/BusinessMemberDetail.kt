/*
 * Holds nullable company details plus a Compose snapshot list of positions, which Compose observes
 * for changes.
 */
package com.minebex.chargespot.csp_profile.model

import androidx.compose.runtime.snapshots.SnapshotStateList
import rg.b

data class BusinessMemberDetail(
    val companyName: String?,
    val companyGroupName: String?,
    val companyChargeRuleDetails: String?,
    @b("list")
    val pois: SnapshotStateList<BusinessMemberPosition>?
)
