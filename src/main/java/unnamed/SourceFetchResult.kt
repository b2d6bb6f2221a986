/*
 * Value holder for a source, an optional MIME type and a data source kind, with equality, hash
 * code and text all built from the three fields.
 */
package unnamed

class SourceFetchResult(
    val source: SourceRef,
    val mimeType: String?,
    val dataSource: DataSourceKind
) : SourceResultMarker {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SourceFetchResult) return false
        if (source != other.source) return false
        if (mimeType != other.mimeType) return false
        if (dataSource != other.dataSource) return false
        return true
    }

    /**
     * Computes (source hash × 31 + MIME hash) × 31 + data source hash, with a null MIME type
     * counting as 0, so equal results hash alike.
     */
    override fun hashCode(): Int {
        var result = source.hashCode()
        result = result * 31
        result += mimeType?.hashCode() ?: 0
        result = result * 31
        result += dataSource.hashCode()
        return result
    }

    override fun toString(): String {
        return "SourceFetchResult(source=$source, mimeType=$mimeType, dataSource=$dataSource)"
    }
}
