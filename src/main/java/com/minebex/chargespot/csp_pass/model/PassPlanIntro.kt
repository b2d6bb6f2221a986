/*
 * Keeps intro items in a Compose SnapshotStateList, which Compose observes for changes, alongside
 * optional notes. The introductions field has no default, so callers must pass it, even as null.
 */
package com.minebex.chargespot.csp_pass.model

import androidx.compose.runtime.snapshots.SnapshotStateList

data class PassPlanIntro(
    val introductions: SnapshotStateList<PassPlanIntroItem>?,
    val notes: String? = null,
    val highlightNote: String? = null,
    val priceChartUrl: String? = null
)
