/*
 * Banner and price image URLs plus notes for marketing; every field is optional and null by
 * default.
 */
package com.minebex.chargespot.csp_pass.model

data class PassPlanMarketingInfo(
    val bannerUrl: String? = null,
    val priceImageUrl: String? = null,
    val notes: String? = null,
    val highlightNote: String? = null
)
