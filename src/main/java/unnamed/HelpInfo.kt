package unnamed

import kotlinx.serialization.Serializable

/**
 * The help page's content from /restful/v2/customer/help: how to reach support and the FAQ. Both
 * may be missing from the reply.
 */
@Serializable
data class HelpInfo(
    val contactInfo: ContactInfo? = null,
    val faq: List<FaqInfo>? = null,
)

/** How to reach support. */
@Serializable
data class ContactInfo(
    val whatsApp: String? = null,
    val phoneNumber: String? = null,
    val chatbot: String? = null,
    val serverTime: String? = null,
    val serviceType: Int = 0,
)
