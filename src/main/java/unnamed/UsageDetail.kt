/*
 * Describes one order's usage details as a kotlinx.serialization data class. The file-level
 * UseSerializers directive makes every OrderStatus-typed property here, which is showState, go
 * through OrderStatusSerializer. Every property has a default, so a payload may leave out any key
 * and decoding still yields an instance: missing nullable fields become null, booleans false and
 * integers 0.
 */
@file:UseSerializers(OrderStatusSerializer::class)

package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.UseSerializers

@Serializable
data class UsageDetail(
    @JvmField @SerialName("id") val orderId: Int? = null,
    @JvmField val orderNo: String? = null,
    @JvmField val serviceName: String? = null,
    @JvmField val serviceId: String? = null,
    @JvmField val useTime: Int? = null,
    @JvmField val amountStr: String? = null,
    @JvmField val originalAmountStr: String? = null,
    @JvmField val payAmountStr: String? = null,
    @JvmField val useCouponsName: String? = null,
    @JvmField val discountAmountStr: String? = null,
    @JvmField val currencySymbol: String? = null,
    @JvmField val payMethod: String? = null,
    @JvmField val powerNo: String? = null,
    @JvmField val lendTime: String? = null,
    @JvmField val lendBusinessName: String? = null,
    @JvmField val returnTime: String? = null,
    @JvmField val returnBusinessName: String? = null,
    @JvmField val refundAmount: Int? = null,
    @JvmField val tpoint: Int? = null,
    @JvmField val usingOrderTips: String? = null,
    @JvmField val showState: OrderStatus? = null,
    @JvmField val hasReportedBlackPower: Boolean = false,
    @JvmField val type: Int = 0,
    @JvmField val isBuy: Boolean = false,
    @JvmField val serviceIconUrl: String? = null,
    @JvmField val action: CouponAction? = null,
    @JvmField val referralFriendBannerUrl: String? = null,
    @JvmField val memberGiftInfo: MerchantCouponBanner? = null,
    @JvmField val subscription: OrderUsage? = null,
    @JvmField val orderPayInfo: OrderPayInfo? = null,
    @JvmField val isShowNPS: Boolean = false,
    @JvmField val fixedAmountTips: String? = null,
    @JvmField val adActionUrl: String? = null,
    @JvmField val xenditOrderInfo: XenditPaymentInfo? = null,
    @JvmField val giftCouponInfo: ImageItem? = null,
    @JvmField val receiptDownloadUrl: String? = null,
    @JvmField val refundDownloadUrl: String? = null,
    @JvmField val missionBanner: UsageMissionBanner? = null,
    @JvmField val showChargeRule: Boolean = false,
    @JvmField val badBatteryReturnTips: String? = null,
    @JvmField val fixedBillingAvailable: Boolean = false,
    @JvmField val autoRefundAvailable: Boolean = false,
    @JvmField val currentLevel: Int = 0,
    // What the order cards of an order in use read besides the fields above: free, extension mode 1
    // with its count, and whether the VIP offers apply.
    @JvmField val freeApplied: Boolean = false,
    @JvmField val extendMode: Int = 0,
    @JvmField val extensionInfo: ExtensionInfo? = null,
    @JvmField val vipAvailable: Boolean = false,
)
