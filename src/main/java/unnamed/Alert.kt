package unnamed

/**
 * The map's alert (MapOverlayUiState.alert). After a survey its sheet thanks the user and lists
 * [recommendedFeatures], each a banner that opens its link.
 */
data class Alert(
    @JvmField val recommendedFeatures: List<RecommendedFeature>? = null,
)

/** A recommended feature: its banner [image] and the [actionUrl] that a tap opens. */
data class RecommendedFeature(
    @JvmField val image: String? = null,
    @JvmField val actionUrl: String? = null,
)
