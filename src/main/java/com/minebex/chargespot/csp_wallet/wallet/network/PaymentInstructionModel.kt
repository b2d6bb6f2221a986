/*
 * Holds one optional instruction text, which defaults to null when omitted.
 */
package com.minebex.chargespot.csp_wallet.wallet.network

data class PaymentInstructionModel(
  val instruction: String? = null
)
