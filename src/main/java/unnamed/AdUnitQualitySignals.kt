/*
 * Holds nullable prior click count and load duration under short serial keys.
 */
package unnamed

data class AdUnitQualitySignals(
    @SerialKey("pcc")
    val priorClickCount: Int?,
    @SerialKey("dload")
    val loadDuration: Long?
)
