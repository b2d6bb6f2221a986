/*
 * One FAQ entry; id and sort default to zero when omitted.
 */
package com.minebex.chargespot.csp_profile.model

data class FaqInfo(val id: Int = 0, val question: String?, val answer: String?, val sort: Int = 0)
