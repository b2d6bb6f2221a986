/*
 * Pairs an entrance title with a company ID; either may be null.
 */
package com.minebex.chargespot.csp_rental.rental.model

data class RentalBindBusinessMemberInfo(val entranceTitle: String?, val companyId: String?)
