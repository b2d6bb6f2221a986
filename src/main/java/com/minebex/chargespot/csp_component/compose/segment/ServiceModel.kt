/*
 * Immutable holder of a service's id, icon URL and name, all nullable.
 */
package com.minebex.chargespot.csp_component.compose.segment

data class ServiceModel(
    val serviceId: String?,
    val iconUrl: String?,
    val name: String?
)
