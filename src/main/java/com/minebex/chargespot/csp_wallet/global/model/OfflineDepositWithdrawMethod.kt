/*
 * Describes one refund method choice with a title, type and selected flag, passed between
 * components as a Parcelable. Writing and reading use the same order: title, type name, then flag.
 */
package com.minebex.chargespot.csp_wallet.global.model

import android.os.Parcel
import android.os.Parcelable

data class OfflineDepositWithdrawMethod(
    val title: String,
    val type: OfflineDepositRefundType,
    val selected: Boolean = false
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OfflineDepositWithdrawMethod> {
            override fun createFromParcel(parcel: Parcel) = OfflineDepositWithdrawMethod(
                parcel.readString()!!,
                OfflineDepositRefundType.valueOf(parcel.readString()!!),
                parcel.readInt() != 0
            )
            override fun newArray(size: Int): Array<OfflineDepositWithdrawMethod?> {
                return arrayOfNulls(size)
            }
        }
    }
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(title)
            writeString(type.name)
            // The flag is stored as 1 or 0 to match the != 0 check on read.
            writeInt(if (selected) 1 else 0)
        }
    }
}
