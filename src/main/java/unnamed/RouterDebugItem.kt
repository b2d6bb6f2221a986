/*
 * Holds an optional scheme and host, both defaulting to null.
 */
package unnamed

data class RouterDebugItem(
    val scheme: String? = null,
    val host: String? = null
)
