/*
 * An optional link and image, both defaulting to null, so it can be built with no arguments.
 */
package com.minebex.chargespot.csp_profile.model

data class ProfileCampaignInfo(
    val url: String? = null,
    val image: String? = null
)
