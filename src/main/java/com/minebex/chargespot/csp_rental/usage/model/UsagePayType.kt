/*
 * Lists pay types, each carrying an integer value equal to its ordinal.
 */
package com.minebex.chargespot.csp_rental.usage.model

import rg.b

enum class UsagePayType(val value: Int) {
    @b("0")
    Normal(0),
    @b("1")
    TwoMinutesFree(1)
}
