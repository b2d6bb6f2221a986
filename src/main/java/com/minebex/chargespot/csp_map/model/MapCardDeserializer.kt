/*
 * Turns a JSON map card into its concrete card class, chosen by the card's numeric cardType.
 * deserialize reads the code, resolves it through MapCardType.type, and passes the same JSON
 * object back to the context with the matching class, so each card class parses its own fields.
 * Codes with no card class give null.
 */
package com.minebex.chargespot.csp_map.model

import java.lang.reflect.Type

import qg.q_2
import qg.r_2
import qg.s_2

class MapCardDeserializer : r_2 {
    /**
     * Returns null whenever context is null, because every branch calls through context with a
     * safe call.
     */
    override fun deserialize(
        json: s_2?,
        typeOfT: Type,
        context: q_2?
    ): Any? {
        val jsonObject = json?.f()
        // The numeric "cardType" field selects the concrete card class
        val type = jsonObject?.u("cardType")?.d() ?: 0
        // If json is null or the field is missing, the code is 0, which resolves to Unknown and
        // falls to else. A code with no constant, such as 3, makes MapCardType.type return null,
        // which also reaches else.
        when(MapCardType.type(type)) {
            MapCardType.CarouselBanner -> {
                return context?.l(
                    jsonObject, MapCarouselBannerCard::class.java)
            }
            MapCardType.UsingOrder -> {
                return context?.l(
                    jsonObject, MapUsingOrderCard::class.java)
            }
            MapCardType.SubscriptionBanner -> {
                return context?.l(
                    jsonObject, MapSubscriptionBannerCard::class.java)
            }
            MapCardType.CouponBanner -> {
                return context?.l(
                    jsonObject, MapCouponBannerCard::class.java)
            }
            MapCardType.OrderTips -> {
                return context?.l(
                    jsonObject, MapOrderTipsCard::class.java)
            }
            // Example: cardType 7 resolves to SSPUsingOrder and is parsed as MapSSPUsingOrderCard.
            MapCardType.SSPUsingOrder -> {
                return context?.l(
                    jsonObject, MapSSPUsingOrderCard::class.java)
            }
            MapCardType.SSPReservation -> {
                return context?.l(
                    jsonObject, MapSSPReservationCard::class.java)
            }
            MapCardType.SSPCombination -> {
                return context?.l(
                    jsonObject, MapSSPCombinationCard::class.java)
            }
            MapCardType.SSPFilterBanner -> {
                return context?.l(
                    jsonObject, MapSSPFilterBannerCard::class.java)
            }
            MapCardType.PrimaryTipsBanner -> {
                return context?.l(
                    jsonObject, MapPrimaryTipsBannerCard::class.java)
            }
            MapCardType.OvertimeTipsBanner -> {
                return context?.l(
                    jsonObject, MapOvertimeTipsBannerCard::class.java)
            }
            MapCardType.MultiUsingOrder -> {
                return context?.l(
                    jsonObject, MapMultiUsingOrderCard::class.java)
            }
            MapCardType.RentAvailable -> {
                return context?.l(
                    jsonObject, MapRentAvailableCard::class.java)
            }
            MapCardType.MarketingBanner -> {
                return context?.l(
                    jsonObject, MapMarketingBannerCard::class.java)
            }
            else -> {
                // Covers both Unknown and a null lookup, so these cards produce no object instead
                // of an error.
                return null
            }
        }
    }
}
