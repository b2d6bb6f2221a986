/*
 * Immutable map-screen UI snapshot: selected position, platform, gradient segments, service ids
 * and hotspot flag.
 */
package unnamed

data class MapHomeUiState(
    val selectedPosition: MapPosition?,
    val isSelectedPosition: Boolean,
    val platform: String?,
    val segmentItems: ColorGradient?,
    val selectedServiceIds: FrozenSet,
    val isHotspot: Boolean,
)
