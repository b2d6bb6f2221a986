/*
 * Holds every parameter of one payment request as a mutable, Parcelable bundle of public fields
 * and hands it to My3DSActivity. The public constructor fills each field with a default, the
 * caller sets what it needs, then a proceed overload hides the keyboard, stores this object in a
 * Bundle under PARAMS, puts that Bundle in an Intent extra under PARAMS_BUNDLE and starts the
 * activity for a result. The Parcel constructor and writeToParcel must walk the fields in exactly
 * the same order and with the same types, or the receiving side reads misaligned values. toString
 * prints the fields to standard output and masks several card and key values.
 */
package com.garrovo.my2c2psdk.cores;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import java.util.ArrayList;

import unnamed.ActivityRef;
import unnamed.HostActivity;
import unnamed.SdkUtils;
import unnamed.SubMerchant;

/**
 * Fields are public and unvalidated, so callers may set any value; only the enum fields are
 * converted specially when parcelled.
 */
public class My2c2pSDK implements Parcelable {

    public String version;
    public String merchantID;
    public String uniqueTransactionCode;
    public String desc;
    /**
     * Written to and read from the Parcel as a double, so it keeps full double precision across
     * the activity boundary.
     */
    public double amount;
    public String currencyCode;
    public String pan;
    public String cardExpireMonth;
    public String cardExpireYear;
    public String storedCardUniqueID;
    public String securityCode;
    public String panCountry;
    public String panBank;
    public String cardHolderName;
    public String cardHolderEmail;
    public String payCategoryID;
    public String userDefined1;
    public String userDefined2;
    public String userDefined3;
    public String userDefined4;
    public String userDefined5;
    public boolean storeCard;
    public boolean ippTransaction;
    /**
     * The constructor sets this and the two recurring counters to -1, while other numbers start at
     * 0.
     */
    public int installmentPeriod;
    public String interestType;
    public boolean recurring;
    public String invoicePrefix;
    public double recurringAmount;
    public boolean allowAccumulate;
    public double maxAccumulateAmt;
    public int recurringInterval;
    public int recurringCount;
    public String chargeNextDate;
    public String chargeOnDate;
    public String promotion;
    public String hashValue;
    public String request3DS;
    public PaymentChannel paymentChannel;
    public String paymentChannelDetail;
    public String statementDescriptor;
    public String privateKey;
    public String secretKey;
    public boolean enableStoreCard;
    public boolean productionMode;
    public boolean paymentUI;
    public String agentCode;
    public String channelCode;
    public String paymentExpiry;
    public String mobileNo;
    public String mobileNoAlt;
    public boolean tokenizeWithoutAuthorization;
    public String inquiryHashValue;
    public PaymentOption paymentOption;
    public String productCode;
    public String installmentPeriodFilter;
    public InstallmentType installmentType;
    public CardType cardType;
    public boolean useStoredCardOnly;
    public String samsungPayServiceId;
    public String samsungPayMerchantName;
    public String subMerchantID;
    /**
     * The declaration initializer matters for the Parcel constructor, which fills this existing
     * list instead of creating one.
     */
    public ArrayList<SubMerchant> subMerchantList = new ArrayList<>();
    public String accountNo;
    public String cardPin;

    /**
     * Versions are kept as doubles; the constructor turns the default into text with
     * String.valueOf, so 9.7 becomes "9.7".
     */
    public static final double API_VERSION_8_0 = 8.0;
    public static final double API_VERSION_8_2 = 8.2;
    public static final double API_VERSION_8_3 = 8.3;
    public static final double API_VERSION_8_4 = 8.4;
    public static final double API_VERSION_8_5 = 8.5;
    public static final double API_VERSION_8_6 = 8.6;
    public static final double API_VERSION_9_0 = 9.0;
    public static final double API_VERSION_9_1 = 9.1;
    public static final double API_VERSION_9_4 = 9.4;
    public static final double API_VERSION_9_7 = 9.7;
    public static final double API_VERSION_DEFAULT = API_VERSION_9_7;

    /**
     * Key for this object inside the Bundle, and also the log tag for proceed failures.
     */
    public static final String PARAMS = "My2c2pSDK";
    /**
     * Intent extra key under which the Bundle holding this object travels.
     */
    public static final String PARAMS_BUNDLE = "My2c2pSDKBundle";

    /**
     * Starts every String at "" and not null, so writeToParcel and toString can run on a freshly
     * built request without setting anything else.
     */
    public My2c2pSDK(String privateKey) {
        this.version = String.valueOf(API_VERSION_DEFAULT);
        this.merchantID = "";
        this.uniqueTransactionCode = "";
        this.desc = "";
        this.amount = 0;
        this.currencyCode = "";
        this.pan = "";
        this.cardExpireMonth = "";
        this.cardExpireYear = "";
        this.storedCardUniqueID = "";
        this.securityCode = "";
        this.panCountry = "";
        this.panBank = "";
        this.cardHolderName = "";
        this.cardHolderEmail = "";
        this.payCategoryID = "";
        this.userDefined1 = "";
        this.userDefined2 = "";
        this.userDefined3 = "";
        this.userDefined4 = "";
        this.userDefined5 = "";
        this.storeCard = false;
        this.ippTransaction = false;
        this.installmentPeriod = -1;
        this.interestType = "";
        this.recurring = false;
        this.invoicePrefix = "";
        this.recurringAmount = 0;
        this.allowAccumulate = false;
        this.maxAccumulateAmt = 0;
        this.recurringInterval = -1;
        this.recurringCount = -1;
        this.chargeNextDate = "";
        this.chargeOnDate = "";
        this.promotion = "";
        this.hashValue = "";
        // Defaults to "Y"; any other value must be set explicitly by the caller.
        this.request3DS = "Y";
        this.paymentChannel = PaymentChannel.CREDIT_CARD;
        this.paymentChannelDetail = "";
        this.statementDescriptor = "";
        // The only field taken from the caller; every other field keeps its default until
        // assigned.
        this.privateKey = privateKey;
        this.secretKey = "";
        this.enableStoreCard = false;
        this.productionMode = false;
        this.paymentUI = false;
        this.agentCode = "";
        this.channelCode = "";
        this.paymentExpiry = "";
        this.mobileNo = "";
        this.mobileNoAlt = "";
        this.tokenizeWithoutAuthorization = false;
        this.inquiryHashValue = "";
        this.paymentOption = PaymentOption.ALL;
        this.productCode = "";
        this.installmentPeriodFilter = "";
        this.installmentType = InstallmentType.NORMAL;
        this.cardType = CardType.OPEN_LOOP;
        this.useStoredCardOnly = false;
        this.samsungPayServiceId = "";
        this.samsungPayMerchantName = "";
        this.subMerchantID = "";
        this.subMerchantList = new ArrayList<>();
        this.accountNo = "";
        this.cardPin = "";
    }

    /**
     * With backCompatibility true, the launch is delegated to proceed(Activity, int), which starts
     * from the activity itself; otherwise it goes through activityRef.startActivityForResult with
     * null options.
     */
    public void proceed(ActivityRef activityRef, int requestCode, boolean backCompatibility) {
        // Reduces both a null ref and a ref with no activity to one null check, so neither case
        // throws; it only logs and returns.
        HostActivity activity = (activityRef != null && activityRef.getActivity() != null) ? activityRef.getActivity() : null;

        if (activity == null) {
            Log.e(PARAMS, "Proceed payment failed, fragment is null");
            return;
        }

        if (backCompatibility) {
            // Passes the HostActivity from the ref to the Activity overload, which repeats the
            // keyboard, Bundle and Intent steps.
            proceed(activityRef.getActivity(), requestCode);
        } else {
            SdkUtils.hideKeyboard(activity);
            Bundle bundle = new Bundle();
            // Puts this very instance in the Bundle; the receiving side rebuilds a copy through
            // CREATOR and the Parcel constructor.
            bundle.putParcelable(PARAMS, this);
            Intent intent = new Intent(activity, My3DSActivity.class);
            intent.putExtra(PARAMS_BUNDLE, bundle);
            // The requestCode is passed unchanged, so the caller must match it when the result
            // comes back.
            activityRef.startActivityForResult(intent, requestCode, null);
        }
    }

    /**
     * Shortcut for the non-legacy path, equivalent to backCompatibility false.
     */
    public void proceed(ActivityRef activityRef, int requestCode) {
        proceed(activityRef, requestCode, false);
    }

    /**
     * A null activity only logs an error; no exception reaches the caller and nothing starts.
     */
    public void proceed(Activity activity, int requestCode) {
        if (activity == null) {
            Log.e(PARAMS, "Proceed payment failed, activity is null.");
            return;
        }

        // Hides the keyboard before the new activity covers the screen.
        SdkUtils.hideKeyboard(activity);

        Bundle bundle = new Bundle();
        bundle.putParcelable(PARAMS, My2c2pSDK.this);
        Intent intent = new Intent(activity, My3DSActivity.class);
        intent.putExtra(PARAMS_BUNDLE, bundle);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Reads strings, then ints, then doubles, then boolean bytes, then the sub-merchant list,
     * mirroring writeToParcel line for line. Adding a field means adding it at the same position
     * in both methods.
     */
    public My2c2pSDK(Parcel in) {
        version = in.readString();
        merchantID = in.readString();
        uniqueTransactionCode = in.readString();
        desc = in.readString();
        currencyCode = in.readString();
        pan = in.readString();
        cardExpireMonth = in.readString();
        cardExpireYear = in.readString();
        storedCardUniqueID = in.readString();
        securityCode = in.readString();
        panCountry = in.readString();
        panBank = in.readString();
        cardHolderName = in.readString();
        cardHolderEmail = in.readString();
        payCategoryID = in.readString();
        userDefined1 = in.readString();
        userDefined2 = in.readString();
        userDefined3 = in.readString();
        userDefined4 = in.readString();
        userDefined5 = in.readString();
        interestType = in.readString();
        invoicePrefix = in.readString();
        chargeNextDate = in.readString();
        chargeOnDate = in.readString();
        promotion = in.readString();
        secretKey = in.readString();
        // secretKey comes before privateKey here, matching the write order; swapping either side
        // would exchange the two keys silently.
        privateKey = in.readString();
        request3DS = in.readString();
        hashValue = in.readString();
        // Enums travel as their constant names, so valueOf needs a name that exists in this build;
        // an unknown name throws IllegalArgumentException and a null one throws
        // NullPointerException.
        paymentChannel = PaymentChannel.valueOf(in.readString());
        paymentChannelDetail = in.readString();
        statementDescriptor = in.readString();
        agentCode = in.readString();
        channelCode = in.readString();
        paymentExpiry = in.readString();
        mobileNo = in.readString();
        mobileNoAlt = in.readString();
        inquiryHashValue = in.readString();
        paymentOption = PaymentOption.valueOf(in.readString());
        productCode = in.readString();
        installmentPeriodFilter = in.readString();
        installmentType = InstallmentType.valueOf(in.readString());
        cardType = CardType.valueOf(in.readString());
        samsungPayServiceId = in.readString();
        samsungPayMerchantName = in.readString();
        subMerchantID = in.readString();
        accountNo = in.readString();
        cardPin = in.readString();
        installmentPeriod = in.readInt();
        recurringInterval = in.readInt();
        recurringCount = in.readInt();
        amount = in.readDouble();
        recurringAmount = in.readDouble();
        maxAccumulateAmt = in.readDouble();
        // Each boolean is one byte, 1 for true and 0 for false; any nonzero byte reads back as
        // true.
        paymentUI = in.readByte() != 0;
        storeCard = in.readByte() != 0;
        enableStoreCard = in.readByte() != 0;
        ippTransaction = in.readByte() != 0;
        recurring = in.readByte() != 0;
        allowAccumulate = in.readByte() != 0;
        productionMode = in.readByte() != 0;
        tokenizeWithoutAuthorization = in.readByte() != 0;
        useStoredCardOnly = in.readByte() != 0;
        // Fills the list created by the field initializer, using SubMerchant.CREATOR to rebuild
        // each element.
        in.readTypedList(subMerchantList, SubMerchant.CREATOR);
    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    // Hides sensitive values in debug output
    private static String mask(String value) {
        // Null and empty strings come back unchanged; anything else becomes "****" no matter how
        // long, so "123" prints as "****" and "" prints as "".
        return value == null || value.isEmpty() ? value : "****";
    }

    /**
     * Logs the fields through System.out and returns Object's default string, not the field dump.
     * It calls name() on four enum fields, so a null enum throws NullPointerException.
     */
    @Override
    public String toString() {
        System.out.println("version : " + version);
        System.out.println("merchantID : " + merchantID);
        System.out.println("subMerchantID : " + subMerchantID);
        System.out.println("uniqueTransactionCode : " + uniqueTransactionCode);
        System.out.println("desc : " + desc);
        System.out.println("currencyCode : " + currencyCode);
        // Card number, security code, secret key and card PIN go through mask before printing.
        System.out.println("pan : " + mask(pan));
        System.out.println("cardExpireMonth : " + cardExpireMonth);
        System.out.println("cardExpireYear : " + cardExpireYear);
        System.out.println("storedCardUniqueID : " + storedCardUniqueID);
        System.out.println("securityCode : " + mask(securityCode));
        System.out.println("panCountry : " + panCountry);
        System.out.println("panBank : " + panBank);
        System.out.println("cardHolderName : " + cardHolderName);
        System.out.println("cardHolderEmail : " + cardHolderEmail);
        System.out.println("payCategoryID : " + payCategoryID);
        System.out.println("userDefined1 : " + userDefined1);
        System.out.println("userDefined2 : " + userDefined2);
        System.out.println("userDefined3 : " + userDefined3);
        System.out.println("userDefined4 : " + userDefined4);
        System.out.println("userDefined5 : " + userDefined5);
        System.out.println("chargeNextDate : " + chargeNextDate);
        System.out.println("chargeOnDate : " + chargeOnDate);
        System.out.println("promotion : " + promotion);
        System.out.println("secretKey : " + mask(secretKey));
        System.out.println("request3DS : " + request3DS);
        System.out.println("amount : " + amount);
        System.out.println("cardType : " + cardType.name());
        System.out.println("useStoredCardOnly : " + useStoredCardOnly);
        System.out.println("recurring : " + recurring);
        System.out.println("invoicePrefix : " + invoicePrefix);
        System.out.println("recurringInterval : " + recurringInterval);
        System.out.println("recurringCount : " + recurringCount);
        System.out.println("recurringAmount : " + recurringAmount);
        System.out.println("allowAccumulate : " + allowAccumulate);
        System.out.println("maxAccumulateAmt : " + maxAccumulateAmt);
        System.out.println("ippTransaction : " + ippTransaction);
        System.out.println("installmentPeriod : " + installmentPeriod);
        System.out.println("interestType : " + interestType);
        System.out.println("productCode : " + productCode);
        System.out.println("installmentPeriodFilter : " + installmentPeriodFilter);
        System.out.println("installmentType : " + installmentType.name());
        System.out.println("paymentUI : " + paymentUI);
        System.out.println("storeCard : " + storeCard);
        System.out.println("enableStoreCard : " + enableStoreCard);
        System.out.println("productionMode : " + productionMode);
        System.out.println("paymentChannel : " + paymentChannel.name());
        System.out.println("statementDescriptor : " + statementDescriptor);
        System.out.println("agentCode : " + agentCode);
        System.out.println("channelCode : " + channelCode);
        System.out.println("paymentExpiry : " + paymentExpiry);
        System.out.println("mobileNo : " + mobileNo);
        System.out.println("tokenizeWithoutAuthorization : " + tokenizeWithoutAuthorization);
        System.out.println("paymentOption : " + paymentOption.name());
        System.out.println("samsungPayServiceId : " + samsungPayServiceId);
        System.out.println("samsungPayMerchantName : " + samsungPayMerchantName);
        new StringBuilder("subMerchantList : ").append(subMerchantList);
        // Prints only the number of sub-merchants, not their contents.
        System.out.println(subMerchantList.size());
        System.out.println("accountNo : " + accountNo);
        System.out.println("cardPin : " + mask(cardPin));
        return super.toString();
    }

    /**
     * Order here defines the wire layout read by the Parcel constructor; flags is ignored.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(version);
        dest.writeString(merchantID);
        dest.writeString(uniqueTransactionCode);
        dest.writeString(desc);
        dest.writeString(currencyCode);
        dest.writeString(pan);
        dest.writeString(cardExpireMonth);
        dest.writeString(cardExpireYear);
        dest.writeString(storedCardUniqueID);
        dest.writeString(securityCode);
        dest.writeString(panCountry);
        dest.writeString(panBank);
        dest.writeString(cardHolderName);
        dest.writeString(cardHolderEmail);
        dest.writeString(payCategoryID);
        dest.writeString(userDefined1);
        dest.writeString(userDefined2);
        dest.writeString(userDefined3);
        dest.writeString(userDefined4);
        dest.writeString(userDefined5);
        dest.writeString(interestType);
        dest.writeString(invoicePrefix);
        dest.writeString(chargeNextDate);
        dest.writeString(chargeOnDate);
        dest.writeString(promotion);
        dest.writeString(secretKey);
        dest.writeString(privateKey);
        dest.writeString(request3DS);
        dest.writeString(hashValue);
        // Calling name() requires paymentChannel, paymentOption, installmentType and cardType to
        // be non-null, or this throws NullPointerException before the Parcel is complete.
        dest.writeString(paymentChannel.name());
        dest.writeString(paymentChannelDetail);
        dest.writeString(statementDescriptor);
        dest.writeString(agentCode);
        dest.writeString(channelCode);
        dest.writeString(paymentExpiry);
        dest.writeString(mobileNo);
        dest.writeString(mobileNoAlt);
        dest.writeString(inquiryHashValue);
        dest.writeString(paymentOption.name());
        dest.writeString(productCode);
        dest.writeString(installmentPeriodFilter);
        dest.writeString(installmentType.name());
        dest.writeString(cardType.name());
        dest.writeString(samsungPayServiceId);
        dest.writeString(samsungPayMerchantName);
        dest.writeString(subMerchantID);
        dest.writeString(accountNo);
        dest.writeString(cardPin);
        // The three ints follow all strings; the -1 defaults survive the round trip unchanged.
        dest.writeInt(installmentPeriod);
        dest.writeInt(recurringInterval);
        dest.writeInt(recurringCount);
        dest.writeDouble(amount);
        dest.writeDouble(recurringAmount);
        dest.writeDouble(maxAccumulateAmt);
        // Booleans are written in this fixed order as 1 or 0 bytes, the same order the Parcel
        // constructor reads them.
        dest.writeByte((byte) (paymentUI ? 1 : 0));
        dest.writeByte((byte) (storeCard ? 1 : 0));
        dest.writeByte((byte) (enableStoreCard ? 1 : 0));
        dest.writeByte((byte) (ippTransaction ? 1 : 0));
        dest.writeByte((byte) (recurring ? 1 : 0));
        dest.writeByte((byte) (allowAccumulate ? 1 : 0));
        dest.writeByte((byte) (productionMode ? 1 : 0));
        dest.writeByte((byte) (tokenizeWithoutAuthorization ? 1 : 0));
        dest.writeByte((byte) (useStoredCardOnly ? 1 : 0));
        // Each element is written through its own writeToParcel, so SubMerchant must stay
        // Parcelable.
        dest.writeTypedList(subMerchantList);
    }

    /**
     * Android finds this public static field by name to rebuild the object from a Parcel, for
     * example when a Bundle containing it is read.
     */
    public static final Creator<My2c2pSDK> CREATOR = new Creator<My2c2pSDK>() {
        @Override
        public My2c2pSDK createFromParcel(Parcel in) {
            return new My2c2pSDK(in);
        }

        @Override
        public My2c2pSDK[] newArray(int size) {
            return new My2c2pSDK[size];
        }
    };

    /**
     * Each constant carries a channel code separate from its name; for example MASTER_PASS returns
     * "MPASS" from getChannelName, while parcelling uses the name "MASTER_PASS".
     */
    public enum PaymentChannel {
        CREDIT_CARD("CREDIT_CARD"),
        MPU("MPU"),
        ALIPAY("ALIPAY"),
        UPOP("UPOP"),
        MASTER_PASS("MPASS"),
        ONE_TWO_THREE("123"),
        SAMSUNG_PAY("SSPAY"),
        KCP("KCP"),
        GCASH("GCASH"),
        KBZ("KBZ"),
        WAVEPAY("WAVE"),
        TOUCH_N_GO("TNG"),
        GRAB_PAY("GRAB"),
        BOOST("BOOST"),
        MOMO("MOMO"),
        TRUE_MONEY("TRUEMONEY"),
        OK_DOLLAR("OKDOLLAR");

        /**
         * Package-private and non-final, so code in this package could change a constant's code at
         * runtime.
         */
        String channelName;

        PaymentChannel(String channelName) {
            this.channelName = channelName;
        }

        public String getChannelName() {
            return channelName;
        }
    }

    /**
     * As with PaymentChannel, getOptionName returns a code that may differ from the constant name,
     * such as INSTALLMENT giving "IPP"; the default request uses ALL.
     */
    public enum PaymentOption {
        ALL("ALL"),
        FULL("FULL"),
        INSTALLMENT("IPP"),
        CREDIT_CARD("CC"),
        CREDIT_CARD_INSTALLMENT("B"),
        ONE_TWO_THREE("123"),
        MPU("MPU"),
        UPOP("UPOP"),
        ALIPAY("ALIPAY"),
        SAMSUNG_PAY("SSPAY"),
        KCP("KCP"),
        GCASH("GCASH"),
        KBZ("KBZ"),
        WAVEPAY("WAVE"),
        MASTER_PASS("MPASS"),
        BANK("BANK"),
        KIOSK("KIOSK"),
        OVER_THE_COUNTER("OTC"),
        TOUCH_N_GO("TNG"),
        GRAB_PAY("GRAB"),
        BOOST("BOOST"),
        LOAN_CARD("LOAN"),
        MOMO("MOMO"),
        TRUE_MONEY("TRUEMONEY"),
        OK_DOLLAR("OKDOLLAR");

        String optionName;

        PaymentOption(String optionName) {
            this.optionName = optionName;
        }

        public String getOptionName() {
            return optionName;
        }
    }

    /**
     * Two kinds, each with a one-letter code from getInstallmentTypeName; the constructor picks
     * NORMAL, whose code is "N".
     */
    public enum InstallmentType {
        NORMAL("N"),
        LOAN_CARD("L");

        String installmentName;

        InstallmentType(String installmentName) {
            this.installmentName = installmentName;
        }

        public String getInstallmentTypeName() {
            return installmentName;
        }
    }

    /**
     * Two kinds, each with a one-letter code from getCardTypeName; the constructor picks
     * OPEN_LOOP, whose code is "O".
     */
    public enum CardType {
        OPEN_LOOP("O"),
        CLOSED_LOOP("C");

        String cardTypeName;

        CardType(String cardTypeName) {
            this.cardTypeName = cardTypeName;
        }

        public String getCardTypeName() {
            return cardTypeName;
        }
    }
}
