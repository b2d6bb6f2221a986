/*
 * Serializable deposit or withdraw option; the no-argument constructor gives a selected BANK entry
 * with a fixed title, and childSerializers supplies a lazy serializer only for type.
 */
package unnamed

import kotlin.Lazy
import kotlin.LazyThreadSafetyMode

@Serializable2
data class OfflineDepositWithdrawMethod(val title: String? = null, val type: AccountType = AccountType.BANK, val selected: Boolean = false) {
    constructor() : this(
        "銀行轉賬",
        AccountType.BANK,
        true
    )

    companion object {
        @JvmField
        val childSerializers = arrayOf<Lazy<*>?>(
            null,
            lazy(LazyThreadSafetyMode.PUBLICATION, SerializerFactory(12.toByte())),
            null
        )
    }
}
