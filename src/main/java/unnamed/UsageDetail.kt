@file:UseSerializers(OrderStatusSerializer::class)

package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.UseSerializers

/**
 * Every property has a default, so a JSON object with any key absent still decodes: missing values
 * become null, false or 0. An explicit null for the non-null Boolean or Int fields fails decoding
 * unless the Json instance coerces input values. Since encodeDefaults is off by default,
 * properties equal to their defaults are left out when encoding.
 */
@Serializable
data class UsageDetail(
    @SerialName("id") val orderId: Int? = null,
    val orderNo: String? = null,
    val serviceName: String? = null,
    val serviceId: String? = null,
    val useTime: Int? = null,
    val amountStr: String? = null,
    val originalAmountStr: String? = null,
    val payAmountStr: String? = null,
    val useCouponsName: String? = null,
    val discountAmountStr: String? = null,
    val currencySymbol: String? = null,
    val payMethod: String? = null,
    val powerNo: String? = null,
    val lendTime: String? = null,
    val lendBusinessName: String? = null,
    val returnTime: String? = null,
    val returnBusinessName: String? = null,
    val refundAmount: Int? = null,
    val tpoint: Int? = null,
    val usingOrderTips: String? = null,
    val showState: OrderStatus? = null,
    val hasReportedBlackPower: Boolean = false,
    val type: Int = 0,
    val isBuy: Boolean = false,
    val serviceIconUrl: String? = null,
    val action: CouponAction? = null,
    val referralFriendBannerUrl: String? = null,
    val memberGiftInfo: MerchantCouponBanner? = null,
    val subscription: OrderUsage? = null,
    val orderPayInfo: OrderPayInfo? = null,
    val isShowNPS: Boolean = false,
    val fixedAmountTips: String? = null,
    val adActionUrl: String? = null,
    val xenditOrderInfo: XenditPaymentInfo? = null,
    val giftCouponInfo: ImageItem? = null,
    val receiptDownloadUrl: String? = null,
    val refundDownloadUrl: String? = null,
    val missionBanner: UsageMissionBanner? = null,
    val showChargeRule: Boolean = false,
    val badBatteryReturnTips: String? = null,
    val fixedBillingAvailable: Boolean = false,
    val autoRefundAvailable: Boolean = false,
    val currentLevel: Int = 0,
)
