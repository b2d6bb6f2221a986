/*
 * Serializable service entry; every field defaults to null, so absent keys decode without error.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ServiceModel(
    val serviceId: String? = null,
    val iconUrl: String? = null,
    val name: String? = null
)
