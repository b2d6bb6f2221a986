/*
 * Sends a register type and an optional member id list through a Parcel, writing and reading them
 * in the same order.
 */
package com.minebex.chargespot.csp_rental.rental.model

import android.os.Parcel
import android.os.Parcelable

data class CabinetStatusMultiUnpaid(
    val registerType: String,
    val memberIds: List<String>? = null
) : Parcelable {

    /**
     * Reading a null registerType fails at !!, while a null memberIds is written as null and read
     * back as null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.createStringArrayList()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(registerType)
        dest.writeStringList(memberIds)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CabinetStatusMultiUnpaid> {
        override fun createFromParcel(src: Parcel): CabinetStatusMultiUnpaid = CabinetStatusMultiUnpaid(src)

        override fun newArray(size: Int): Array<CabinetStatusMultiUnpaid?> = arrayOfNulls(size)
    }
}
