package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The member's partner membership from GET /restful/v1/member/membership (the other version's
 * ProfileMembershipInfo): [tag] the plan's title, [title] its display name, [subtitle] its
 * description, [status] its state (1 = active) and [detail] the page to report a lost battery on.
 */
@Serializable
data class MembershipInfo(
    @JvmField @SerialName("title") val tag: String? = null,
    @JvmField @SerialName("displayName") val title: String? = null,
    @JvmField @SerialName("description") val subtitle: String? = null,
    @JvmField @SerialName("state") val status: Int = 0,
    @JvmField @SerialName("batteryLostReportUrl") val detail: String? = null,
)
