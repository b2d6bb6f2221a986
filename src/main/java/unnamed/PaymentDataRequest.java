/*
 * Parcelable payment request filled either from structured fields or from a JSON string.
 * writeToParcel writes every field into a parcel under fixed ids 1 to 12. Its CREATOR is a shared
 * ParcelableCreator selected by the byte 2. fromJson builds one and marks it as JSON-based.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class PaymentDataRequest extends ParcelableBase {
    public static final Parcelable.Creator<PaymentDataRequest> CREATOR = new ParcelableCreator((byte) 2);
    public boolean shippingAddressRequired;
    public boolean emailRequired;
    public CardRequirements cardRequirements;
    public boolean phoneNumberRequired;
    public ShippingAddressParameters shippingAddressParameters;
    public ArrayList allowedPaymentMethods;
    public PaymentMethodTokenizationParameters tokenizationParameters;
    public TransactionInfo transactionInfo;
    /**
     * Set to true by fromJson and written under id 9.
     */
    public boolean jsonSet;
    public String paymentDataRequestJson;
    public byte[] paymentDataRequestBytes;
    public Bundle extras;

    public PaymentDataRequest() {
        super(0);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned start position must be passed to writeHeaderEnd after the last field, which
        // finishes the block.
        int headerStart = CommonUtils.writeHeaderStart(parcel, 20293);
        CommonUtils.writeBoolean(parcel, 1, this.shippingAddressRequired);
        CommonUtils.writeBoolean(parcel, 2, this.emailRequired);
        CommonUtils.writeParcelable(parcel, 3, this.cardRequirements, flags);
        CommonUtils.writeBoolean(parcel, 4, this.phoneNumberRequired);
        CommonUtils.writeParcelable(parcel, 5, this.shippingAddressParameters, flags);
        // allowedPaymentMethods is a raw list and is written as integers.
        CommonUtils.writeIntegerList(parcel, 6, this.allowedPaymentMethods);
        CommonUtils.writeParcelable(parcel, 7, this.tokenizationParameters, flags);
        CommonUtils.writeParcelable(parcel, 8, this.transactionInfo, flags);
        CommonUtils.writeBoolean(parcel, 9, this.jsonSet);
        CommonUtils.writeString(parcel, 10, this.paymentDataRequestJson);
        // Ids do not follow field order: extras take id 11 and the byte form takes id 12, so a
        // reader keyed on ids must use these numbers.
        CommonUtils.writeBundle(parcel, 11, this.extras);
        CommonUtils.writeByteArray(parcel, 12, this.paymentDataRequestBytes);
        CommonUtils.writeHeaderEnd(parcel, headerStart);
    }

    public static PaymentDataRequest fromJson(String paymentDataRequestJson) {
        PaymentDataRequest request = new PaymentDataRequest();
        request.jsonSet = true;
        // The JSON is stored after a null check with an explicit message. The field requirements
        // below apply only when both the JSON and the byte form are null.
        if((request.paymentDataRequestJson = PreconditionUtils.checkNotNull(paymentDataRequestJson, "paymentDataRequestJson cannot be null!")) == null && request.paymentDataRequestBytes == null) {
            PreconditionUtils.checkNotNull(request.allowedPaymentMethods,
                    "Allowed payment methods must be set! You can set it through addAllowedPaymentMethod() or addAllowedPaymentMethods() in the PaymentDataRequest Builder.");
            PreconditionUtils.checkNotNull(request.cardRequirements, "Card requirements must be set!");
            // Transaction info is required only if tokenization parameters are present.
            if(request.tokenizationParameters != null) {
                PreconditionUtils.checkNotNull(request.transactionInfo, "Transaction info must be set if paymentMethodTokenizationParameters is set!");
            }
        }

        return request;
    }
}
