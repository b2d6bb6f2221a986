/*
 * Holds contact channels; only whatsApp has no default and must be passed.
 */
package com.minebex.chargespot.csp_profile.model

data class ContactInfo(
    val whatsApp: String?,
    val phoneNumber: String? = null,
    val chatbot: String? = null,
    val serverTime: String? = null,
    val serviceType: Int = 0,
)
