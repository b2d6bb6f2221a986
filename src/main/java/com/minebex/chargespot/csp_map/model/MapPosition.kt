package com.minebex.chargespot.csp_map.model

/**
 * 地圖標記資訊
 *
 * @property id 借電區域/借電站
 * @property serviceId 服務ID
 * @property lat 緯度
 * @property lng 經度
 * @property iconUrl icon 網址
 * @property bigIconUrl 放大版icon 網址
 * @property countryId 國籍ID
 */
data class MapPosition(
    val id: String,
    val key: String,
    val serviceId: Int,
    val lat: Double,
    val lng: Double,
    val iconUrl: String,
    val bigIconUrl: String,
    val countryId: Int
) {

}
