/*
 * Result of a card request: a success flag, optional payment info and optional error text.
 */
package unnamed

data class CardSGResponse(
    val success: Boolean,
    val paymentInfo: PaymentInfo? = null,
    val errMessage: String? = null,
)
