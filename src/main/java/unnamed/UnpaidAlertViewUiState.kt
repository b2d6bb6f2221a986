/*
 * Carries four optional text values for an unpaid-amount alert: a tip, an action URL, an arrears
 * amount and a lent amount. All four take part in equality, hashing and the text form, each
 * defaulting to null.
 */
package unnamed

import kotlin.jvm.internal.Intrinsics

/**
 * Every property is nullable and defaults to null, so an instance can be built with any subset.
 */
@Serializable2
class UnpaidAlertViewUiState(
    val arrearsTip: String? = null,
    val actionUrl: String? = null,
    val arrearsAmount: String? = null,
    val lendAmount: String? = null
) {
    companion object {
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is UnpaidAlertViewUiState) {
            return false
        }
        // Two nulls count as equal; null against any string does not.
        if (!Intrinsics.areEqual(this.arrearsTip, other.arrearsTip)) {
            return false
        }
        if (!Intrinsics.areEqual(this.actionUrl, other.actionUrl)) {
            return false
        }
        if (!Intrinsics.areEqual(this.arrearsAmount, other.arrearsAmount)) {
            return false
        }
        if (!Intrinsics.areEqual(this.lendAmount, other.lendAmount)) {
            return false
        }
        return true
    }

    public override fun hashCode(): Int {
        // Horner form over the four properties with multiplier 0x1f (31), null counting as 0; with
        // only arrearsTip set the result is its hash times 29791 (31 cubed), and with all null it
        // is 0.
        return (((this.arrearsTip?.hashCode() ?: 0) * 0x1f + (this.actionUrl?.hashCode()
            ?: 0)) * 0x1f + (this.arrearsAmount?.hashCode() ?: 0)) * 0x1f + (this.lendAmount?.hashCode() ?: 0)
    }

    /**
     * Null properties print as the text "null", so a null value and the string "null" give the
     * same output.
     */
    public override fun toString(): String {
        val builder: StringBuilder = StringBuilder()
        builder.append("UnpaidAlertViewUiState(arrearsTip=")
        builder.append(this.arrearsTip)
        builder.append(", actionUrl=")
        builder.append(this.actionUrl)
        builder.append(", arrearsAmount=")
        builder.append(this.arrearsAmount)
        builder.append(", lendAmount=")
        builder.append(this.lendAmount)
        builder.append(")")
        return builder.toString()
    }
}
