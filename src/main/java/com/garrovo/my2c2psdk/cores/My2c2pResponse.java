/*
 * Holds one payment transaction result as strings, each tied to a serialized name by
 * @SerializedName, plus a nested list of sub merchants. Instances cross Android component
 * boundaries as a Parcelable. writeToParcel writes 36 strings in a fixed order and then the nested
 * list, and the Parcel constructor reads them back by the same indexes, so the two must always be
 * edited together. toString first builds a quoted field dump, then tries to replace it with output
 * from ApiRequest serialization, and keeps the dump if anything in that attempt throws. Only some
 * fields have setters; within this class the others change only through the Parcel constructor.
 */
package com.garrovo.my2c2psdk.cores;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Objects;

import unnamed.ApiRequest;
import unnamed.SerializedName;
import unnamed.LogSink;
import unnamed.Flags;
import unnamed.ApiRequestHelper;
import unnamed.SubMerchant;

public class My2c2pResponse implements Parcelable {
    public static final String RESPONSE = "Response";
    /**
     * Android rebuilds instances from a parcel through this creator. createFromParcel hands the
     * whole parcel to the Parcel constructor, and newArray returns an array whose slots are all
     * null.
     */
    public static final Creator<My2c2pResponse> CREATOR = new Creator<>() {
        @Override
        public My2c2pResponse createFromParcel(Parcel in) {
            return new My2c2pResponse(in);
        }

        @Override
        public My2c2pResponse[] newArray(int size) {
            return new My2c2pResponse[size];
        }
    };
    /**
     * Each string field starts as "" so a freshly constructed object returns empty strings rather
     * than null. A null written into a parcel, however, comes back as null after reading.
     */
    @SerializedName("version")
    private String version = "";
    @SerializedName("timeStamp")
    private String timeStamp = "";
    @SerializedName("merchantID")
    private String merchantID = "";
    @SerializedName("subMerchantID")
    private String subMerchantID = "";

    @SerializedName("respCode")
    private String respCode = "";
    @SerializedName("pan")
    private String pan = "";
    @SerializedName("amt")
    private String amount = "";
    @SerializedName("uniqueTransactionCode")
    private String uniqueTransactionCode = "";
    @SerializedName("tranRef")
    private String tranRef = "";
    @SerializedName("approvalCode")
    private String approvalCode = "";
    @SerializedName("refNumber")
    private String refNumber = "";
    @SerializedName("dateTime")
    private String dateTime = "";
    @SerializedName("eci")
    private String eci = "";
    @SerializedName("paymentScheme")
    private String paymentScheme = "";
    @SerializedName("processBy")
    private String processBy = "";
    @SerializedName("status")
    private String status = "";

    @SerializedName("failReason")
    private String failReason = "";

    @SerializedName("userDefined1")
    private String userDefined1 = "";
    @SerializedName("userDefined2")
    private String userDefined2 = "";
    @SerializedName("userDefined3")
    private String userDefined3 = "";
    @SerializedName("userDefined4")
    private String userDefined4 = "";
    @SerializedName("userDefined5")
    private String userDefined5 = "";

    @SerializedName("storeCardUniqueID")
    private String storeCardUniqueID = "";
    @SerializedName("raw")
    private String raw = "";

    @SerializedName("recurringUniqueID")
    private String recurringUniqueID = "";
    @SerializedName("hashValue")
    private String hashValue = "";

    @SerializedName("ippPeriod")
    private String ippPeriod = "";
    @SerializedName("ippInterestType")
    private String ippInterestType = "";
    @SerializedName("ippInterestRate")
    private String ippInterestRate = "";
    @SerializedName("ippMerchantAbsorbRate")
    private String ippMerchantAbsorbRate = "";

    @SerializedName("paidChannel")
    private String paidChannel = "";
    @SerializedName("paidAgent")
    private String paidAgent = "";
    @SerializedName("paymentChannel")
    private String paymentChannel = "";

    @SerializedName("backendInvoice")
    private String backendInvoice = "";
    @SerializedName("issuerCountry")
    private String issuerCountry = "";
    @SerializedName("bankName")
    private String bankName = "";

    /**
     * This can be null after parcel reading if a null list was written, which is why
     * getSubMerchantList checks it before use.
     */
    @SerializedName("subMerchantList")
    private SubMerchantList subMerchantList;

    /**
     * Creating an empty wrapper here lets getSubMerchantList return the object's own list instead
     * of a throwaway one.
     */
    public My2c2pResponse() {
        this.subMerchantList = new SubMerchantList();
    }
    /**
     * readStringArray fills the 36-slot array in place, and Android throws if the parcel's array
     * length differs, so the count here must match the array built in writeToParcel. The indexes
     * follow the write order, not the field declaration order: for example, index 22 is
     * merchantID, 33 is subMerchantID and 35 is processBy.
     */
    public My2c2pResponse(Parcel in) {
        String[] data = new String[36];
        in.readStringArray(data);
        this.respCode = data[0];
        this.pan = data[1];
        this.amount = data[2];
        this.uniqueTransactionCode = data[3];
        this.tranRef = data[4];
        this.approvalCode = data[5];
        this.refNumber = data[6];
        this.dateTime = data[7];
        this.eci = data[8];
        this.status = data[9];
        this.failReason = data[10];
        this.userDefined1 = data[11];
        this.userDefined2 = data[12];
        this.userDefined3 = data[13];
        this.userDefined4 = data[14];
        this.userDefined5 = data[15];
        this.storeCardUniqueID = data[16];
        this.raw = data[17];
        this.version = data[18];
        this.timeStamp = data[19];
        this.recurringUniqueID = data[20];
        this.hashValue = data[21];
        this.merchantID = data[22];

        this.ippPeriod = data[23];
        this.ippInterestType = data[24];
        this.ippInterestRate = data[25];
        this.ippMerchantAbsorbRate = data[26];

        this.paidChannel = data[27];
        this.paidAgent = data[28];
        this.paymentChannel = data[29];

        this.backendInvoice = data[30];
        this.issuerCountry = data[31];
        this.bankName = data[32];
        this.subMerchantID = data[33];

        this.paymentScheme = data[34];
        this.processBy = data[35];

        // The nested list is read after the string array because it was written after it; reading
        // in another order would misinterpret the parcel bytes.
        this.subMerchantList = in.readParcelable(SubMerchantList.class.getClassLoader());
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setFailReason(String failReason) {
        this.failReason = failReason;
    }

    public void setMerchantID(String merchantID) {
        this.merchantID = merchantID;
    }

    public void setPaymentChannel(String paymentChannel) {
        this.paymentChannel = paymentChannel;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The position of each field in this array is its index in the Parcel constructor. Adding
        // a field means appending it here, reading it at the next index there, and raising the
        // array size from 36.
        dest.writeStringArray(new String[]{this.respCode, this.pan, this.amount, this.uniqueTransactionCode, this.tranRef, this.approvalCode, this.refNumber, this.dateTime, this.eci, this.status, this.failReason, this.userDefined1, this.userDefined2, this.userDefined3, this.userDefined4, this.userDefined5, this.storeCardUniqueID, this.raw, this.version, this.timeStamp, this.recurringUniqueID, this.hashValue, this.merchantID, this.ippPeriod, this.ippInterestType, this.ippInterestRate, this.ippMerchantAbsorbRate, this.paidChannel, this.paidAgent, this.paymentChannel, this.backendInvoice, this.issuerCountry, this.bankName, this.subMerchantID, this.paymentScheme, this.processBy});
        // writeParcelable records the class name before the contents so readParcelable can find
        // SubMerchantList's creator; a null list is written as a null marker.
        dest.writeParcelable(subMerchantList, flags);
    }

    public void setRaw(String raw) {
        this.raw = raw;
    }

    public void setRespCode(String respCode) {
        this.respCode = respCode;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * transaction amount
     */
    public String getAmount() {
        return this.amount;
    }

    /**
     * approval number if payment is successfully authorised
     */
    public String getApprovalCode() {
        return this.approvalCode;
    }

    public String getBackendInvoice() {
        return this.backendInvoice;
    }

    /**
     * Card holder's bank name
     */
    public String getBankName() {
        return this.bankName;
    }

    /**
     * date and time of when transaction was originally processed
     */
    public String getDateTime() {
        return this.dateTime;
    }

    /**
     * electronic commerce indicator
     */
    public String getEci() {
        return this.eci;
    }

    /**
     * return description on reason why transaction failed, if applicable
     */
    public String getFailReason() {
        return this.failReason;
    }

    /**
     * the current order hash value
     */
    public String getHashValue() {
        return this.hashValue;
    }

    /**
     * IPP interest rate
     */
    public String getIppInterestRate() {
        return this.ippInterestRate;
    }

    /**
     * IPP interest type for successful IPP transaction
     */
    public String getIppInterestType() {
        return this.ippInterestType;
    }

    /**
     * percentage of absorbed interest of the merchant
     */
    public String getIppMerchantAbsorbRate() {
        return this.ippMerchantAbsorbRate;
    }

    public String getIppPeriod() {
        return this.ippPeriod;
    }

    /**
     * Issuer's country or region
     */
    public String getIssuerCountry() {
        return this.issuerCountry;
    }

    /**
     * merchant's ID
     */
    public String getMerchantID() {
        return this.merchantID;
    }

    public String getPaidAgent() {
        return this.paidAgent;
    }

    public String getPaidChannel() {
        return this.paidChannel;
    }

    /**
     * Masked card number
     */
    public String getPan() {
        return this.pan;
    }

    public String getPaymentChannel() {
        return this.paymentChannel;
    }

    /**
     * code of the scheme that approved the transaction
     */
    public String getPaymentScheme() {
        return this.paymentScheme;
    }

    public String getProcessBy() {
        return this.processBy;
    }

    public String getRaw() {
        return this.raw;
    }

    public String getRecurringUniqueID() {
        return this.recurringUniqueID;
    }

    public String getRefNumber() {
        return this.refNumber;
    }

    /**
     * the result code in the authorisation response
     */
    public String getRespCode() {
        return this.respCode;
    }

    /**
     * transaction status
     */
    public String getStatus() {
        return this.status;
    }

    /**
     * the card's unique ID
     */
    public String getStoreCardUniqueID() {
        return this.storeCardUniqueID;
    }

    public String getSubMerchantID() {
        return this.subMerchantID;
    }

    /** returns the sub merchants, or an empty list when no sub merchant list is present
     */
    public ArrayList<SubMerchant> getSubMerchantList() {
        if (subMerchantList != null && subMerchantList.subMerchants != null) {
            return subMerchantList.subMerchants;
        } else {
            return new ArrayList<>();
        }
    }

    public String getTimeStamp() {
        return this.timeStamp;
    }

    public String getTranRef() {
        return this.tranRef;
    }

    /**
     * merchant's unique transaction code (i.e. the merchant's reference number)
     */
    public String getUniqueTransactionCode() {
        return this.uniqueTransactionCode;
    }

    /**
     * Merchant's additional reference field
     */
    public String getUserDefined1() {
        return this.userDefined1;
    }

    public String getUserDefined2() {
        return this.userDefined2;
    }

    public String getUserDefined3() {
        return this.userDefined3;
    }

    public String getUserDefined4() {
        return this.userDefined4;
    }

    public String getUserDefined5() {
        return this.userDefined5;
    }

    /**
     * response version number
     */
    public String getVersion() {
        return this.version;
    }

    public void setSubMerchantID(String subMerchantID) {
        this.subMerchantID = subMerchantID;
    }

    public void setUniqueTransactionCode(String uniqueTransactionCode) {
        this.uniqueTransactionCode = uniqueTransactionCode;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String toString() {
        // This dump is the return value whenever the serialization attempt below fails, so every
        // field listed in it stays visible even then.
        String initialBuilder = "\n  version = \"" + this.version + "\"" +
            "\n  timeStamp = \"" + this.timeStamp + "\"" +
            "\n  merchantID = \"" + this.merchantID + "\"" +
            "\n  subMerchantID = \"" + this.subMerchantID + "\"" +

            "\n  respCode = \"" + this.respCode + "\"" +
            "\n  pan = \"" + this.pan + "\"" +
            "\n  amount = \"" + this.amount + "\"" +
            "\n  uniqueTransactionCode = \"" + this.uniqueTransactionCode + "\"" +
            "\n  tranRef = \"" + this.tranRef + "\"" +
            "\n  approvalCode = \"" + this.approvalCode + "\"" +
            "\n  refNumber = \"" + this.refNumber + "\"" +
            "\n  dateTime = \"" + this.dateTime + "\"" +
            "\n  eci = \"" + this.eci + "\"" +
            "\n  paymentScheme = \"" + this.paymentScheme + "\"" +
            "\n  processBy = \"" + this.processBy + "\"" +
            "\n  status = \"" + this.status + "\"" +
            "\n  failReason = \"" + this.failReason + "\"" +

            "\n  userDefined1 = \"" + this.userDefined1 + "\"" +
            "\n  userDefined2 = \"" + this.userDefined2 + "\"" +
            "\n  userDefined3 = \"" + this.userDefined3 + "\"" +
            "\n  userDefined4 = \"" + this.userDefined4 + "\"" +
            "\n  userDefined5 = \"" + this.userDefined5 + "\"" +

            "\n  storeCardUniqueID = \"" + this.storeCardUniqueID + "\"" +
            "\n  recurringUniqueID = \"" + this.recurringUniqueID + "\"" +
            "\n  hashValue = \"" + this.hashValue + "\"" +

            "\n  ippPeriod = \"" + this.ippPeriod + "\"" +
            "\n  ippInterestType = \"" + this.ippInterestType + "\"" +
            "\n  ippInterestRate = \"" + this.ippInterestRate + "\"" +
            "\n  ippMerchantAbsorbRate = \"" + this.ippMerchantAbsorbRate + "\"" +

            "\n  paidChannel = \"" + this.paidChannel + "\"" +
            "\n  paidAgent = \"" + this.paidAgent + "\"" +
            "\n  paymentChannel = \"" + this.paymentChannel + "\"" +

            "\n  backendInvoice = \"" + this.backendInvoice + "\"" +
            "\n  issuerCountry = \"" + this.issuerCountry + "\"" +
            "\n  bankName = \"" + this.bankName + "\"" +

            "\n  raw = \"" + this.raw + "\"";
        // Every collection built in this block starts empty, so the values passed to ApiRequest
        // are empty lists, an empty map and the library defaults.
        try {
            ApiRequestHelper helper = ApiRequestHelper.DEFAULT;
            HashMap map = new HashMap<>();
            ArrayList entries = new ArrayList<>();
            ArrayList extraEntries = new ArrayList<>();
            LogSink defaultSink = ApiRequest.DEFAULT_SINK;
            int dateStyle = ApiRequest.DEFAULT_DATE_STYLE;
            int timeStyle = ApiRequest.DEFAULT_TIME_STYLE;
            ArrayDeque pending = new ArrayDeque<>();
            LogSink sink = LogSink.DEFAULT;
            // If LogSink.DEFAULT is null this throws NullPointerException, which the catch below
            // absorbs, leaving the field dump as the result.
            Objects.requireNonNull(sink);
            int size = entries.size();
            // With both source lists empty, the capacity works out to 0 + 0 + 3 = 3.
            int capacity = extraEntries.size() + size + 3;
            // The combined list holds the entries in reverse order followed by the extra entries
            // in reverse order; with empty inputs it stays empty.
            ArrayList combined = new ArrayList<>(capacity);
            combined.addAll(entries);
            Collections.reverse(combined);
            ArrayList reversedExtra = new ArrayList<>(extraEntries);
            Collections.reverse(reversedExtra);
            combined.addAll(reversedExtra);
            boolean enabled = Flags.ENABLED;
            HashMap mapCopy = new HashMap<>(map);
            new ArrayList<>(entries);
            new ArrayList<>(extraEntries);
            ArrayList pendingCopy = new ArrayList<>(pending);
            // The serializer's text replaces the dump only if construction, serialize and toString
            // all complete without an exception.
            initialBuilder = new ApiRequest(helper, 1, mapCopy, false, sink, combined, dateStyle, timeStyle, pendingCopy).serialize(this).toString();
        } catch (Exception e) {
            // fall back to the plain field dump
        }
        return initialBuilder;
    }
    /**
     * Wraps the sub merchant list so that it is serialized under the name "subMerchant" and can be
     * written to and read from a parcel as one object.
     */
    private static class SubMerchantList implements Parcelable {
        public static final Creator<SubMerchantList> CREATOR = new Creator<>() {
            @Override
            public SubMerchantList createFromParcel(Parcel in) {
                return new SubMerchantList(in);
            }

            @Override
            public SubMerchantList[] newArray(int size) {
                return new SubMerchantList[size];
            }
        };
        /**
         * The list is initialized at declaration because the Parcel constructor fills it in place;
         * field initializers run before the constructor body, so the list already exists by then.
         */
        @SerializedName("subMerchant")
        private ArrayList<SubMerchant> subMerchants = new ArrayList<>();
        public SubMerchantList() {
        }

        public SubMerchantList(Parcel in) {
            // readTypedList clears the given list and adds each element rebuilt through
            // SubMerchant.CREATOR, matching the count and order that writeTypedList recorded.
            in.readTypedList(subMerchants, SubMerchant.CREATOR);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeTypedList writes the element count and then each SubMerchant's own parcel form,
            // which readTypedList in the constructor expects in that same layout.
            dest.writeTypedList(subMerchants);
        }
    }
}
