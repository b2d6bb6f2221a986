/*
 * Carries one selectable payment method so it can be passed through an Android Parcel.
 * writeToParcel writes the fields in a fixed order, and the CREATOR's createFromParcel reads them
 * back in that same order, so the two must change together. The nullable id is preceded by a
 * presence flag, and selected travels as 0 or 1.
 */
package com.minebex.chargespot.csp_wallet.wallet.model

import android.os.Parcel
import android.os.Parcelable

data class WalletPaymentMethod(
    val id: Int? = null,
    val payMethod: String? = null,
    val title: String? = null,
    val subTitle: String? = null,
    val iconUrl: String? = null,
    val bubbleContent: String? = null,
    val bubbleType: Int = 0,
    val selected: Boolean = false,
    val actionUrl: String? = null,
    val depositType: Int = 0,
    val depositTitle: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A 0 flag marks a missing id; otherwise 1 is followed by the value, so id 7 writes 1 and
        // then 7.
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        dest.writeString(payMethod)
        dest.writeString(title)
        dest.writeString(subTitle)
        dest.writeString(iconUrl)
        dest.writeString(bubbleContent)
        dest.writeInt(bubbleType)
        // Stores the Boolean as 1 for true and 0 for false; the reader treats any nonzero value as
        // true.
        dest.writeInt(if (selected) { 1 } else { 0 })
        dest.writeString(actionUrl)
        dest.writeInt(depositType)
        dest.writeString(depositTitle)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WalletPaymentMethod> = object : Parcelable.Creator<WalletPaymentMethod> {
            override fun createFromParcel(parcel: Parcel): WalletPaymentMethod {
                return WalletPaymentMethod(
                        id = if (parcel.readInt() == 0) {
                            null
                        } else {
                            parcel.readInt()
                        },
                        payMethod = parcel.readString(),
                        title = parcel.readString(),
                        subTitle = parcel.readString(),
                        iconUrl = parcel.readString(),
                        bubbleContent = parcel.readString(),
                        bubbleType = parcel.readInt(),
                        selected = parcel.readInt() != 0,
                        actionUrl = parcel.readString(),
                        depositType = parcel.readInt(),
                        depositTitle = parcel.readString()
                )
            }
            override fun newArray(size: Int): Array<WalletPaymentMethod?> {
                return arrayOfNulls(size)
            }
        }
    }
}
