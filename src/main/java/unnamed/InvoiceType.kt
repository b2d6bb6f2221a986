package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * code is 1-based: InvoiceTypeUnifiedCode has ordinal 1 but code 2, so don't swap them.
 */
@Serializable
enum class InvoiceType(val code: Int) {
    @SerialName("1")
    InvoiceTypeIndividualInvoice(1),

    @SerialName("2")
    InvoiceTypeUnifiedCode(2)
}
