/*
 * Holds one map alert: its alertType, the optional content each kind of alert may carry, and a
 * visible flag.
 */
package com.minebex.chargespot.csp_map.model

import androidx.compose.runtime.snapshots.SnapshotStateList

import com.minebex.chargespot.csp_component.payment.XenditPaymentInfo

data class MapAlert(
    val alertType: MapAlertType?,
    val title: String?,
    val content: String?,
    val actionUrl: String?,
    val splashList: SnapshotStateList<MapCarousel>?,
    val termsOfService: TermsAlert?,
    val xenditOrderInfo : XenditPaymentInfo?,
    val npsBanners: List<MapAlertNpsBanner>?,
    val visible: Boolean
)
