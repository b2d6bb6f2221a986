package com.minebex.chargespot.csp_rental.rental.model

/**
 * 待缴欠费UI状态
 */
data class UnpaidAlertViewUiState(
    val arrearsTip: String?,
    val actionUrl: String?,
    val arrearsAmount: String?,
    val lendAmount: String?
)
