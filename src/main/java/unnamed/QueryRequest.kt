/*
 * Wraps a query string; toString returns the raw query rather than the data-class format.
 */
package unnamed

data class QueryRequest(
    val query: String,
) {
    override fun toString(): String = query
}
