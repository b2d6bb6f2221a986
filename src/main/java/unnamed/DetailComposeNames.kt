package unnamed

import kotlinx.serialization.Serializable

/**
 * A rental coupon's type ([RentCoupon.couponsType]). Its callers name only [Reduction] (a coupon
 * that takes off up to its maxDiscountValue); no number for it is given anywhere, so it is read by
 * its name, and a name it does not know reads as null (the codec coerces input values).
 */
@Serializable
enum class CouponsType {
    Reduction,
}
