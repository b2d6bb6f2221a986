package unnamed

import kotlinx.serialization.Serializable

/**
 * Cabinet unpaid status
 */
@Serializable
data class CabinetStatusMultiUnpaid(
    val registerType: String? = null,

    val memberIds: List<String>? = null
) {
    // Fields whose bit is missing from seenFields are left null
    constructor(seenFields: Int, registerType: String?, memberIds: List<String>?) : this(
        if ((seenFields and 1) == 0) null else registerType,
        if ((seenFields and 2) == 0) null else memberIds
    )

    companion object {
        // Entries follow property order. Only memberIds gets a serializer, built lazily in
        // publication mode.
        @JvmField
        val childSerializers: Array<Lazy<*>?> =
            arrayOf(null, lazy(LazyThreadSafetyMode.PUBLICATION, ByteSerializerTag(22.toByte())))
    }
}
