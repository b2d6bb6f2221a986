/*
 * Serializable status pair of an optional icon and text, both defaulting to null, with value
 * equality over both.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class MapPositionStatus(val icon: String? = null, val text: String? = null,) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MapPositionStatus) return false
        if (this.icon != other.icon) return false
        if (this.text != other.text) return false
        return true
    }
    override fun hashCode(): Int {
        var result = icon?.hashCode() ?: 0
        result = 31 * result + (text?.hashCode() ?: 0)
        return result
    }
    override fun toString(): String {
        return "MapPositionStatus(icon=$icon, text=$text)"
    }
    companion object
}
