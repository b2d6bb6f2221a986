/*
 * Subscription states, each pairing an integer value with the matching string in its annotation.
 */
package com.minebex.chargespot.csp_profile.model

import rg.b

enum class SubscriptionStatus(val value: Int) {
    @b("0")
    No(0),
    @b("1")
    Pass(1),
    @b("2")
    NoRenewal(2),
    @b("3")
    PassPlus(3),
    @b("4")
    Coupon(4),
}
