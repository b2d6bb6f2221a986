package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The signed-in member as /restful/v1/member gives it (login, profile, phone change). */
@Serializable
data class ListingResponse(
    @SerialName("id")
    val uid: String? = null,
    val name: String? = null,
    @SerialName("countryCode")
    val countryCallingCode: String? = null,
    val codeCountry: String? = null,
    val mobile: String? = null,
    val headImg: String? = null,
    @SerialName("type")
    val registerType: String? = null,
    val email: String? = null,
    val emailText: String? = null,
    val countryId: Int? = null,
    val gender: Int? = null,
    val code: String? = null,
    val emailMarketingState: EmailMarketingState? = null,
    /** The third-party sign-ins linked to the account (the other version's thirdBindingAccount). */
    @SerialName("thirdBindingAccount")
    @JvmField val thirdAccounts: LinkedAccounts? = null,
)

/** Whether the member takes the marketing mails: not answered (0), accepted (1) or refused (2). */
@Serializable
enum class EmailMarketingState {
    @SerialName("0") UnKnown,
    @SerialName("1") Accept,
    @SerialName("2") Reject,
}
