/*
 * Serializable pair of optional captcha values, both null when absent.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class CaptchaResult(
    val randStr: String?=null,
    val ticket: String?=null
)
