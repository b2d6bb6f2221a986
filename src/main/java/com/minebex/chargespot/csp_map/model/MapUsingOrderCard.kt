/*
 * Immutable value holding one order card's display fields; as a data class it gets equality and
 * copy, with no other logic.
 */
package com.minebex.chargespot.csp_map.model

/**
 * Every property defaults to null, so any subset may be set and readers must handle absent values.
 */
data class MapUsingOrderCard(
    val amountStr: String? = null,
    val currencySymbol: String? = null,
    val orderId: String? = null,
    val orderNo: String? = null,
    val topPrice: Int? = null,
    val unitPrice: Int? = null,
    val useTime: Int? = null,
    val hasReportedBlackPower: Boolean? = null,
    val usingOrderTips: String? = null,
    val passTips: String? = null,
    val passTipsHighlight: String? = null,
    val type: Int? = null,
    val extendingNum: Int? = null,
    val batteryNo: String? = null
)
