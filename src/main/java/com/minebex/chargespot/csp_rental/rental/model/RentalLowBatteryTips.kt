/*
 * Carries six nullable tip strings through an Android Parcel, writing and reading them in one
 * fixed order.
 */
package com.minebex.chargespot.csp_rental.rental.model

import android.os.Parcel
import android.os.Parcelable

data class RentalLowBatteryTips (
    val tips1: String?,
    val tips3: String?,
    val tips4: String?,
    val tips5: String?,
    val tips6: String?,
    val tips7: String?,
) : Parcelable {
    /**
     * Android looks up this companion by the name CREATOR to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<RentalLowBatteryTips> {
        /**
         * Reads strings by position, so the order must match writeToParcel: tips1 first, tips7
         * last.
         */
        override fun createFromParcel(parcel: Parcel): RentalLowBatteryTips =
            RentalLowBatteryTips(
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString()
            )
        override fun newArray(size: Int): Array<RentalLowBatteryTips?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    /**
     * Adding or reordering fields needs the same change in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(tips1)
        dest.writeString(tips3)
        dest.writeString(tips4)
        dest.writeString(tips5)
        dest.writeString(tips6)
        dest.writeString(tips7)
    }
}
