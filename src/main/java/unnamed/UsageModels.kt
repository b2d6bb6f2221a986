package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

// The parts of an order's detail (UsageDetail) and of a merchant coupon banner, as the backend
// sends them (the other version's usage and coupon models).

/** Where an order's or a coupon's action leads: a route URL and the options it opens with. */
@Serializable
data class CouponAction(
    @JvmField val url: String? = null,
    @JvmField val launchOptions: JsonObject? = null,
)

/** How often a pass order was used and extended. */
@Serializable
data class OrderUsage(
    @JvmField val extendingNum: Int = 0,
    @JvmField val useNum: Int = 0,
)

/** How an order is paid: the kind of payment and up to four lines that describe it. */
@Serializable
data class OrderPayInfo(
    @JvmField @SerialName("payType") val kind: PayInfoKind? = null,
    @JvmField val title: String? = null,
    @JvmField @SerialName("sub0") val secondLine: String? = null,
    @JvmField @SerialName("sub1") val thirdLine: String? = null,
    @JvmField @SerialName("sub2") val fourthLine: String? = null,
)

/** The payment kind of [OrderPayInfo], by its number. */
@Serializable
enum class PayInfoKind {
    @SerialName("0") Normal,
    @SerialName("1") TwoMinutesFree,
}

/** The gift coupon an order or a station gives. */
@Serializable
data class ImageItem(
    @JvmField val id: Int? = null,
    @JvmField val kind: CouponKind? = null,
    @JvmField val status: UsageStatus? = null,
)

/** A coupon's state, by its number. */
@Serializable
enum class CouponState {
    @SerialName("2") Valid,
    @SerialName("3") Used,
    @SerialName("4") Expire,
    @SerialName("5") Invalid,
}

/** A merchant coupon's type, by its number. */
@Serializable
enum class OffersType {
    @SerialName("1") Normal,
    @SerialName("2") Gift,
    @SerialName("4") ReceiptGift,
    @SerialName("5") Other,
}

/** An order's status as the backend sends it: its number, 0 to 9 in the order of [OrderStatus]. */
object OrderStatusSerializer : KSerializer<OrderStatus> {
    override val descriptor = PrimitiveSerialDescriptor("unnamed.OrderStatus", PrimitiveKind.INT)

    override fun deserialize(decoder: Decoder): OrderStatus = OrderStatus.entries[decoder.decodeInt()]

    override fun serialize(encoder: Encoder, value: OrderStatus) = encoder.encodeInt(value.ordinal)
}
