/*
 * Immutable record of one HTTP response's status, timing, headers, body and delegate.
 */
package unnamed

internal data class NetworkResponse(
    val code: Int,
    val requestMillis: Long,
    val responseMillis: Long,
    val headers: ResponseHeaders,
    val body: ResponseBody?,
    val delegate: Any?,
)
