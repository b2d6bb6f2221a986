package com.minebex.chargespot.csp_map.model

/**
 * 地圖頁 營銷 banner
 */
data class MapMarketingBannerCard(
    val imageUrl: String? = null,
    val actionUrl: String? = null
) {

}
