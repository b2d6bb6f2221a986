/*
 * Pairs a list of pass plans with one shared marketing info block; both may be null.
 */
package com.minebex.chargespot.csp_pass.model

data class PassPlanInfo(
    val plans: List<PassPlan>? = null,
    val marketingInfo: PassPlanMarketingInfo? = null
)
