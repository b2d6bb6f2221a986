/*
 * Wraps a single nullable text value; null means no text.
 */
package com.minebex.chargespot.csp_rental.rental.model

data class RentalPromotionCard(
    val text: String?,
)
