/*
 * Serializable PaymentCard holding a nullable card type and action URL, current and total counts,
 * and a title and subtitle. @JvmField exposes the last four as plain fields for Java callers.
 * Equality, hash code and text form each use all six fields in declaration order.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class MapHKCampaignBannerCard(
    val cardType: Int? = null,
    val actionUrl: String? = null,
    @JvmField val current: Int = 0,
    @JvmField val total: Int = 0,
    @JvmField val title: String? = null,
    @JvmField val subtitle: String? = null,
) : PaymentCard {
    /**
     * Fields are checked in declaration order and the first mismatch returns false, while the same
     * reference is equal without any checks.
     */
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other !is MapHKCampaignBannerCard) {
                return false
            }else {
                val card = other as MapHKCampaignBannerCard
                if (this.cardType != card.cardType) {
                    return false
                }

                if (this.actionUrl != card.actionUrl) {
                    return false
                }

                if (this.current != card.current) {
                    return false
                }

                if (this.total != card.total) {
                    return false
                }

                if (this.title != card.title) {
                    return false
                }

                return this.subtitle == card.subtitle
            }
        }else{
            return true
        }
    }

    override fun hashCode(): Int {
        // A null cardType hashes like 0, so both share a hash but equals still tells them apart.
        // With cardType 2 and every other field 0 or null, the hash is 2*31^5 = 57258302, and
        // larger values wrap in Int arithmetic.
        val n = this.cardType ?: 0
        val n2 = this.actionUrl?.hashCode() ?: 0
        return (((((n * 31 + n2) * 31 + this.current) * 31 + this.total) * 31 + (this.title?.hashCode() ?: 0)) * 31 + (this.subtitle?.hashCode() ?: 0))
    }

    override fun toString(): String {
        return "MapHKCampaignBannerCard(cardType=${this.cardType}, actionUrl=${this.actionUrl}, current=${this.current}, total=${this.total}, title=${this.title}, subtitle=${this.subtitle})"
    }
}
