/*
 * Serializable title and action URL, both optional and null by default.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class MessageAction(
    val title: String? = null,
    val actionUrl: String? = null,
)
