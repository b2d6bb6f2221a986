/*
 * Carries what is needed to show a Xendit QR payment: the QR string, the display expiry, the
 * amount, the currency symbol, the order number and the expiry timestamp. It implements Parcelable
 * by hand so it can travel in Intents and Bundles.
 */
package com.minebex.chargespot.csp_component.payment

import android.os.Parcel
import android.os.Parcelable

data class XenditPaymentInfo(
    /**
     * 支払いQRCode文字列
     */
    val qrCodeString: String?,

    /**
     * 表示用支払い期限
     */
    val expireTime: String?,

    val payAmount: String?,
    val currencySymbol: String?,
    val orderNo: String?,

    /**
     * Qrコード期限timestamp
     */
    val expireTimestamp: Long
): Parcelable {
    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
       return 0
    }

    /**
     * Fields are written in declaration order; createFromParcel must read them back in the same
     * order and with the same types, or every later value is shifted.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(qrCodeString)
        dest.writeString(expireTime)
        dest.writeString(payAmount)
        dest.writeString(currencySymbol)
        dest.writeString(orderNo)
        dest.writeLong(expireTimestamp)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<XenditPaymentInfo> = object : Parcelable.Creator<XenditPaymentInfo> {
            // Nullable strings round-trip as null through writeString and readString, while
            // expireTimestamp is a primitive long and is always present.
            override fun createFromParcel(parcel: Parcel): XenditPaymentInfo {
                return XenditPaymentInfo(
                    qrCodeString = parcel.readString(),
                    expireTime = parcel.readString(),
                    payAmount = parcel.readString(),
                    currencySymbol = parcel.readString(),
                    orderNo = parcel.readString(),
                    expireTimestamp = parcel.readLong()
                )
            }

            override fun newArray(size: Int): Array<XenditPaymentInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

}
