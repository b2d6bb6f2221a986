/*
 * Holds an organization's optional contact details; every field may be null, and the pop-up views
 * show only the non-null ones.
 */
package com.minebex.chargespot.csp_component.pass

import rg.b

data class PassTobContact(
    /**
     * 団体名称
     */
    @b("description") val desc: String?,

    /**
     * 団体電話番号
     */
    val mobile: String?,

    val email: String?,

    /**
     * 団体HP
     */
    val url: String?,

    /**
     * 団体担当者氏名
     */
    val name: String?,

    /**
     * 団体住所
     */
    val address: String?
)
