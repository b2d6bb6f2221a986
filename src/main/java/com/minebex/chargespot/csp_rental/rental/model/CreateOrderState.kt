/*
 * Result of creating an order: success is false by default, with an optional error code, message
 * and details.
 */
package com.minebex.chargespot.csp_rental.rental.model

data class CreateOrderState(
    val success: Boolean = false,
    val errorStatus: Int? = null,
    val errorMsg: String? = null,
    val error: CreateOrderErrorState? = null,
)
