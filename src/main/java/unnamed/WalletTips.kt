/*
 * Serializable holder of an optional icon URL and description, both defaulting to null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class WalletTips(
    val iconUrl: String? = null,
    val desc: String? = null,
)
