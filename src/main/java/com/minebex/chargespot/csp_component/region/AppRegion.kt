package com.minebex.chargespot.csp_component.region

import android.os.Parcel
import android.os.Parcelable

import com.google.android.gms.common.l_2

/**
 * 【AppRegion】
 * 此物件是用來描述應用程式的區域，包含國家 ID、名稱、網址、URorigin Host、幣別。
 *
 * @property state; Int? -> 状態。
 * @property countryId; CountryId? -> 国 ID。
 * @property name; String? -> 国名
 * @property domain; String? -> ドメイン
 * @property appViewHost; String? -> URorigin Host
 * @property currency; String? -> 通貨。
 */
data class AppRegion(
    /** 状態。 */
    val state: Int? = null,

    /** 国 ID。 */
    val countryId: CountryId? = null,

    /** 国名。 */
    val name: String? = null,

    /** 網址。 */
    val domain: String? = null,

    /** URorigin Host 网址。 */
    val appViewHost: String? = null,

    /** 通貨 */
    val currency: String? = null

): Parcelable {

    /**
     * No file descriptors are written, so the contents bitmask is 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The reading side must consume fields in exactly this order. For example, state = null and
     * countryId = JP writes 0, then 1, "JP", then name, domain, appViewHost and currency.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A nullable Int has no null marker in a Parcel, so a 0/1 presence flag comes first and
        // the value follows only when the flag is 1.
        if (state == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(state)
        }
        // The enum is written by its constant name, so renaming a constant breaks reading of
        // parcels that were written earlier.
        if (countryId == null) dest.writeInt(0) else{
            dest.writeInt(1)
            dest.writeString(countryId.name)
        }
        // writeString accepts null, so these four nullable strings need no presence flag.
        dest.writeString(name)
        dest.writeString(domain)
        dest.writeString(appViewHost)
        dest.writeString(currency)
    }

    /**
     * 為類別的伴生物件。
     *
     * @property CREATOR; Parcelable.Creator<AppRegion> -> 提供建立物件。
     */
    companion object {
        /** 提供建立物件 */
        @JvmField
        val CREATOR: Parcelable.Creator<AppRegion> = l_2(4)
    }
}
