/*
 * Title and detail text for one company group entry; both default to null.
 */
package com.minebex.chargespot.csp_rental.rental.model

import rg.b

data class RentalCompanyDesc(
    @b("companyGroupName")
    val title: String? = null,
    @b("companyGroupDetails")
    val desc: String? = null,
)
