/*
 * Holds the pass guide title, introductions, and the subscription pass flag and action URL.
 */
package com.minebex.chargespot.csp_pass.model

data class PassGuideInfo(
    val title: String? = null,
    val introductions: List<PassPlanIntroduction>? = null,
    val openSubscriptionPass: Boolean = false,
    val subscriptionPassActionUrl: String? = null
)
