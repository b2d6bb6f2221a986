package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * An unpaid bill as the wallet shows it (the main version of the other version's WalletUnpaid):
 * how many bills are unpaid, the amount and its currency symbol (label), the service's icon, and
 * the page that pays it (route) with its payment and service ids. The Java callers read the ids
 * also as rentalOrderNum and productId.
 */
@Serializable
data class UnpaidBill(
    @JvmField @SerialName("iconUrl") val icon: String? = null,
    @JvmField val amount: String? = null,
    @JvmField @SerialName("currencySymbol") val label: String? = null,
    @JvmField @SerialName("count") val unpaidCount: Int = 0,
    @JvmField val orderId: String? = null,
    @JvmField val serviceId: String? = null,
    @JvmField val paymentId: String? = null,
    @JvmField @SerialName("actionUrl") val route: String? = null,
) {
    @Transient @JvmField val rentalOrderNum: String? = paymentId
    @Transient @JvmField val productId: String? = serviceId
}
