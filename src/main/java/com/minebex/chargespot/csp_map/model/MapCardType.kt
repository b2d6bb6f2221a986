/*
 * Maps numeric card codes to card kinds; the codes 3 and 8 to 10 have no constant.
 */
package com.minebex.chargespot.csp_map.model

import rg.b

enum class MapCardType(val type: Int) {
    /**
     * Code 0 has no annotation; the deserializer sends it to its null branch.
     */
    Unknown(0),
    @b("1")
    CarouselBanner(1),
    @b("2")
    UsingOrder(2),
    @b("4")
    SubscriptionBanner(4),
    @b("5")
    CouponBanner(5),
    @b("6")
    OrderTips(6),
    @b("7")
    SSPUsingOrder(7),
    @b("11")
    SSPReservation(11),
    @b("12")
    SSPCombination(12),
    @b("13")
    SSPFilterBanner(13),
    @b("14")
    PrimaryTipsBanner(14),
    @b("15")
    OvertimeTipsBanner(15),
    @b("16")
    MultiUsingOrder(16),
    @b("17")
    RentAvailable(17),
    @b("18")
    MarketingBanner(18);

    companion object {
        /**
         * Scans entries in order and returns null for any code not listed, such as 3.
         */
        fun type(type: Int): MapCardType? = MapCardType.entries.find { it.type == type }
    }
}
