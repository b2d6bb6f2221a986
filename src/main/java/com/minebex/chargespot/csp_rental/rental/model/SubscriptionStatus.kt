/*
 * Subscription status values; each constant holds an Int and is serialized under the matching
 * digit string, "0" through "3".
 */
package com.minebex.chargespot.csp_rental.rental.model

import rg.SerializedName

// 订阅状态
enum class SubscriptionStatus(val value: Int) {
    @SerializedName("0")
    SubscriptionStatusNo(0),
    @SerializedName("1")
    SubscriptionStatusPass(1),
    @SerializedName("2")
    SubscriptionStatusNoRenewal(2),
    @SerializedName("3")
    SubscriptionStatusPassPlus(3)
}
