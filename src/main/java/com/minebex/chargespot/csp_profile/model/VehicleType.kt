package com.minebex.chargespot.csp_profile.model

import rg.b

/**
 * Numbering starts at 1; there is no entry for 0.
 */
enum class VehicleType(val value: Int) {
    @b("1")
    InvoiceVehicleTypeVip(1),

    @b("2")
    InvoiceVehicleTypePhone(2),
}
