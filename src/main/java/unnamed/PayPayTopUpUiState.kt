/*
 * Holds five display values for top-up with value semantics; equals and hashCode both cover every
 * field, so two states built from the same values compare equal and hash alike.
 */
package unnamed

class PayPayTopUpUiState(
    val canChangePaymentMethod: Boolean,
    val icon: String?,
    val balance: String,
    val tips: String?,
    val accountDisplayName: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PayPayTopUpUiState) return false
        if (icon != other.icon) return false
        if (balance != other.balance) return false
        if (tips != other.tips) return false
        if (canChangePaymentMethod != other.canChangePaymentMethod) return false
        if (accountDisplayName != other.accountDisplayName) return false
        return true
    }

    /**
     * Fields are mixed in the order icon, balance, tips, canChangePaymentMethod,
     * accountDisplayName, with each step multiplying by 31; a null icon or tips contributes 0.
     */
    override fun hashCode(): Int {
        var result = icon?.hashCode() ?: 0
        result = result * 31 + balance.hashCode()
        result = result * 31 + (tips?.hashCode() ?: 0)
        result = result * 31 + canChangePaymentMethod.hashCode()
        result = result * 31 + accountDisplayName.hashCode()
        return result
    }

    /**
     * Lists fields in the same order as hashCode, not in constructor order.
     */
    override fun toString(): String {
        return "PayPayTopUpUiState(icon=$icon, balance=$balance, tips=$tips, canChangePaymentMethod=$canChangePaymentMethod, accountDisplayName=$accountDisplayName)"
    }
}
