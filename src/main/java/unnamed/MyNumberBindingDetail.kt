/*
 * Serializable campaign and authorization details; every property has a default, so fields missing
 * from the input decode to false or null instead of failing.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class MyNumberBindingDetail (

    val hasCampaign: Boolean = false,

    val campaignCode : String? = null,
    val campaignImageUrl : String? = null,
    val campaignTitle : String? = null,
    val campaignDescription : String? = null,

    val hasCampaignEntry : Boolean = false,

    val hasAuth: Boolean = false,
    val isCampaignTarget: Boolean = false,

    val authorizeUrl: String? = null,
    val expiryDate: String? = null,
){
    companion object
}
