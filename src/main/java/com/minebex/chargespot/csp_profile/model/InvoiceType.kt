package com.minebex.chargespot.csp_profile.model

import rg.b

/**
 * value is 1-based: InvoiceTypeUnifiedCode has ordinal 1 but value 2, so don't swap them.
 */
enum class InvoiceType(val value: Int) {
    @b("1")
    InvoiceTypeIndividualInvoice(1),

    @b("2")
    InvoiceTypeUnifiedCode(2)
}
