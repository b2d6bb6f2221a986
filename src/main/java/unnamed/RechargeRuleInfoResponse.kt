/*
 * Serializable response holding balance, top-up card and payment methods, each optional and null
 * by default.
 */
package unnamed

@Serializable2
data class RechargeRuleInfoResponse(
    val balance: BalanceInfo? = null,
    val topUpCard: TopUpCardInfo? = null,
    val paymentMethods: ReadOnlyList2? = null,
)
