package com.minebex.chargespot.csp_map.model

/**
 * 地圖頁 Tips 訊息
 */
data class MapOrderTipsCard(
    val isShowBadBatteryBanner: Boolean,
    val isShowBadBatteryDiagnosis: Boolean,
    val isShowReturnBatteryDiagnosis: Boolean,
    val isShowNotEjectDiagnosis: Boolean,
    val isShowSubscriptionPopup: Boolean,
    val hasReportedBlackPower: Boolean,
    val isShowOvertimeBanner: Boolean
) {

}
