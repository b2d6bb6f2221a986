/*
 * Groups a pay type with a title and three optional subtitle strings.
 */
package com.minebex.chargespot.csp_rental.usage.model

data class UsagePayInfo(
    val payType: UsagePayType?,
    val title: String?,
    val sub0: String?,
    val sub1: String?,
    val sub2: String?
)
