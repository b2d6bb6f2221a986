/*
 * Wraps a single nullable message string in a data class.
 */
package com.minebex.chargespot.csp_rental.rental.model

data class CabinetStatusErrorInfo(
    val message: String?
)
