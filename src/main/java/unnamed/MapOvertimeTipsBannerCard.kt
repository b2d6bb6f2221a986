package unnamed

/**
 * Both fields are nullable with null defaults, so the card can be built with no arguments.
 */
@tb9
data class MapOvertimeTipsBannerCard(
    val cardType: Int? = null,
    val overtimeOrderId: String? = null
) : PaymentCard {
    // Companion for the serializer
    companion object
}
