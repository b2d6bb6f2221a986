/*
 * Serializable pending-payment card whose fields all default to null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class PendingPaymentCard(
    val cardType: Int? = null,
    val actionUrl: String? = null,
    val orderId: String? = null
):PaymentCard
