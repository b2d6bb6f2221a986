/*
 * Parcelable check-in summary with hand-written parceling. writeToParcel writes completed as an
 * int, then point, progressRate and actionUrl, and CREATOR reads them back in that same order.
 */
package com.minebex.chargespot.csp_map.model

import android.os.Parcel
import android.os.Parcelable

data class IntegralCheckInInfo(
    val completed: Boolean,
    val point: Int,
    val progressRate: String,
    val actionUrl: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IntegralCheckInInfo> =
            object : Parcelable.Creator<IntegralCheckInInfo> {
                override fun createFromParcel(source: Parcel): IntegralCheckInInfo {
                    return IntegralCheckInInfo(
                        completed = source.readInt() != 0,
                        point = source.readInt(),
                        progressRate = source.readString()!!,
                        actionUrl = source.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<IntegralCheckInInfo?> {
                    return arrayOfNulls(size)
                }
            }
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order must match createFromParcel. Changing one without the other mixes up the
     * fields on read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (completed) 1 else 0)
        dest.writeInt(point)
        dest.writeString(progressRate)
        dest.writeString(actionUrl)
    }
}
