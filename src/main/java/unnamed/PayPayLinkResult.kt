/*
 * Serializable result; both fields default to null when absent.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class PayPayLinkResult(
    val status: Int? = null,
    val recharge: ApiResult2? = null
)
