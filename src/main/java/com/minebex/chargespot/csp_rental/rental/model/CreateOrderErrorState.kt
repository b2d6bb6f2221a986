/*
 * Holds optional error details for creating an order: amounts, currency symbol, tip and an action
 * URL, all null by default.
 */
package com.minebex.chargespot.csp_rental.rental.model

data class CreateOrderErrorState(
    val actionUrl: String? = null,
    val arrearsAmount: String? = null,
    val lendAmount: String? = null,
    val balanceArrears: String? = null,
    val currencySymbol: String? = null,
    val depositRefund: String? = null,
    val arrearsTip: String? = null,
)
