/*
 * Holds a terms alert: title, content or a content URL, an optional checkbox with its tip, and two
 * buttons, each a title plus an integer action.
 */
package com.minebex.chargespot.csp_map.model

data class TermsAlert(
    val id: Int?,
    val title: String?,
    val content: String?,
    val showCheckBox: Boolean,
    val contentUrl: String?,
    val checkBoxTip: String?,
    val leftButtonTitle: String?,
    val leftButtonAction: Int?,
    val rightButtonTitle: String?,
    val rightButtonAction: Int?
)
