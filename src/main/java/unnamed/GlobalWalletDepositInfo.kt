/*
 * Serializable deposit record; every field has a default, so JSON missing a key decodes with
 * strings as null and Int fields as 0.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class GlobalWalletDepositInfo (
    val iconUrl: String? = null,
    val depositTransId: String? = null,
    val currencySymbol: String? = null,
    val remainingDepositAmount: String? = null,
    val sourceDepositAmount: String? = null,
    val orderTimeoutAmount: String? = null,
    val timeout: Int = 0,
    val timeoutPrompt: String? = null,
    val payMethod: String? = null,
    val payTime: String? = null,
    val refundWay: Int = 0,
    val refundState: Int = 0
)
