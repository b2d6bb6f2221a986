package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Omitted arguments give an individual invoice with the VIP vehicle type.
 */
@Serializable
data class InvoiceInfo(
    val invoiceType: InvoiceType = InvoiceType.InvoiceTypeIndividualInvoice,
    val vehicleType: InvoiceVehicleType = InvoiceVehicleType.InvoiceVehicleTypeVip,
    val vehicleCode:String? = null,
    val companyLetterhead: String? = null,
    val companyCode: String? = null,
    /** The view model's own value, set on each load (the server sends none). */
    @Transient val extraInfo: String? = null,
) {
    /** The phone barcode (the vehicle code of the phone vehicle type). */
    val phoneBarcode: String? get() = vehicleCode
    /** The company letterhead of a unified-code invoice. */
    val companyHeader: String? get() = companyLetterhead
    /** The unified number of a unified-code invoice. */
    val unifiedNumber: String? get() = companyCode

    /** Whether the setting can be saved: every field that the chosen type shows is filled. */
    val canSubmit: Boolean
        get() = when (invoiceType) {
            InvoiceType.InvoiceTypeUnifiedCode -> !companyLetterhead.isNullOrBlank() && !companyCode.isNullOrBlank()
            InvoiceType.InvoiceTypeIndividualInvoice ->
                vehicleType == InvoiceVehicleType.InvoiceVehicleTypeVip || !vehicleCode.isNullOrBlank()
        }
}

/** The invoice setting's UI state is the InvoiceInfo itself. */
typealias UInvoiceInfo = InvoiceInfo
