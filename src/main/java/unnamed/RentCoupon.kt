/*
 * Describes a rental coupon as a serializable value object with 23 properties, every one with a
 * default so any subset can be supplied. A companion table of lazily created serializers sits
 * beside the properties. Equality, hashing and the text form are written by hand over all 23
 * properties in declaration order. Two coupons with equal fields are interchangeable as map keys
 * or set members.
 */
package unnamed

import kotlin.jvm.internal.Intrinsics
import kotlin.Lazy
import kotlin.LazyThreadSafetyMode
import kotlinx.serialization.Serializable

/**
 * Most text fields are nullable and default to null; startAndEndTime, discountAmount,
 * discountValue, maxDiscountValue, gainTips and timeLimitTips are non-null and default to the
 * empty string, and permanent defaults to false.
 */
@Serializable
class RentCoupon(
    val couponsNo: String? = null,
    @JvmField val couponId: String? = null,
    val serviceId: String? = null,
    val imageUrl: String? = null,
    val title: String? = null,
    val currencySymbol: String? = null,
    val expiredTime: String? = null,
    val startAndEndTime: String = "",
    val discount: String? = null,
    val discountAmount: String = "",
    val discountValue: String = "",
    val maxDiscountValue: String = "",
    val permanent: Boolean = false,
    val state: CouponState? = null,
    val backgroundIconUrl: String? = null,
    val gainTips: String = "",
    val usingTips: String? = null,
    val description: String? = null,
    val timeLimitTips: String = "",
    val action: CouponAction? = null,
    val couponsType: CouponsType? = null,
    val type: Int? = null,
    val freeTime: String? = null
) : SerializedBase() {
    /**
     * The table has 23 slots, the same count as the properties; only slots 12, 13 and 20 hold lazy
     * values, the rest are null. PUBLICATION mode lets concurrent first reads each run the
     * initializer, but every reader sees the single value that was published first.
     */
    companion object {
        @JvmField
        val childSerializers: Array<Lazy<*>?> = arrayOf(
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            lazy(LazyThreadSafetyMode.PUBLICATION, ByteSerializerTag(23)),
            lazy(LazyThreadSafetyMode.PUBLICATION, ByteSerializerTag(24)),
            null,
            null,
            null,
            null,
            null,
            null,
            lazy(
                LazyThreadSafetyMode.PUBLICATION,
                ByteSerializerTag(25)
            ),
            null,
            null
        )
    }

    /**
     * Checks identity, then type, then each property in declaration order, returning false at the
     * first mismatch; a subclass instance passes the type check.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is RentCoupon) {
            return false
        }
        // areEqual treats two nulls as equal and a null against a non-null as unequal.
        if (!Intrinsics.areEqual(this.couponsNo, other.couponsNo)) {
            return false
        }
        if (!Intrinsics.areEqual(this.couponId, other.couponId)) {
            return false
        }
        if (!Intrinsics.areEqual(this.serviceId, other.serviceId)) {
            return false
        }
        if (!Intrinsics.areEqual(this.imageUrl, other.imageUrl)) {
            return false
        }
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false
        }
        if (!Intrinsics.areEqual(this.currencySymbol, other.currencySymbol)) {
            return false
        }
        if (!Intrinsics.areEqual(this.expiredTime, other.expiredTime)) {
            return false
        }
        if (!Intrinsics.areEqual(this.startAndEndTime, other.startAndEndTime)) {
            return false
        }
        if (!Intrinsics.areEqual(this.discount, other.discount)) {
            return false
        }
        if (!Intrinsics.areEqual(this.discountAmount, other.discountAmount)) {
            return false
        }
        if (!Intrinsics.areEqual(this.discountValue, other.discountValue)) {
            return false
        }
        if (!Intrinsics.areEqual(this.maxDiscountValue, other.maxDiscountValue)) {
            return false
        }
        // Booleans and, below, the enum-like state and couponsType are compared with != which in
        // Kotlin still calls equals for nullable objects.
        if (this.permanent != other.permanent) {
            return false
        }
        if (this.state != other.state) {
            return false
        }
        if (!Intrinsics.areEqual(this.backgroundIconUrl, other.backgroundIconUrl)) {
            return false
        }
        if (!Intrinsics.areEqual(this.gainTips, other.gainTips)) {
            return false
        }
        if (!Intrinsics.areEqual(this.usingTips, other.usingTips)) {
            return false
        }
        if (!Intrinsics.areEqual(this.description, other.description)) {
            return false
        }
        if (!Intrinsics.areEqual(this.timeLimitTips, other.timeLimitTips)) {
            return false
        }
        if (!Intrinsics.areEqual(this.action, other.action)) {
            return false
        }
        if (this.couponsType != other.couponsType) {
            return false
        }
        if (!Intrinsics.areEqual(this.type, other.type)) {
            return false
        }
        if (!Intrinsics.areEqual(this.freeTime, other.freeTime)) {
            return false
        }
        return true
    }

    /**
     * Polynomial hash with multiplier 31 over all properties in declaration order; a null property
     * contributes 0, and arithmetic wraps on Int overflow.
     */
    public override fun hashCode(): Int {
        // With only freeTime set, every earlier step multiplies 0 by 31, so the result equals
        // freeTime.hashCode().
        var result: Int = this.couponsNo?.hashCode() ?: 0
        result = result * 31 + (this.couponId?.hashCode() ?: 0)
        result = result * 31 + (this.serviceId?.hashCode() ?: 0)
        result = result * 31 + (this.imageUrl?.hashCode() ?: 0)
        result = result * 31 + (this.title?.hashCode() ?: 0)
        result = result * 31 + (this.currencySymbol?.hashCode() ?: 0)
        result = result * 31 + (this.expiredTime?.hashCode() ?: 0)
        // Non-null fields are hashed directly; an empty string hashes to 0, same as a null
        // neighbour.
        result = result * 31 + this.startAndEndTime.hashCode()
        result = result * 31 + (this.discount?.hashCode() ?: 0)
        result = result * 31 + this.discountAmount.hashCode()
        result = result * 31 + this.discountValue.hashCode()
        result = result * 31 + this.maxDiscountValue.hashCode()
        // Boolean.hashCode gives 1231 for true and 1237 for false, so permanent always adds a
        // non-zero term.
        result = result * 31 + this.permanent.hashCode()
        result = result * 31 + (this.state?.hashCode() ?: 0)
        result = result * 31 + (this.backgroundIconUrl?.hashCode() ?: 0)
        result = result * 31 + this.gainTips.hashCode()
        result = result * 31 + (this.usingTips?.hashCode() ?: 0)
        result = result * 31 + (this.description?.hashCode() ?: 0)
        result = result * 31 + this.timeLimitTips.hashCode()
        result = result * 31 + (this.action?.hashCode() ?: 0)
        result = result * 31 + (this.couponsType?.hashCode() ?: 0)
        result = result * 31 + (this.type?.hashCode() ?: 0)
        result = result * 31 + (this.freeTime?.hashCode() ?: 0)
        return result
    }

    /**
     * Builds the text form in declaration order, printing each property as name=value.
     */
    public override fun toString(): String {
        val builder: StringBuilder = StringBuilder()
        builder.append("RentCoupon(couponsNo=")
        // A null property is appended as the text "null".
        builder.append(this.couponsNo)
        builder.append(", couponId=")
        builder.append(this.couponId)
        builder.append(", serviceId=")
        builder.append(this.serviceId)
        builder.append(", imageUrl=")
        builder.append(this.imageUrl)
        builder.append(", title=")
        builder.append(this.title)
        builder.append(", currencySymbol=")
        builder.append(this.currencySymbol)
        builder.append(", expiredTime=")
        builder.append(this.expiredTime)
        builder.append(", startAndEndTime=")
        builder.append(this.startAndEndTime)
        builder.append(", discount=")
        builder.append(this.discount)
        builder.append(", discountAmount=")
        builder.append(this.discountAmount)
        builder.append(", discountValue=")
        builder.append(this.discountValue)
        builder.append(", maxDiscountValue=")
        builder.append(this.maxDiscountValue)
        builder.append(", permanent=")
        builder.append(this.permanent)
        builder.append(", state=")
        builder.append(this.state)
        builder.append(", backgroundIconUrl=")
        builder.append(this.backgroundIconUrl)
        builder.append(", gainTips=")
        builder.append(this.gainTips)
        builder.append(", usingTips=")
        builder.append(this.usingTips)
        builder.append(", description=")
        builder.append(this.description)
        builder.append(", timeLimitTips=")
        builder.append(this.timeLimitTips)
        builder.append(", action=")
        builder.append(this.action)
        builder.append(", couponsType=")
        builder.append(this.couponsType)
        builder.append(", type=")
        builder.append(this.type)
        builder.append(", freeTime=")
        builder.append(this.freeTime)
        builder.append(")")
        return builder.toString()
    }
}
