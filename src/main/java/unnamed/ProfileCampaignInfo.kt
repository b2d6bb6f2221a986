/*
 * Serializable campaign link and image, each optional and null when absent.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ProfileCampaignInfo(
    val url: String? = null,
    val image: String? = null
)
