package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Numbering starts at 1; there is no entry for 0.
 */
@Serializable
enum class InvoiceVehicleType(val code: Int) {
    @SerialName("1")
    InvoiceVehicleTypeVip(1),

    @SerialName("2")
    InvoiceVehicleTypePhone(2),
}
