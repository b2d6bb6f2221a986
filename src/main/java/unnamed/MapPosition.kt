/*
 * Serializable map marker data; every property has a default, so absent fields decode to those
 * defaults.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class MapPosition(
    val id: String? = null,
    val serviceId: Int = 0,
    val lat: Double = 0.0,
    val lng: Double = 0.0,
    val iconUrl: String? = null,
    val bigIconUrl: String? = null,
    val countryId: Int = 0,
    val isSelected: Boolean = false,
)
