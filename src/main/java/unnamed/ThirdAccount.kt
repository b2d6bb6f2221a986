/*
 * Serializable record; each field takes its default when absent from input.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ThirdAccount(
    val bind: Boolean = false,
    val name: String? = null,
    val openId: String? = null
)
