/*
 * Holds only a nullable description text for the info card.
 */
package com.minebex.chargespot.csp_wallet.wallet.network

data class SSPPaymentMethodsInfoCard(val description: String?)
