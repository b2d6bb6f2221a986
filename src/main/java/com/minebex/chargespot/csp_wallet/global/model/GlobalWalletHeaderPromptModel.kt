/*
 * Optional title and subtitle text for the wallet header prompt.
 */
package com.minebex.chargespot.csp_wallet.global.model

data class GlobalWalletHeaderPromptModel(val title: String?, val subTitle:String?)
