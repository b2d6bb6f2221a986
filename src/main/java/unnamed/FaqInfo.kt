/*
 * Serializable FAQ entry with hand-written value equality, hash code and text form, all covering
 * id, question, answer and sort in that order, with defaults of 0 or null for every field.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class FaqInfo(
    val id: Int = 0,
    val question: String? = null,
    val answer: String? = null,
    val sort: Int = 0,
) {
    /**
     * Same reference is equal at once, another type is never equal, and otherwise fields are
     * compared in order, stopping at the first difference.
     */
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other !is FaqInfo) {
                return false
            }else{
                val faqInfo = other as FaqInfo
                if (this.id != faqInfo.id) {
                    return false
                }

                if (this.question != faqInfo.question) {
                    return false
                }

                if (this.answer != faqInfo.answer) {
                    return false
                }

                return this.sort == faqInfo.sort
            }
        }else{
            return true
        }
    }

    override fun hashCode(): Int {
        val n = this.id
        // A null string counts as 0, so id 1, both strings null and sort 2 give
        // ((1*31+0)*31+0)*31+2 = 29793.
        return ((n * 31 + (this.question?.hashCode() ?: 0)) * 31 + (this.answer?.hashCode() ?: 0)) * 31 + this.sort
    }

    override fun toString(): String {
        return "FaqInfo(id=${this.id}, question=${this.question}, answer=${this.answer}, sort=${this.sort})"
    }
}
