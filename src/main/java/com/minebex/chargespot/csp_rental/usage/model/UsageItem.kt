/*
 * Holds one usage record: service, lend and return times and places, a formatted amount,
 * subscription counts and display state.
 */
package com.minebex.chargespot.csp_rental.usage.model

import rg.b

/**
 * Every field has a default, so an empty item can be built.
 */
data class UsageItem(
    val serviceId: String? = null,
    val serviceName: String? = null,
    @b("id")
    val orderId: String? = null,
    val orderNo: String? = null,
    val lendTime: String? = null,
    val returnTime: String? = null,
    val fromBusinessName: String? = null,
    val toBusinessName: String? = null,
    val currencySymbol: String? = null,
    val payAmountStr: String? = null,
    val type: Int = 0,
    val subscription: UsageSubscription? = null,
    val showState: UsageState? = null,
)
