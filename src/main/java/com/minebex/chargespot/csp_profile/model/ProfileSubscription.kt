/*
 * Holds a subscription's display text, price parts, expiry and action link; only available and
 * status are non-null and have no default, so both must always be supplied.
 */
package com.minebex.chargespot.csp_profile.model

import rg.b

data class ProfileSubscription(
    @b("title") val title: String?,
    @b("subtitle") val subtitle: String?,
    @b("currencySymbol") val currencySymbol: String?,
    @b("monthlyAmount") val monthlyAmount: String?,
    @b("available") val available: Boolean,
    @b("expiryInfo") val expiryInfo: String?,
    @b("actionUrl") val actionUrl: String?,
    @b("status") val status: SubscriptionStatus
)
