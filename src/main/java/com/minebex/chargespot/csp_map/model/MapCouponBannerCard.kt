package com.minebex.chargespot.csp_map.model

import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * 地圖頁 券 banner
 */
data class MapCouponBannerCard(
    val title: String?,
    val content: String?,
    val contentHighlight: SnapshotStateList<String>?,
    val type: Int
) {

}
