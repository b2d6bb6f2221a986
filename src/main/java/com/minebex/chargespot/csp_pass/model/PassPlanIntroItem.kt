/*
 * A title and subtitle pair for one intro item; both are optional and default to null.
 */
package com.minebex.chargespot.csp_pass.model

data class PassPlanIntroItem(
    val title: String? = null,
    val subtitle: String? = null
)
