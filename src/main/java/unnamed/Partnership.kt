package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A partner service that the member's account can be linked to (`/restful/v1/partnerships`):
 * [type] is its id ("tpoint", "ssp", "odakyu", ...), shown by renderAccountPanel.
 */
@Serializable
data class Partnership(
    @SerialName("id") val type: String? = null,
    val iconUrl: String? = null,
    val title: String? = null,
    @SerialName("description") val subtitle: String? = null,
    @SerialName("tips") val detail: String? = null,
    @SerialName("isBind") val isLinked: Boolean = false,
    @SerialName("hasAgreeDeduct") val autoConnect: Boolean = false,
    /** Where the service is linked (its binding page). */
    @SerialName("bindUrl") val url: String? = null,
)
