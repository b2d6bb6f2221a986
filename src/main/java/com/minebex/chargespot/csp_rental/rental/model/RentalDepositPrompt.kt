/*
 * Carries required integer deposit fields plus a currency symbol and prompt that default to null.
 */
package com.minebex.chargespot.csp_rental.rental.model

data class RentalDepositPrompt(
    val currencySymbol: String? = null,
    val depositAmount: Int,
    val remainDepositAmount: Int,
    val disneyBusiness: Int,
    val suitableDepositCondition: Int,
    val prompt: String? = null
)
