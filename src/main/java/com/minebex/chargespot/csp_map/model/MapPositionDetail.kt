/*
 * Holds the detail data for one map position: the merchant record, its photos, an offer banner,
 * and printing and activity entries. Every section is nullable, so any of them may be absent. The
 * photo list and the merchant's pin-type and cable lists are Compose SnapshotStateList instances,
 * so composables that read them are notified when they change.
 */
package com.minebex.chargespot.csp_map.model

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.minebex.chargespot.csp_component.coupon.MerchantCouponBanner
import com.minebex.chargespot.csp_component.map.MapPositionLendCable
import rg.b

/**
 * No property has a default, so each must be supplied when the object is built, and null-checked
 * before use.
 */
data class MapPositionDetail(
    @b("business")
    val merchant: MapPositionDetailMerchant?,
    @b("businessmenPhoto")
    val images: SnapshotStateList<MapPositionDetailPhoto>?,
    @b("businessmenOffersInfo")
    val merchantOffer: MerchantCouponBanner?,

    @b("businessmenPrinting")
    val merchantPrinting: MapPositionDetailMerchantPrinting?,

    @b("businessmenActivityInfo")
    val merchantActivity: MapPositionDetailMerchantActivity?
) {

    data class MapPositionDetailMerchantPrinting(
        val id: String?,
        val title: String?,
    )

    data class MapPositionDetailMerchantActivity(
        val id: String?,
        val title: String?,
        val linkUrl: String?,
    )

    data class MapPositionDetailPhoto(
        val imgUrl: String?
    )

    /**
     * Coordinates are held as strings, so numeric use needs a parse that can fail. Only the last
     * two lists default to null.
     */
    data class MapPositionDetailMerchant(
        val id: String?,
        val address: String?,
        val businessName: String?,
        val businessType: Int?,
        val businessTypeName: String?,
        val canLendCount: Int?,
        val canReturnCount: Int?,
        val contact: String?,
        val headImg: String?,
        val lat: String?,
        val lng: String?,
        val otherTime: String?,
        val perConsumption: String?,
        val phone: String?,
        val restDayTimeBegin: String?,
        val restDayTimeEnd: String?,
        val sellPoint: String?,
        val workDayTimeBegin: String?,
        val workDayTimeEnd: String?,
        val linkUrl: String?,
        val freeWifi: Boolean?,
        val smoking: Boolean?,
        val businessTime: String?,
        val isBusinessTime: Boolean?,
        val openAllDay: Boolean?,
        val countryId: Int?,
        val pinType: Int?,

        /** 特殊图钉类型集合 */
        val specialPinTypes: SnapshotStateList<Int>? = null,

        val cablesList: SnapshotStateList<MapPositionLendCable>? = null,
    )
}
