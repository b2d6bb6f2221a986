/*
 * Value holder for a phone update; all four strings, including code and oldCode, are required.
 */
package com.minebex.chargespot.csp_component.account

data class UpdatePhoneRequestBody(val countryCode: String, val mobile: String, val code: String, val oldCode: String)
