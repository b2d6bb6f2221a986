/*
 * Serializable title and description text, both optional and null by default.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class RentalCompanyDesc(
    val title: String? = null,
    val desc: String? = null,
)
