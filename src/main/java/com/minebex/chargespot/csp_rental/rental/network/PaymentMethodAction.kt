/*
 * Network model that carries one nullable action URL for a payment method.
 */
package com.minebex.chargespot.csp_rental.rental.network

data class PaymentMethodAction(
    val actionUrl: String?,
)
