package com.minebex.chargespot.csp_profile.model

/**
 * Omitted arguments give an individual invoice with the VIP vehicle type.
 */
data class ProfileInvoiceSettingInfo(
    val invoiceType: InvoiceType = InvoiceType.InvoiceTypeIndividualInvoice,
    val vehicleType: VehicleType = VehicleType.InvoiceVehicleTypeVip,
    val vehicleCode:String? = null,
    val companyLetterhead: String? = null,
    val companyCode: String? = null
)
