/*
 * Result holder with a success flag, optional payment info and an optional ApiError.
 */
package unnamed

data class CardAUResponse(
    val success: Boolean,
    val paymentInfo: x55? = null,
    val error: ApiError? = null,
)
