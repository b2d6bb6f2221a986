/*
 * Holds the deposit details shown in a rental prompt: a currency symbol, several whole-number
 * amounts and flags that default to 0, and an optional prompt text. Equality compares all six
 * properties. Hashing folds the first five through ToastUtils.accumulateHash and then adds the
 * prompt's hash. The text form lists every property by name.
 */
package unnamed

import kotlin.jvm.internal.Intrinsics
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so an empty instance has null strings and all four Ints at 0.
 */
@Serializable
class RentalDepositPrompt(
    val currencySymbol: String? = null,
    val depositAmount: Int = 0,
    val remainDepositAmount: Int = 0,
    val disneyBusiness: Int = 0,
    val suitableDepositCondition: Int = 0,
    val prompt: String? = null
) {
    companion object {
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is RentalDepositPrompt) {
            return false
        }
        if (!Intrinsics.areEqual(this.currencySymbol, other.currencySymbol)) {
            return false
        }
        // Ints are compared by value; 0 is the default and an ordinary value at once.
        if (this.depositAmount != other.depositAmount) {
            return false
        }
        if (this.remainDepositAmount != other.remainDepositAmount) {
            return false
        }
        if (this.disneyBusiness != other.disneyBusiness) {
            return false
        }
        if (this.suitableDepositCondition != other.suitableDepositCondition) {
            return false
        }
        if (!Intrinsics.areEqual(this.prompt, other.prompt)) {
            return false
        }
        return true
    }

    /**
     * A null prompt adds 0 to the result.
     */
    public override fun hashCode(): Int {
        var promptHash: Int = 0
        // A null currencySymbol seeds the fold with 0; otherwise its hash is multiplied by 0x1f
        // (31) before the first accumulateHash call.
        val symbolHash: Int = if (this.currencySymbol == null) 0 else this.currencySymbol.hashCode()
        // Calls nest inside-out: depositAmount first, then remainDepositAmount, the next Int field
        // and suitableDepositCondition, each passing 0x1f as the last argument.
        val result: Int = ToastUtils.accumulateHash(
            this.suitableDepositCondition,
            ToastUtils.accumulateHash(
                this.disneyBusiness, ToastUtils.accumulateHash(
                    this.remainDepositAmount,
                    ToastUtils.accumulateHash(this.depositAmount, symbolHash * 0x1f, 0x1f), 0x1f
                ), 0x1f
            ), 0x1f
        )
        if (this.prompt != null) {
            promptHash = this.prompt.hashCode()
        }
        // The prompt's hash is added after the fold rather than passed through accumulateHash.
        return result + promptHash
    }

    public override fun toString(): String {
        val builder: StringBuilder = StringBuilder()
        builder.append("RentalDepositPrompt(currencySymbol=")
        builder.append(this.currencySymbol)
        builder.append(", depositAmount=")
        builder.append(this.depositAmount)
        builder.append(", remainDepositAmount=")
        builder.append(this.remainDepositAmount)
        builder.append(", disneyBusiness=")
        builder.append(this.disneyBusiness)
        builder.append(", suitableDepositCondition=")
        builder.append(this.suitableDepositCondition)
        builder.append(", prompt=")
        builder.append(this.prompt)
        builder.append(")")
        return builder.toString()
    }
}
