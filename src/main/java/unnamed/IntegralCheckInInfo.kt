/*
 * Serializable check-in record whose fields all have defaults, so missing JSON keys decode.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
public data class IntegralCheckInInfo(
    val completed: Boolean = false,
    val point: Int = 0,
    val progressRate: String? = null,
    val actionUrl: String? = null,
)
