/*
 * Card payment outcome: a success flag plus optional URL, info and error.
 */
package unnamed

data class CardResponse(
    val isThreeDomainSecure: Int = 0,
    val paymentUrl: String = "",
    val paymentInfo: JsonObject? = null,
    val success: Boolean,
    val errMessage: String? = null
)
