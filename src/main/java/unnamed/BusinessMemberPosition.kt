/*
 * Holds one business member's display data (image, name, hours text and two open-state flags) for
 * kotlinx.serialization; every property has a default, so JSON that omits a key still decodes.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class BusinessMemberPosition(
    @SerialName(value = "headImg")
    public val headImg: String? = null,
    @SerialName(value = "businessName")
    public val businessName: String? = null,
    @SerialName(value = "businessTime")
    public val businessTime: String? = null,
    @SerialName(value = "isBusinessTime")
    public val isBusinessTime: Boolean = false,
    @SerialName(value = "openAllDay")
    public val openAllDay: Boolean = false
) {
    /**
     * Spells out all five properties by name; a null property prints as the text null.
     */
    public override fun toString(): String {
        return "BusinessMemberPosition(headImg=${headImg}, businessName=${businessName}, businessTime=${businessTime}, isBusinessTime=$isBusinessTime, openAllDay=$openAllDay)"
    }
}
