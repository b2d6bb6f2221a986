package com.minebex.chargespot.csp_map.model

/**
 * 地圖頁 多訂單進行中內容
 */
data class MapMultiUsingOrderCard(
    val usingOrders: List<MapUsingOrderCard>? = null
) {

}
