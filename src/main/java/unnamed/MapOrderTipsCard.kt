/*
 * Serializable OngoingUsage record holding a nullable card type and eight boolean flags; every
 * field has a default, so keys absent from the input decode as null or false.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class MapOrderTipsCard(
    val cardType: Int? = null,
    val isShowBadBatteryBanner: Boolean = false,
    val isShowBadBatteryDiagnosis: Boolean = false,
    val isShowReturnBatteryDiagnosis: Boolean = false,
    val isShowNotEjectDiagnosis: Boolean = false,
    val isShowSubscriptionPopup: Boolean = false,
    val hasReportedBlackPower: Boolean = false,
    val isShowOvertimeBanner: Boolean = false,
    val isShowFixedAmountBanner: Boolean = false
) : OngoingUsage {
    companion object
}
