/*
 * Holds a single flag, false by default, for agreeing to a new price.
 */
package com.minebex.chargespot.csp_rental.rental.model

data class CabinetStatusSubscription(
    val agreeToNewPrice: Boolean = false
)
