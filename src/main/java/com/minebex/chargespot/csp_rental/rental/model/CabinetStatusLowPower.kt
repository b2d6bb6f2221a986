/*
 * Makes a cabinet's low-power details Parcelable by hand. writeToParcel emits cabinetId, then a
 * presence flag with tips, then distance, and the private constructor, reached through CREATOR,
 * reads them back in that same order.
 */
package com.minebex.chargespot.csp_rental.rental.model

import android.os.Parcel
import android.os.Parcelable

import rg.b

data class CabinetStatusLowPower(
    val cabinetId: String?,
    @field:b("lowPowerPromptMap") val tips: RentalLowBatteryTips?,
    val distance: String?
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else RentalLowBatteryTips.CREATOR.createFromParcel(parcel),
        parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(cabinetId)
        // The 0/1 marker lets the reader tell a null tips from a present one before it calls
        // RentalLowBatteryTips.CREATOR.
        if (tips == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            tips.writeToParcel(dest, flags)
        }
        dest.writeString(distance)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CabinetStatusLowPower> {
        override fun createFromParcel(src: Parcel): CabinetStatusLowPower = CabinetStatusLowPower(src)

        override fun newArray(size: Int): Array<CabinetStatusLowPower?> = arrayOfNulls(size)
    }

}
