/*
 * Holds two flags that say whether the battery return reminder banner and its bad-battery variant
 * are shown.
 */
package com.minebex.chargespot.csp_map.model

data class MapPrimaryTipsBannerCard(
    val isShowBatteryReturnReminderBanner: Boolean,
    val isShowBadBatteryReturnReminderBanner: Boolean,
)
