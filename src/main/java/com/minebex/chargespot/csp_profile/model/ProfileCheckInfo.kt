/*
 * Holds an account-deletion check result with optional texts; desc is a Compose snapshot list, so
 * composables reading it can track its changes.
 */
package com.minebex.chargespot.csp_profile.model

import androidx.compose.runtime.snapshots.SnapshotStateList

data class ProfileCheckInfo(
    val status: DeleteAccountStatus,
    val redirectToQuestionnaire: Int,
    val title: String?,
    val desc: SnapshotStateList<String>?,
    val supportInfo: String?,
    val contact: String?
)
