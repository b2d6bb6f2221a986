/*
 * Each pass kind carries its integer code, and the annotation on each constant repeats that code
 * as a string.
 */
package com.minebex.chargespot.csp_pass.model

import rg.b

enum class PassType(val type: Int) {
    @b("1")
    Normal(1),

    @b("3")
    ToB(3),

    @b("4")
    Coupon(4)
}
