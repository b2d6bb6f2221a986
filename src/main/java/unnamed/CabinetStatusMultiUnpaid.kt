package unnamed

/**
 * Cabinet unpaid status
 */
@SerialModel
data class CabinetStatusMultiUnpaid(
    val registerType: String? = null,

    val memberIds: MemberIdList? = null
) {
    // Fields whose bit is missing from seenFields are left null
    constructor(seenFields: Int, registerType: String?, memberIds: MemberIdList?) : this(
        if ((seenFields and 1) == 0) null else registerType,
        if ((seenFields and 2) == 0) null else memberIds
    )

    companion object {
        // Entries follow property order. Only memberIds gets a serializer, built lazily in
        // publication mode.
        @JvmField
        val childSerializers: Array<LazyValue?> =
            arrayOf(null, LazyValues.create(LazyMode.PUBLICATION, LazySerializerInitializer(22.toByte())))
    }
}
