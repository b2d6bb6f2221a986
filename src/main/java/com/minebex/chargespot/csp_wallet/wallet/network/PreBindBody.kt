/*
 * Wraps a single nullable payMethod string and carries no other fields.
 */
package com.minebex.chargespot.csp_wallet.wallet.network

data class PreBindBody(val payMethod: String?)
