/*
 * Holds a QR code response: target country id, email-update flag, service and cabinet identifiers,
 * and a follow-up action.
 */
package com.minebex.chargespot.csp_map.network

data class QrcodeActionResponse(
    val switchTargetCountryId: Int?,
    val shouldUpdateEmail: Boolean?,
    val serviceId: String?,
    val cabinetUuid: String?,
    val action: QrcodeAction?
)
