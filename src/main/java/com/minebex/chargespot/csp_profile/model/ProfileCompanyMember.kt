/*
 * Holds a company-membership flag and an optional company name, each annotated with a key equal to
 * its own name.
 */
package com.minebex.chargespot.csp_profile.model

import rg.SerializedName

data class ProfileCompanyMember(
    @SerializedName("isCompanyMember") val isCompanyMember: Boolean,
    @SerializedName("companyName") val companyName: String?
)
