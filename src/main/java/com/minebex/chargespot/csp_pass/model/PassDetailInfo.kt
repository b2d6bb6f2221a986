/*
 * Holds the data for a pass detail page: name, type, month and order counts, amounts, remaining
 * days, introductions, texts, renewal flags and contact info.
 */
package com.minebex.chargespot.csp_pass.model

import androidx.compose.runtime.snapshots.SnapshotStateList

import com.minebex.chargespot.csp_component.pass.PassTobContact

import rg.b

/**
 * Every parameter has a default, so an instance can be built with none. The two Boolean flags
 * default to false and the rest to null. Compose observes reads of introductions, a
 * SnapshotStateList, during composition.
 */
data class PassDetailInfo(
    val name: String? = null,
    val type: PassType? = null,
    val month: Int? = null,
    val orderNum: Int? = null,
    val extendingNum: Int? = null,
    val totalAmount: Int? = null,
    val reducedAmount: Int? = null,
    val remainingDays: Int? = null,
    val introductions: SnapshotStateList<PassPlanIntroduction>? = null,
    val notice: String? = null,
    val expiryInfo: String? = null,
    val currencySymbol: String? = null,
    val content: String? = null,
    val autoRenewable: Boolean = false,
    val agreeToNewPrice: Boolean = false,
    @field:b("contact") val contactInfo: PassTobContact? = null,
)
