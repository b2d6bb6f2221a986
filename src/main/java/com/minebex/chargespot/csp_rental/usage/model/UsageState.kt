/*
 * Lists usage states, each holding an integer status from 0 to 9 matching its ordinal and its
 * annotation string.
 */
package com.minebex.chargespot.csp_rental.usage.model

import rg.b

enum class UsageState(val status: Int) {
    @b("0")
    Using(0),
    @b("1")
    Finished(1),
    @b("2")
    OvertimeUnreturnedUnRefund(2),
    @b("3")
    Canceled(3),
    @b("4")
    Refund(4),
    @b("5")
    OvertimeReturnedRefund(5),
    @b("6")
    Unpaid(6),
    @b("7")
    MonthEndSettlement(7),
    @b("8")
    OvertimeReturnedUnRefund(8),
    @b("9")
    OvertimeUnreturnedRefund(9)
}
