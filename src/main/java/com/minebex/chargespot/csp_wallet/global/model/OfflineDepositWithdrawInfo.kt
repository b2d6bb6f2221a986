/*
 * Carries one chosen refund method with its details, such as bank, account holder, phone and
 * deposit transaction number, between Android components as a Parcelable. writeToParcel writes the
 * enum by name and then each string in constructor order. The CREATOR reads them back in exactly
 * that order, so the two lists must change together.
 */
package com.minebex.chargespot.csp_wallet.global.model

import android.os.Parcel
import android.os.Parcelable

data class OfflineDepositWithdrawInfo(
    val type: OfflineDepositRefundType, // 환불 수단
    val method: String,                 // 환불수단 텍스트
    val bankName: String?,              // 은행명
    val bankId: String?,
    val bankNumber: String?,
    val aliNumber: String?,
    val name: String?,
    val phone: String?,
    val depositTransId: String?,        // 거래번호
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OfflineDepositWithdrawInfo> {
            // Type and method are read with !!, so a parcel holding null for either throws; the
            // other seven fields may come back null.
            override fun createFromParcel(parcel: Parcel) = OfflineDepositWithdrawInfo(
                OfflineDepositRefundType.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
            override fun newArray(size: Int): Array<OfflineDepositWithdrawInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // The enum is stored by its name, so valueOf on read throws if the reader has no
            // constant with that name.
            writeString(type.name)
            writeString(method)
            writeString(bankName)
            writeString(bankId)
            writeString(bankNumber)
            writeString(aliNumber)
            writeString(name)
            writeString(phone)
            writeString(depositTransId)
        }
    }
}
