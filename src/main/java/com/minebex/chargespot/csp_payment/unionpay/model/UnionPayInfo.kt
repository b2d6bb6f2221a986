/*
 * Holds the five string fields of a UnionPay payment request; toString prints each field name with
 * its value in quotes.
 */
package com.minebex.chargespot.csp_payment.unionpay.model

data class UnionPayInfo(
    val terminalNo: String,
    val bankCode: String,
    val tokenId: String,
    val agencyId: String,
    val orderNo: String
) {
    override fun toString(): String =
        "UnionPayInfo(terminalNo='$terminalNo', bankCode='$bankCode', tokenId='$tokenId', agencyId='$agencyId', orderNo='$orderNo')"
}
