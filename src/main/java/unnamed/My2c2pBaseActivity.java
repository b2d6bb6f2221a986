/*
 * Base for screens that collect payment details. onCreate copies the parcelled SDK parameters into
 * sdkParams. The two validate methods check those fields, leave their verdict in errorMessage and
 * errorCode, and on success fill computedHash, which buildPaymentXml writes into the request. The
 * send methods build or take a payload, encrypt it and enqueue it on a CacheManager with a
 * response handler, picking test or production URLs from productionMode. onActivityResult and
 * onResume decide whether to finish the host with a result or follow up with sendPaymentInquiry,
 * and every host callback casts getActivity() to My3DSActivity, so the host must be of that type.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.garrovo.my2c2psdk.cores.My2c2pConfig;
import com.garrovo.my2c2psdk.cores.My2c2pResponse;
import com.garrovo.my2c2psdk.cores.My2c2pSDK;
import com.garrovo.my2c2psdk.cores.My3DSActivity;
import com.garrovo.my2c2psdk.secure.ui.SecureEditText;
import com.evdenia.app.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The validate, build and send methods all dereference sdkParams. It is set only in onCreate when
 * arguments exist and is nulled again in onDestroy, so these methods must run between those two
 * points.
 */
public abstract class My2c2pBaseActivity extends ActivityRef {
    /**
     * Private copy of the parcelled parameters made in onCreate. validatePaymentRequest may
     * shorten its desc and buildPaymentXml may set its storeCard, and those edits land in this
     * copy, not in the parcelled instance.
     */
    public My2c2pSDK sdkParams;
    /**
     * Taken from the host's e() in onCreate. It may be null, and onActivityResult then acts as it
     * does for a finish-on-result session.
     */
    public CardInfo session;
    /**
     * Taken from the host's f() in onCreate.
     */
    public PaymentMethodBuilder resultHolder;
    /**
     * Written into the hashValue element by buildPaymentXml. Either validate method sets it when
     * the parsed version is at least 8.0, so validation has to run before the XML is built, or the
     * previous value (initially "") is sent.
     */
    public String computedHash = "";
    /**
     * Code of the last validation: "" when it passed, "99" when a rule failed, and "501" when an
     * exception was caught.
     */
    public String errorCode = "";
    /**
     * Message of the last validation, where empty means valid. onCreate sets it to "" and both
     * validators take it as their starting message, so it has to be emptied before a later
     * validation can pass.
     */
    public String errorMessage = null;
    
    /**
     * Static, so one flag is shared by every instance in the process; onCreate resets it to false.
     */
    public static boolean isPaymentStarted;
    /**
     * Created with this instance at construction, before onCreate runs.
     */
    public final FragmentHelper helper = new FragmentHelper(this);
    /**
     * Filled from the PaymentTypeTitle argument in onCreate; it is "" when that argument is
     * absent.
     */
    public String paymentTypeTitle = "";
    /**
     * Gates the inquiry in onResume. onDestroy and retryPayment set it back to false.
     */
    public boolean needsInquiry = false;

    /**
     * Builds the two-key object used for every secure field. For example ("x1", "k1") gives
     * {"encrypted":"x1","key":"k1"}. The org.json put removes a key whose value is null, so a null
     * argument leaves that key out.
     */
    public static JSONObject encryptedEntry(String encrypted, String key) throws JSONException {
        JSONObject item = new JSONObject();
        item.put("encrypted", encrypted);
        item.put("key", key);
        return item;
    }

    /**
     * Maps any value SdkUtils.isEmpty flags to "" and returns every other value unchanged. It does
     * no escaping, so its callers here pass constants, formatted values, enum-derived names or
     * text already run through SdkUtils.escapeHtml.
     */
    public static String nullToEmpty(String value) {
        return SdkUtils.isEmpty(value) ? "" : value;
    }

    // Escapes a value for use as XML element text or attribute value; null becomes ""
    private static String xmlEscape(String value) {
        if (value == null) {
            return "";
        }
        // & is replaced first so the entities added after it are not escaped again. "a<b" becomes
        // "a&lt;b", while a literal "&lt;" becomes "&amp;lt;".
        return value.replace("&", "&amp;")
                .replace("<", "&lt;")
                .replace(">", "&gt;")
                .replace("\"", "&quot;")
                .replace("'", "&apos;");
    }

    /**
     * First resets the shared start flag and fetches the host's session objects, then copies every
     * parcelled field into a fresh parameter object. When no arguments were set, the host's a
     * receives code "201" instead.
     */
    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        isPaymentStarted = false;
        session = ((My3DSActivity) getActivity()).e();
        resultHolder = ((My3DSActivity) getActivity()).f();
        // mArguments is the arguments bundle. Without it sdkParams stays null and the "201" branch
        // below runs.
        Bundle args = this.mArguments;
        if (args != null) {
            My2c2pSDK sdk = args.getParcelable("My2c2pSDK");
            // The copy is built field by field, seeded with the private key through the
            // constructor and assigned it again below. A field added to the parameter class must
            // also be copied here, or it arrives at its default value.
            My2c2pSDK params = new My2c2pSDK(sdk.privateKey);
            params.version = sdk.version;
            params.merchantID = sdk.merchantID;
            params.subMerchantID = sdk.subMerchantID;
            params.uniqueTransactionCode = sdk.uniqueTransactionCode;
            params.desc = sdk.desc;
            params.currencyCode = sdk.currencyCode;
            params.pan = sdk.pan;
            params.cardExpireMonth = sdk.cardExpireMonth;
            params.cardExpireYear = sdk.cardExpireYear;
            params.storedCardUniqueID = sdk.storedCardUniqueID;
            params.securityCode = sdk.securityCode;
            params.panCountry = sdk.panCountry;
            params.panBank = sdk.panBank;
            params.cardHolderName = sdk.cardHolderName;
            params.cardHolderEmail = sdk.cardHolderEmail;
            params.payCategoryID = sdk.payCategoryID;
            params.userDefined1 = sdk.userDefined1;
            params.userDefined2 = sdk.userDefined2;
            params.userDefined3 = sdk.userDefined3;
            params.userDefined4 = sdk.userDefined4;
            params.userDefined5 = sdk.userDefined5;
            params.interestType = sdk.interestType;
            params.invoicePrefix = sdk.invoicePrefix;
            params.chargeNextDate = sdk.chargeNextDate;
            params.chargeOnDate = sdk.chargeOnDate;
            params.promotion = sdk.promotion;
            params.secretKey = sdk.secretKey;
            params.privateKey = sdk.privateKey;
            params.request3DS = sdk.request3DS;
            params.hashValue = sdk.hashValue;
            params.installmentPeriod = sdk.installmentPeriod;
            params.recurringInterval = sdk.recurringInterval;
            params.recurringCount = sdk.recurringCount;
            params.amount = sdk.amount;
            params.recurringAmount = sdk.recurringAmount;
            params.maxAccumulateAmt = sdk.maxAccumulateAmt;
            params.paymentUI = sdk.paymentUI;
            params.storeCard = sdk.storeCard;
            params.enableStoreCard = sdk.enableStoreCard;
            params.ippTransaction = sdk.ippTransaction;
            params.recurring = sdk.recurring;
            params.allowAccumulate = sdk.allowAccumulate;
            params.productionMode = sdk.productionMode;
            params.paymentChannel = sdk.paymentChannel;
            params.paymentOption = sdk.paymentOption;
            params.a = sdk.a;
            params.statementDescriptor = sdk.statementDescriptor;
            params.agentCode = sdk.agentCode;
            params.channelCode = sdk.channelCode;
            params.paymentExpiry = sdk.paymentExpiry;
            params.mobileNo = sdk.mobileNo;
            params.b = sdk.b;
            params.tokenizeWithoutAuthorization = sdk.tokenizeWithoutAuthorization;
            params.inquiryHashValue = sdk.inquiryHashValue;
            params.productCode = sdk.productCode;
            params.installmentPeriodFilter = sdk.installmentPeriodFilter;
            params.installmentType = sdk.installmentType;
            params.cardType = sdk.cardType;
            params.useStoredCardOnly = sdk.useStoredCardOnly;
            params.samsungPayMerchantName = sdk.samsungPayMerchantName;
            params.samsungPayServiceId = sdk.samsungPayServiceId;
            params.subMerchantList = sdk.subMerchantList;
            params.accountNo = sdk.accountNo;
            params.cardPin = sdk.cardPin;
            sdkParams = params;
            // An absent key yields null from getString, which is mapped to "".
            paymentTypeTitle = args.getString("PaymentTypeTitle") != null ? args.getString("PaymentTypeTitle") : "";
        }
        // Execution carries on after the host call, so the methods below cannot assume parameters
        // exist after this branch.
        if (sdkParams == null) {
            ((My3DSActivity) getActivity()).a("201", "My2c2pSDK param is not set", null);
        }
        // Empty rather than null, so the validators, which start from this message, begin with no
        // error.
        errorMessage = "";
    }

    /**
     * When needsInquiry is set, an inquiry is sent again each time this screen resumes, but only
     * for the two channels compared below.
     */
    @Override
    public void onResume() {
        // mCalled is set directly in place of calling the superclass onResume.
        mCalled = true;
        if (needsInquiry) {
            // sdkParams is read without a null check, so needsInquiry may only be true while
            // parameters are loaded.
            My2c2pSDK.PaymentChannel channel = sdkParams.paymentChannel;
            if (channel.equals(My2c2pSDK.PaymentChannel.ONE_TWO_THREE) || channel.equals(My2c2pSDK.PaymentChannel.MOMO)) {
                sendPaymentInquiry();
            }
        }
    }

    /**
     * Clears the parameters, the hash and the error state, then calls the host's c() while still
     * attached. Exceptions from that call are ignored.
     */
    @Override
    public void onDestroy() {
        sdkParams = null;
        needsInquiry = false;
        computedHash = null;
        errorMessage = null;
        errorCode = null;
        try {
            if (isAdded() && getActivity() != null) {
                ((My3DSActivity) getActivity()).c();
            }
        } catch (Exception e) {
        }
        // As in onResume, mCalled is set directly instead of delegating to the superclass
        // onDestroy.
        mCalled = true;
    }

    /**
     * Collects the secure card number, CVV, expiry and second CVV fields into one JSON string
     * shaped like {"cardnumber":{...},"cvv":{...},"month":{...},"year":{...},"pin":{...}}. A field
     * that is null or returns an empty list is sent as {"encrypted":"","key":""}. The argument
     * order (card, cvv, expiry, cvv2) differs from checkSecureFieldsNotNull, so pass arguments by
     * position with care.
     */
    public final String buildSecureCardJson(SecureEditText cardField, SecureEditText cvvField,
                                       SecureEditText expiryField, SecureEditText cvv2Field) {
        // Serves both as the empty value of the default entries and as the return value. It is
        // replaced by the JSON text only after every put succeeds, so any exception makes the
        // method return "" after sending "501" to the host's a.
        String cardNumber = "";
        JSONObject cardNoPayload = null;
        JSONObject cvvPayload = null;
        JSONObject monthPayload = null;
        JSONObject yearPayload = null;
        JSONObject cvv2Payload = null;

        try {
            // Each entry starts as an empty pair and is replaced only when its field returns data.
            cardNoPayload = encryptedEntry(cardNumber, cardNumber);
            if (cardField != null) {
                ArrayList<String> cardData = cardField.getSecureText(false);
                // A non-empty list must hold at least two items: index 0 goes under encrypted and
                // index 1 under key. A shorter list throws, and the catch below turns that into
                // the "501" report.
                if (cardData.size() > 0) {
                    cardNoPayload = encryptedEntry(cardData.get(0), cardData.get(1));
                }
            }

            cvvPayload = encryptedEntry(cardNumber, cardNumber);
            if (cvvField != null) {
                ArrayList<String> cvvData = cvvField.getSecureText(false);
                if (cvvData.size() > 0) {
                    cvvPayload = encryptedEntry(cvvData.get(0), cvvData.get(1));
                }
            }

            cvv2Payload = encryptedEntry(cardNumber, cardNumber);
            if (cvv2Field != null) {
                ArrayList<String> cvv2Data = cvv2Field.getSecureText(false);
                if (cvv2Data.size() > 0) {
                    cvv2Payload = encryptedEntry(cvv2Data.get(0), cvv2Data.get(1));
                }
            }

            // expiryField has no null check, so callers must pass one. It is read with true,
            // unlike the other fields, and must yield four items.
            ArrayList<String> expiryData = expiryField.getSecureText(true);
            monthPayload = encryptedEntry(cardNumber, cardNumber);
            yearPayload = encryptedEntry(cardNumber, cardNumber);
            if (expiryData.size() > 0) {
                // Indices 0 and 1 form the month entry and indices 2 and 3 the year entry.
                monthPayload = encryptedEntry(expiryData.get(0), expiryData.get(1));
                yearPayload = encryptedEntry(expiryData.get(2), expiryData.get(3));
            }

            JSONObject payload = new JSONObject();
            payload.put("cardnumber", cardNoPayload);
            payload.put("cvv", cvvPayload);
            payload.put("month", monthPayload);
            payload.put("year", yearPayload);
            // The pin key carries the entry built from cvv2Field.
            payload.put("pin", cvv2Payload);
            cardNumber = payload.toString();
        } catch (Exception err) {
            ((My3DSActivity) getActivity())
                    .a("501", "Invalid securePay json", null);
            err.printStackTrace();
        }
        return cardNumber;
    }

    /**
     * Clears needsInquiry so the next resume sends no inquiry, then calls the host's b(). Nothing
     * happens when the fragment is detached.
     */
    public final void retryPayment() {
        if (isAdded() && getActivity() != null) {
            needsInquiry = false;
            ((My3DSActivity) getActivity()).b();
        }
    }

    /**
     * Handles only request code 2. With no session, or a session whose options say to finish on
     * result, a non-null Intent leads to an inquiry for channels ChannelChecker flags, or is
     * otherwise passed straight back. For other sessions the response code decides.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2) {
            // The null-session branch and the finish-on-result branch below behave the same way.
            if (session == null) {
                if (data != null) {
                    if (ChannelChecker.requiresInquiry(sdkParams.paymentChannel)) {
                        sendPaymentInquiry();
                    } else {
                        getActivity().setResult(resultCode, data);
                        getActivity().finish();
                    }
                } else {
                    // A null Intent is still forwarded, so the caller receives the result code
                    // with no data.
                    getActivity().setResult(resultCode, data);
                    getActivity().finish();
                }
            } else if (session.getOptions().isFinishOnResult()) {
                if (data != null) {
                    if (ChannelChecker.requiresInquiry(sdkParams.paymentChannel)) {
                        sendPaymentInquiry();
                    } else {
                        getActivity().setResult(resultCode, data);
                        getActivity().finish();
                    }
                } else {
                    getActivity().setResult(resultCode, data);
                    getActivity().finish();
                }
            } else if (data != null) {
                // The Response extra is read without a null check, so a result from this request
                // must carry it.
                My2c2pResponse response = data.getParcelableExtra("Response");
                // Success means an exact match with "00", "001" or "000"; for example "0" or " 00"
                // count as failures.
                if (response.getRespCode().equals("00")
                        || response.getRespCode().equals("001")
                        || response.getRespCode().equals("000")) {
                    getActivity().setResult(resultCode, data);
                    getActivity().finish();
                } else if (ChannelChecker.requiresInquiry(sdkParams.paymentChannel)) {
                    sendPaymentInquiry();
                } else {
                    // When a failure needs no inquiry, the fail reason is shown as a toast and the
                    // screen stays open, unless the session's builder holds exactly one item. In
                    // that case the result is returned and the host finishes. A null builder is
                    // treated like any count other than one.
                    PaymentMethodBuilder holder = session.paymentMethodBuilder;
                    if (holder == null || holder.items.size() != 1) {
                        Toaster.show(getActivity(), response.getFailReason());
                    } else {
                        getActivity().setResult(resultCode, data);
                        getActivity().finish();
                    }
                }
            } else {
                getActivity().setResult(resultCode, data);
                getActivity().finish();
            }
        }
    }

    /**
     * Sends a payment request to the non-secure base URL. With a null payload it builds the XML
     * from sdkParams and encrypts it, so validation must already have set computedHash. A non-null
     * payload is put under payment_xml unchanged. Both paths first make sure the shared config
     * holds a private key, then call hideProgress.
     */
    public final void sendPaymentRequest(String payload) {
        if (payload == null) {
            CacheManager manager = CacheManagerFactory.create(getActivity());
            // The private key is loaded from sdkParams only when the config has none. If that
            // throws InvalidKeyException2, the host gets "201" but the request is still built and
            // enqueued.
            if (SdkUtils.isEmpty(My2c2pConfig.getInstance(getActivity()).privateKey)) {
                try {
                    My2c2pConfig.initPK(getActivity(), sdkParams.privateKey);
                } catch (InvalidKeyException2 err) {
                    ((My3DSActivity) getActivity()).a(
                            "201",
                            "Invalid My2c2pKey", null);
                }
            }
            hideProgress();
            HashMap params = new HashMap<>();
            try {
                // If building or encrypting throws, the host's a receives "501" with the exception
                // message, and the enqueue below runs with an empty params map.
                params.put("payment_xml",
                        PayloadDecryptor.encrypt(getActivity(), buildPaymentXml().getBytes()));
            } catch (Exception err) {
                ((My3DSActivity) getActivity()).a("501", err.getMessage(), null);
            }
            HostActivity host = getActivity();
            // productionMode picks baseUrlProd over baseUrl. sendSecurePayment uses the secure
            // URLs instead.
            String baseUrl = sdkParams.productionMode
                    ? My2c2pConfig.getInstance(getActivity()).baseUrlProd
                    : My2c2pConfig.getInstance(getActivity()).baseUrl;
            // Every send in this class enqueues under id 1. The handler receives this fragment,
            // the host and the form map.
            manager.enqueue(1, new PaymentResultHandler3(this, host, params, baseUrl));
            return;
        }
        CacheManager manager = CacheManagerFactory.create(getActivity());
        if (SdkUtils.isEmpty(My2c2pConfig.getInstance(getActivity()).privateKey)) {
            try {
                My2c2pConfig.initPK(getActivity(), sdkParams.privateKey);
            } catch (InvalidKeyException2 err) {
                ((My3DSActivity) getActivity()).a(
                        "201",
                        "Invalid My2c2pKey", null);
            }
        }
        hideProgress();
        HashMap params = new HashMap<>();
        // The given payload is sent as it is, with no XML building and no encrypt step.
        params.put("payment_xml", payload);
        manager.enqueue(1, new PaymentResultHandler3(this, getActivity(), params,
                sdkParams.productionMode
                        ? My2c2pConfig.getInstance(getActivity()).baseUrlProd
                        : My2c2pConfig.getInstance(getActivity()).baseUrl));
    }

    /**
     * Checks that six ids in parentView resolve to SecureEditText, in this order: card number,
     * CVV, second CVV, expiry, stored-card expiry, PIN. A missing id gives null, which also fails
     * instanceof. Only the first failure is reported, to the host's a with "501" and a message
     * naming the id, and the method then returns false.
     */
    public final boolean validateSecureFields(ViewGroup parentView) {
        View field = parentView.findViewById(R.id.et_cardNo);
        if (!(field instanceof SecureEditText)) {
            // The string resource takes the id name, e.g. et_cardNo, as its format argument.
            String errMsg = getResources().getString(R.string.my2c2pSDK_err_invalid_secure_edit_text, "et_cardNo");
            ((My3DSActivity) getActivity())
                    .a("501", errMsg, null);
            return false;
        }
        field = parentView.findViewById(R.id.et_cvv);
        if (!(field instanceof SecureEditText)) {
            String errMsg = getResources().getString(R.string.my2c2pSDK_err_invalid_secure_edit_text, "et_cvv");
            ((My3DSActivity) getActivity())
                    .a("501", errMsg, null);
            return false;
        }
        field = parentView.findViewById(R.id.et_cvv2);
        if (!(field instanceof SecureEditText)) {
            String errMsg = getResources().getString(R.string.my2c2pSDK_err_invalid_secure_edit_text, "et_cvv2");
            ((My3DSActivity) getActivity())
                    .a("501", errMsg, null);
            return false;
        }
        field = parentView.findViewById(R.id.et_expiryDate);
        if (!(field instanceof SecureEditText)) {
            String errMsg = getResources().getString(R.string.my2c2pSDK_err_invalid_secure_edit_text, "et_expiryDate");
            ((My3DSActivity) getActivity())
                    .a("501", errMsg, null);
            return false;
        }
        field = parentView.findViewById(R.id.et_storedCardExpiryDate);
        if (!(field instanceof SecureEditText)) {
            String errMsg = getResources().getString(R.string.my2c2pSDK_err_invalid_secure_edit_text,
                    "et_storedCardExpiryDate");
            ((My3DSActivity) getActivity())
                    .a("501", errMsg, null);
            return false;
        }
        field = parentView.findViewById(R.id.et_pin);
        if (!(field instanceof SecureEditText)) {
            String errMsg = getResources().getString(R.string.my2c2pSDK_err_invalid_secure_edit_text, "et_pin");
            ((My3DSActivity) getActivity())
                    .a("501", errMsg, null);
            return false;
        }
        return true;
    }

    /**
     * Same report as validateSecureFields, but for references the caller already holds. The first
     * null, in parameter order, is reported with its id name and ends the check with false. Here
     * cvv2Field comes before expiryField, the reverse of buildSecureCardJson.
     */
    public final boolean checkSecureFieldsNotNull(SecureEditText cardField, SecureEditText cvvField,
            SecureEditText cvv2Field, SecureEditText expiryField, SecureEditText storedExpiryField,
            SecureEditText pinField) {
        if (cardField == null) {
            String errMsg = getResources().getString(R.string.my2c2pSDK_err_invalid_secure_edit_text, "et_cardNo");
            ((My3DSActivity) getActivity())
                    .a("501", errMsg, null);
            return false;
        }
        if (cvvField == null) {
            String errMsg = getResources().getString(R.string.my2c2pSDK_err_invalid_secure_edit_text, "et_cvv");
            ((My3DSActivity) getActivity())
                    .a("501", errMsg, null);
            return false;
        }
        if (cvv2Field == null) {
            String errMsg = getResources().getString(R.string.my2c2pSDK_err_invalid_secure_edit_text, "et_cvv2");
            ((My3DSActivity) getActivity())
                    .a("501", errMsg, null);
            return false;
        }
        if (expiryField == null) {
            String errMsg = getResources().getString(R.string.my2c2pSDK_err_invalid_secure_edit_text, "et_expiryDate");
            ((My3DSActivity) getActivity())
                    .a("501", errMsg, null);
            return false;
        }
        if (storedExpiryField == null) {
            String errMsg = getResources().getString(R.string.my2c2pSDK_err_invalid_secure_edit_text,
                    "et_storedCardExpiryDate");
            ((My3DSActivity) getActivity())
                    .a("501", errMsg, null);
            return false;
        }
        if (pinField == null) {
            String errMsg = getResources().getString(R.string.my2c2pSDK_err_invalid_secure_edit_text, "et_pin");
            ((My3DSActivity) getActivity())
                    .a("501", errMsg, null);
            return false;
        }
        return true;
    }

    /**
     * Same flow as the null-payload branch of sendPaymentRequest, but aimed at baseSecureUrl or
     * baseSecureUrlProd, with SecurePayResultListener handling the reply.
     */
    public final void sendSecurePayment() {
        CacheManager manager = CacheManagerFactory.create(getActivity());
        if (SdkUtils.isEmpty(My2c2pConfig.getInstance(getActivity()).privateKey)) {
            try {
                My2c2pConfig.initPK(getActivity(), sdkParams.privateKey);
            } catch (InvalidKeyException2 err) {
                ((My3DSActivity) getActivity()).a(
                        "201",
                        "Invalid My2c2pKey", null);
            }
        }
        hideProgress();
        HashMap params = new HashMap<>();
        try {
            params.put("payment_xml",
                    PayloadDecryptor.encrypt(getActivity(), buildPaymentXml().getBytes()));
        } catch (Exception err) {
            ((My3DSActivity) getActivity()).a("501", err.getMessage(), null);
        }
        HostActivity host = getActivity();
        String baseUrl = sdkParams.productionMode
                ? My2c2pConfig.getInstance(getActivity()).baseSecureUrlProd
                : My2c2pConfig.getInstance(getActivity()).baseSecureUrl;

        // The cast throws ClassCastException unless the concrete subclass is also a BaseFragment.
        BaseFragment fragment = (BaseFragment) this;
        manager.enqueue(1, new SecurePayResultListener(fragment, host, params, baseUrl));
    }

    /**
     * Checks sdkParams for a normal payment and returns true only when errorMessage ends empty.
     * The rules run in a fixed order, and each later block runs only while no message is set, so
     * the first failing rule wins. It has side effects: desc may be shortened, and for version 8.0
     * and above computedHash is set.
     */
    public final boolean validatePaymentRequest() {
        // Starts from the current error state, so an earlier error is kept
        String errorMsg = errorMessage;
        String errCode = errorCode;
        // Stays 0.0 if the version fails to parse. That failure already sets a message, so every
        // later block gated on an empty message is skipped.
        double versionValue = 0.0D;
        try {
            // Because the version is parsed as a double, "8.3" and "8.30" both compare exactly
            // equal to 8.3 below.
            versionValue = Double.parseDouble(sdkParams.version);
        } catch (Exception err) {
            try {
                // An unparsable version such as "v9" gets the invalid-version message with an
                // empty code, which becomes "99" at the end.
                errorMsg = getResources().getString(R.string.my2c2pSDK_invalid_version);
                errCode = "";
                err.printStackTrace();
            } catch (NumberFormatException inner) {
                // Reached only if reading the resource string itself throws. The exception message
                // is stored with "501" and the method returns early, true only if that message is
                // empty.
                errorMsg = inner.getMessage();
                errCode = "501";
                inner.printStackTrace();
                errorMessage = errorMsg;
                errorCode = errCode;
                if (SdkUtils.isEmpty(errorMessage)) {
                    return true;
                }
                return false;
            } catch (Exception inner) {
                errorMsg = inner.getMessage();
                errCode = "501";
                inner.printStackTrace();
                errorMessage = errorMsg;
                errorCode = errCode;
                if (SdkUtils.isEmpty(errorMessage)) {
                    return true;
                }
                return false;
            }
        }

        try {
            // Text over 46 characters is cut to 46 and given "...", so 50 characters become 49.
            // This edits sdkParams and runs even when an error is already set. A null desc throws
            // here and ends as a "501" error.
            if (sdkParams.desc.length() > 46) {
                sdkParams.desc = sdkParams.desc.substring(0, 46) + "...";
            }
            if (SdkUtils.isEmpty(errorMsg)) {
                // Required identifiers are checked first: version, merchant id, then unique
                // transaction code.
                if (SdkUtils.isEmpty(sdkParams.version)) {
                    errorMsg = getResources().getString(R.string.my2c2pSDK_empty_version);
                    errCode = "";
                } else if (SdkUtils.isEmpty(sdkParams.merchantID)) {
                    errorMsg = getResources().getString(R.string.my2c2pSDK_empty_merchantID);
                    errCode = "";
                } else if (SdkUtils.isEmpty(sdkParams.uniqueTransactionCode)) {
                    errorMsg = getResources().getString(R.string.my2c2pSDK_empty_uniqueTransactionCode);
                    errCode = "";
                } else if (SdkUtils.isNotEmpty(sdkParams.uniqueTransactionCode)
                        && sdkParams.paymentChannel.equals(My2c2pSDK.PaymentChannel.ONE_TWO_THREE)
                        && !sdkParams.currencyCode.equalsIgnoreCase("702")
                        && !sdkParams.currencyCode.equalsIgnoreCase("764")
                        && !sdkParams.currencyCode.equalsIgnoreCase("458")
                        && sdkParams.uniqueTransactionCode.length() > 12) {
                    // On the channel compared above, codes longer than 12 characters fail unless
                    // the currency code is one of the three listed. A code with a listed currency
                    // falls through to the 20-character limit, so a 15-character code passes only
                    // with a listed currency.
                    errorMsg = getResources().getString(R.string.my2c2pSDK_invalid_unique_transaction_code_length_12);
                    errCode = "";
                } else if (SdkUtils.isNotEmpty(sdkParams.uniqueTransactionCode)
                        && sdkParams.uniqueTransactionCode.length() > 20) {
                    errorMsg = getResources().getString(R.string.my2c2pSDK_invalid_unique_transaction_code_length_20);
                    errCode = "";
                } else if (SdkUtils.isNotEmpty(sdkParams.uniqueTransactionCode)
                        && !sdkParams.uniqueTransactionCode.matches("^[a-zA-Z_0-9]+(?: [a-zA-Z_0-9 ]+)?$")) {
                    // The pattern takes word characters, then optionally one space followed by
                    // word characters and spaces. "INV 001" passes, while "INV-001" and " INV"
                    // fail. The statement descriptor below is checked against the same pattern.
                    errorMsg = getResources().getString(R.string.my2c2pSDK_invalid_unique_transaction_code_special);
                    errCode = "";
                } else if (SdkUtils.isEmpty(sdkParams.desc)) {
                    errorMsg = getResources().getString(R.string.my2c2pSDK_empty_description);
                    errCode = "";
                } else if (SdkUtils.isNotEmpty(sdkParams.statementDescriptor)
                        && sdkParams.statementDescriptor.length() > 20) {
                    errorMsg = getResources().getString(R.string.my2c2pSDK_invalid_statement_descriptor_length);
                    errCode = "";
                } else if (SdkUtils.isNotEmpty(sdkParams.statementDescriptor)
                        && !sdkParams.statementDescriptor.matches("^[a-zA-Z_0-9]+(?: [a-zA-Z_0-9 ]+)?$")) {
                    errorMsg = getResources().getString(R.string.my2c2pSDK_invalid_statement_descriptor_special);
                    errCode = "";
                } else if (SdkUtils.isEmpty(sdkParams.amount)) {
                    errorMsg = getResources().getString(R.string.my2c2pSDK_empty_amount);
                    errCode = "";
                } else if (sdkParams.amount <= 0.0D) {
                    // Zero and negative amounts fail. The emptiness check just above runs first on
                    // the same field.
                    errorMsg = getResources().getString(R.string.my2c2pSDK_invalid_amount);
                    errCode = "";
                } else if (SdkUtils.isEmpty(sdkParams.currencyCode)) {
                    errorMsg = getResources().getString(R.string.my2c2pSDK_empty_currencyCode);
                    errCode = "";
                } else if (!SdkUtils.isEmpty(sdkParams.request3DS)
                        && !sdkParams.request3DS.equalsIgnoreCase("Y")
                        && !sdkParams.request3DS.equalsIgnoreCase("N")
                        && !sdkParams.request3DS.equalsIgnoreCase("F")
                        && sdkParams.paymentChannel.equals(My2c2pSDK.PaymentChannel.CREDIT_CARD)) {
                    // request3DS may be empty. When set on the credit-card channel it must be Y, N
                    // or F in any case, so "y" passes and "T" fails.
                    errorMsg = getResources().getString(R.string.my2c2pSDK_invalid_request3DS);
                    errCode = "";
                } else if (versionValue != 8.3D
                        && sdkParams.paymentChannel.equals(My2c2pSDK.PaymentChannel.CREDIT_CARD)) {
                    if (SdkUtils.isNotEmpty(sdkParams.securityCode)
                            && !SdkUtils.isNumeric(sdkParams.securityCode)
                            && !sdkParams.paymentUI) {
                        errorMsg = getResources().getString(R.string.my2c2pSDK_invalid_securityCode);
                        errCode = "";
                    } else if (SdkUtils.isNotEmpty(sdkParams.securityCode)
                            && (sdkParams.securityCode.length() < 3 || sdkParams.securityCode.length() > 4)
                            && !sdkParams.paymentUI) {
                        errorMsg = getResources().getString(R.string.my2c2pSDK_invalid_length_securityCode);
                        errCode = "";
                    }
                }
            }

            // The card checks apply only when no stored card id is given, and below version 8.0
            // such a request is refused outright.
            if (SdkUtils.isEmpty(errorMsg) && SdkUtils.isEmpty(sdkParams.storedCardUniqueID)) {
                if (versionValue < 8.0D) {
                    errorMsg = getResources().getString(R.string.my2c2pSDK_invalid_non_stored_version80);
                    errCode = "";
                } else if (versionValue != 8.3D
                        && (sdkParams.paymentChannel.equals(My2c2pSDK.PaymentChannel.CREDIT_CARD)
                                || sdkParams.paymentChannel.equals(My2c2pSDK.PaymentChannel.KBZ))) {
                    if (SdkUtils.isEmpty(sdkParams.pan) && !sdkParams.paymentUI) {
                        errorMsg = getResources().getString(R.string.my2c2pSDK_empty_pan);
                        errCode = "";
                    } else if ((sdkParams.pan.length() < 14 || sdkParams.pan.length() > 19)
                            && !sdkParams.paymentUI) {
                        // A PAN must be 14 to 19 characters long, so 16 passes and 13 fails.
                        errorMsg = getResources().getString(R.string.my2c2pSDK_invalid_length_pan);
                        errCode = "";
                    } else if (!SdkUtils.isLuhnValid(sdkParams.pan) && !sdkParams.paymentUI
                            && sdkParams.cardType.equals(My2c2pSDK.CardType.OPEN_LOOP)) {
                        // The Luhn check applies only to the OPEN_LOOP card type. Other card types
                        // accept any PAN of valid length.
                        errorMsg = getResources().getString(R.string.my2c2pSDK_invalid_pan);
                        errCode = "";
                    } else {
                        // UnionPay cards skip the expiry checks
                        CardBrand brand = null;
                        // brand is detected at most once, by the first expiry check that would
                        // fail, and then reused. When the brand is UPOP the failing check sets no
                        // message and the next check runs.
                        if (SdkUtils.isEmpty(sdkParams.cardExpireMonth) && !sdkParams.paymentUI) {
                            brand = CardBrandDetector.getInstance().detect(sdkParams.pan);
                            if (!brand.equals(CardBrand.UPOP)) {
                                errorMsg = getResources().getString(R.string.my2c2pSDK_empty_expiryMonth);
                                errCode = "";
                            }
                        }

                        // The month must be two numeric characters in 00 to 12: "7" fails on
                        // length, "13" fails on range, and "07" passes.
                        if (SdkUtils.isEmpty(errorMsg)
                                && (!SdkUtils.isNumeric(sdkParams.cardExpireMonth)
                                        || sdkParams.cardExpireMonth.length() != 2
                                        || Integer.parseInt(sdkParams.cardExpireMonth) < 0
                                        || Integer.parseInt(sdkParams.cardExpireMonth) > 12)
                                && !sdkParams.paymentUI) {
                            if (brand == null) {
                                brand = CardBrandDetector.getInstance().detect(sdkParams.pan);
                            }
                            if (!brand.equals(CardBrand.UPOP)) {
                                errorMsg = getResources().getString(R.string.my2c2pSDK_invalid_expiryMonth);
                                errCode = "";
                            }
                        }

                        if (SdkUtils.isEmpty(errorMsg)
                                && SdkUtils.isEmpty(sdkParams.cardExpireYear) && !sdkParams.paymentUI) {
                            if (brand == null) {
                                brand = CardBrandDetector.getInstance().detect(sdkParams.pan);
                            }
                            if (!brand.equals(CardBrand.UPOP)) {
                                errorMsg = getResources().getString(R.string.my2c2pSDK_empty_expiryYear);
                                errCode = "";
                            }
                        }

                        if (SdkUtils.isEmpty(errorMsg)
                                && ((!SdkUtils.isNumeric(sdkParams.cardExpireYear)
                                        || sdkParams.cardExpireYear.length() != 4)
                                && !sdkParams.paymentUI)) {
                            if (brand == null) {
                                brand = CardBrandDetector.getInstance().detect(sdkParams.pan);
                            }
                            if (!brand.equals(CardBrand.UPOP)) {
                                errorMsg = getResources().getString(R.string.my2c2pSDK_invalid_expiryYear);
                                errCode = "";
                            }
                        }

                        // Unless paymentUI is set or the brand is UPOP, the year here has already
                        // passed the numeric four-character check.
                        if (SdkUtils.isEmpty(errorMsg)
                                && (!SdkUtils.isNumeric(sdkParams.cardExpireYear)
                                        || sdkParams.cardExpireYear.length() == 4)) {
                            // Calendar field 1 is Calendar.YEAR. A year that does not parse stays
                            // 0 and so counts as earlier than the current year.
                            int currentYear = Calendar.getInstance().get(1);
                            int enteredYear = 0;
                            try {
                                enteredYear = Integer.parseInt(sdkParams.cardExpireYear);
                            } catch (Exception err) {
                            }
                            // A year equal to the current one passes here; the month-and-year
                            // check below is the next step.
                            boolean yearValid = currentYear <= enteredYear;
                            if (!yearValid && !sdkParams.paymentUI) {
                                if (brand == null) {
                                    brand = CardBrandDetector.getInstance().detect(sdkParams.pan);
                                }
                                if (!brand.equals(CardBrand.UPOP)) {
                                    errorMsg = getResources().getString(R.string.my2c2pSDK_invalid_expiryYear);
                                    errCode = "";
                                }
                            }
                        }

                        // The check string is month then year with no separator, so "07" and
                        // "2099" give "072099". The expiry-date message is set when
                        // SdkUtils.isCardExpired returns false for that string.
                        if (SdkUtils.isEmpty(errorMsg)
                                && !SdkUtils.isCardExpired(sdkParams.cardExpireMonth + sdkParams.cardExpireYear)
                                && !sdkParams.paymentUI) {
                            if (brand == null) {
                                brand = CardBrandDetector.getInstance().detect(sdkParams.pan);
                            }
                            if (!brand.equals(CardBrand.UPOP)) {
                                errorMsg = getResources().getString(R.string.my2c2pSDK_invalid_expiryDate);
                                errCode = "";
                            }
                        }

                        // These holder checks run even with paymentUI. A name is required, an
                        // email present at version 8.0 or above must have a valid format, and
                        // panCountry is required.
                        if (SdkUtils.isEmpty(errorMsg)) {
                            if (SdkUtils.isEmpty(sdkParams.cardHolderName)) {
                                errorMsg = getResources().getString(R.string.my2c2pSDK_empty_cardHolderName);
                                errCode = "";
                            } else if (versionValue >= 8.0D
                                    && !SdkUtils.isEmpty(sdkParams.cardHolderEmail)
                                    && !SdkUtils.isValidEmail(sdkParams.cardHolderEmail)) {
                                errorMsg = getResources().getString(R.string.my2c2pSDK_invalid_cardHolderEmail);
                                errCode = "";
                            } else if (SdkUtils.isEmpty(sdkParams.panCountry)) {
                                errorMsg = getResources().getString(R.string.my2c2pSDK_empty_panCountry);
                                errCode = "";
                            }
                        }
                    }
                }
            }

            // Installment requests need version 8.2 or above, an installment period other than the
            // -1 unset marker, and interestType C or M in any case.
            if (SdkUtils.isEmpty(errorMsg) && sdkParams.ippTransaction) {
                if (versionValue < 8.2D) {
                    errorMsg = getResources().getString(R.string.my2c2pSDK_invalid_version82);
                    errCode = "";
                } else if (sdkParams.installmentPeriod == -1) {
                    errorMsg = getResources().getString(R.string.my2c2pSDK_empty_installmentPeriod);
                    errCode = "";
                } else if (SdkUtils.isEmpty(sdkParams.interestType)) {
                    errorMsg = getResources().getString(R.string.my2c2pSDK_empty_interestType);
                    errCode = "";
                } else if (!sdkParams.interestType.equalsIgnoreCase("C")
                        && !sdkParams.interestType.equalsIgnoreCase("M")) {
                    errorMsg = getResources().getString(R.string.my2c2pSDK_invalid_interestType);
                    errCode = "";
                }
            }

            // Recurring requests need version 8.0, an invoice prefix, a positive recurring amount,
            // an interval that is set and at most 365, and a count that is set. The value -1 marks
            // interval and count as unset.
            if (SdkUtils.isEmpty(errorMsg) && sdkParams.recurring) {
                if (versionValue < 8.0D) {
                    errorMsg = getResources().getString(R.string.my2c2pSDK_invalid_recurring_version80);
                    errCode = "";
                } else if (SdkUtils.isEmpty(sdkParams.invoicePrefix)) {
                    errorMsg = getResources().getString(R.string.my2c2pSDK_empty_invoicePrefix);
                    errCode = "";
                } else if (SdkUtils.isEmpty(sdkParams.recurringAmount)) {
                    errorMsg = getResources().getString(R.string.my2c2pSDK_empty_recurringAmount);
                    errCode = "";
                } else if (sdkParams.recurringAmount <= 0.0D) {
                    errorMsg = getResources().getString(R.string.my2c2pSDK_invalid_recurringAmount);
                    errCode = "";
                } else if (sdkParams.recurringInterval == -1) {
                    errorMsg = getResources().getString(R.string.my2c2pSDK_empty_recurringInterval);
                    errCode = "";
                } else if (sdkParams.recurringInterval > 365) {
                    errorMsg = getResources().getString(R.string.my2c2pSDK_invalid_recurringInterval);
                    errCode = "";
                } else if (sdkParams.recurringCount == -1) {
                    errorMsg = getResources().getString(R.string.my2c2pSDK_empty_recurringCount);
                    errCode = "";
                } else if (sdkParams.allowAccumulate && SdkUtils.isEmpty(sdkParams.maxAccumulateAmt)) {
                    // The accumulate ceiling is checked only when allowAccumulate is on, and must
                    // then be positive.
                    errorMsg = getResources().getString(R.string.my2c2pSDK_empty_maxAccumulateAmount);
                    errCode = "";
                } else if (sdkParams.allowAccumulate && sdkParams.maxAccumulateAmt <= 0.0D) {
                    errorMsg = getResources().getString(R.string.my2c2pSDK_invalid_maxAccumulateAmount);
                    errCode = "";
                }
            }

            // The rules from here on apply on every channel, once the earlier blocks have left no
            // message.
            if (SdkUtils.isEmpty(errorMsg)) {
                if (versionValue >= 8.0D) {
                    // A caller-supplied hashValue is used as it is. Otherwise the hash is derived
                    // locally, which needs the secret key.
                    if (SdkUtils.isEmpty(sdkParams.hashValue)) {
                        if (SdkUtils.isEmpty(sdkParams.secretKey)) {
                            errorMsg = getResources().getString(R.string.my2c2pSDK_empty_secretKey);
                            errCode = "";
                        } else {
                            String amountStr = SdkUtils.formatAmount(sdkParams.currencyCode, sdkParams.amount);
                            // The HMAC input is merchantID, uniqueTransactionCode and the
                            // formatted amount joined with no separator, so "M1", "T100" and
                            // amount text A give "M1T100A". The same formatAmount call fills the
                            // amt element, so a change to one must be matched in the other.
                            String payload = sdkParams.merchantID + sdkParams.uniqueTransactionCode + amountStr;
                            // The hash is stored before the remaining channel rules run, so it is
                            // set even when a later rule fails.
                            computedHash = SdkUtils.hmacSha1Hex(payload, sdkParams.secretKey);
                        }
                    } else {
                        computedHash = sdkParams.hashValue;
                    }
                }

                if (SdkUtils.isEmpty(errorMsg) && SdkUtils.isNotEmpty(sdkParams.storedCardUniqueID)
                        && versionValue < 8.0D) {
                    errorMsg = getResources().getString(R.string.my2c2pSDK_invalid_stored_version80);
                    errCode = "";
                }

                // Channels other than credit card need version 8.4 unless paymentUI is set.
                if (SdkUtils.isEmpty(errorMsg) && !sdkParams.paymentChannel.equals(My2c2pSDK.PaymentChannel.CREDIT_CARD)
                        && versionValue < 8.4D && !sdkParams.paymentUI) {
                    errorMsg = getResources().getString(R.string.my2c2pSDK_invalid_version84);
                    errCode = "";
                }

                // The channel compared here needs version 9.0, an agent code, a holder name and a
                // valid holder email. Here the email is required, not merely checked when present.
                if (SdkUtils.isEmpty(errorMsg)
                        && sdkParams.paymentChannel.equals(My2c2pSDK.PaymentChannel.ONE_TWO_THREE)) {
                    if (versionValue < 9.0D) {
                        errorMsg = getResources().getString(R.string.my2c2pSDK_invalid_123_version90);
                        errCode = "";
                    } else if (SdkUtils.isEmpty(sdkParams.agentCode)) {
                        errorMsg = getResources().getString(R.string.my2c2pSDK_counter_agent_code_empty);
                        errCode = "";
                    } else if (SdkUtils.isEmpty(sdkParams.cardHolderName)) {
                        errorMsg = getResources().getString(R.string.my2c2pSDK_empty_cardHolderName);
                        errCode = "";
                    } else if (SdkUtils.isEmpty(sdkParams.cardHolderEmail)) {
                        errorMsg = getResources().getString(R.string.my2c2pSDK_empty_cardHolderEmail);
                        errCode = "";
                    } else if (!SdkUtils.isEmpty(sdkParams.cardHolderEmail)
                            && !SdkUtils.isValidEmail(sdkParams.cardHolderEmail)) {
                        errorMsg = getResources().getString(R.string.my2c2pSDK_invalid_cardHolderEmail);
                        errCode = "";
                    }
                }

                // The channel compared here has only a minimum version of 9.0.
                if (SdkUtils.isEmpty(errorMsg) && sdkParams.paymentChannel.equals(My2c2pSDK.PaymentChannel.MASTER_PASS)
                        && versionValue < 9.0D) {
                    errorMsg = getResources().getString(R.string.my2c2pSDK_invalid_master_pass_version90);
                    errCode = "";
                }

                // The channel compared here needs version 9.1 and a service id, plus a merchant
                // name unless paymentUI is set.
                if (SdkUtils.isEmpty(errorMsg)
                        && sdkParams.paymentChannel.equals(My2c2pSDK.PaymentChannel.SAMSUNG_PAY)) {
                    if (versionValue < 9.1D) {
                        errorMsg = getResources().getString(R.string.my2c2pSDK_invalid_samsung_pay_version91);
                        errCode = "";
                    } else if (SdkUtils.isEmpty(sdkParams.samsungPayServiceId)) {
                        errorMsg = getResources().getString(R.string.my2c2pSDK_empty_samsung_pay_service_id);
                        errCode = "";
                    } else if (SdkUtils.isEmpty(sdkParams.samsungPayMerchantName) && !sdkParams.paymentUI) {
                        errorMsg = getResources().getString(R.string.my2c2pSDK_empty_samsung_pay_merchant_name);
                        errCode = "";
                    }
                }

                // Both channels compared here need a numeric account number.
                if (SdkUtils.isEmpty(errorMsg)
                        && (sdkParams.paymentChannel.equals(My2c2pSDK.PaymentChannel.WAVEPAY)
                                || sdkParams.paymentChannel.equals(My2c2pSDK.PaymentChannel.OK_DOLLAR))) {
                    if (SdkUtils.isEmpty(sdkParams.accountNo)) {
                        errorMsg = getResources().getString(R.string.my2c2pSDK_empty_wave_pay_account_no);
                        errCode = "";
                    } else if (!SdkUtils.isNumeric(sdkParams.accountNo)) {
                        errorMsg = getResources().getString(R.string.my2c2pSDK_invalid_wave_pay_account_no);
                        errCode = "";
                    }
                }

                // The channel compared here needs a card PIN unless paymentUI is set, and a PIN
                // that is given must be numeric.
                if (SdkUtils.isEmpty(errorMsg)
                        && sdkParams.paymentChannel.equals(My2c2pSDK.PaymentChannel.KBZ)) {
                    if (SdkUtils.isEmpty(sdkParams.cardPin) && !sdkParams.paymentUI) {
                        errorMsg = getResources().getString(R.string.my2c2pSDK_empty_card_pin);
                        errCode = "";
                    } else if (SdkUtils.isNotEmpty(sdkParams.cardPin)
                            && !SdkUtils.isNumeric(sdkParams.cardPin)
                            && !sdkParams.paymentUI) {
                        errorMsg = getResources().getString(R.string.my2c2pSDK_invalid_card_pin);
                        errCode = "";
                    }
                }

                // The channel compared here needs a numeric account number, under the same rules
                // as two blocks above but with different messages.
                if (SdkUtils.isEmpty(errorMsg)
                        && sdkParams.paymentChannel.equals(My2c2pSDK.PaymentChannel.TRUE_MONEY)) {
                    if (SdkUtils.isEmpty(sdkParams.accountNo)) {
                        errorMsg = getResources().getString(R.string.my2c2pSDK_empty_account_no_or_mobile_no);
                        errCode = "";
                    } else if (!SdkUtils.isNumeric(sdkParams.accountNo)) {
                        errorMsg = getResources().getString(R.string.my2c2pSDK_invalid_account_no_or_mobile_no);
                        errCode = "";
                    }
                }
            }

            // Every rule failure above leaves errCode as "", and it becomes "99" here, so rule
            // failures reach the caller as "99".
            if (!SdkUtils.isEmpty(errorMsg)) {
                errCode = "99";
            }
        } catch (NumberFormatException err) {
            errorMsg = err.getMessage();
            errCode = "501";
            err.printStackTrace();
        } catch (Exception err) {
            // Any exception thrown by the checks, for example from a null field, ends validation
            // with its message and code "501".
            errorMsg = err.getMessage();
            errCode = "501";
            err.printStackTrace();
        }

        // The shared fields are updated only here, so they keep their previous values until the
        // checks finish.
        errorMessage = errorMsg;
        errorCode = errCode;
        return SdkUtils.isEmpty(errorMessage);
    }

    /**
     * Validates a tokenize request in this order: version 9.1 or above, merchant id, secret key,
     * PAN and expiry (relaxed by paymentUI), holder name, holder email format, then request3DS.
     * Unlike validatePaymentRequest, request3DS is checked on every channel. computedHash is set
     * from merchant id, transaction code and amount in the same way, and the result is reported
     * through the same errorMessage and errorCode fields.
     */
    public final boolean validateTokenizeRequest() {
        // Starts from the current error state, so an earlier error is kept
        String errorMsg = errorMessage;
        String errCode = errorCode;
        double versionValue = 0.0D;
        try {
            versionValue = Double.parseDouble(sdkParams.version);
        } catch (Exception err) {
            try {
                errorMsg = getResources().getString(R.string.my2c2pSDK_invalid_version);
                errCode = "";
                err.printStackTrace();
            } catch (NumberFormatException inner) {
                errorMsg = inner.getMessage();
                errCode = "501";
                inner.printStackTrace();
                errorMessage = errorMsg;
                errorCode = errCode;
                // Returns early only if reading the resource string throws.
                return SdkUtils.isEmpty(errorMessage);
            } catch (Exception inner) {
                errorMsg = inner.getMessage();
                errCode = "501";
                inner.printStackTrace();
                errorMessage = errorMsg;
                errorCode = errCode;
                return SdkUtils.isEmpty(errorMessage);
            }
        }

        try {
            // This chain is not gated on an empty message, so a failing rule here replaces a
            // message carried in from earlier. An unparsable, non-empty version reaches this rule
            // with versionValue 0.0 and fails it. For example "9.1" passes and "9.0" fails.
            if (SdkUtils.isNotEmpty(sdkParams.version) && versionValue < 9.1D) {
                errorMsg = getResources().getString(R.string.my2c2pSDK_invalid_tokenizeWithoutAuthorization_version91);
                errCode = "";
            } else if (SdkUtils.isEmpty(sdkParams.merchantID)) {
                errorMsg = getResources().getString(R.string.my2c2pSDK_empty_merchantID);
                // The "03" set here is replaced by "99" at the end, like the codes of the other
                // rules.
                errCode = "03";
            } else if (SdkUtils.isEmpty(sdkParams.secretKey)) {
                errorMsg = getResources().getString(R.string.my2c2pSDK_empty_secretKey);
                errCode = "";
            } else if (SdkUtils.isEmpty(sdkParams.pan) && !sdkParams.paymentUI) {
                errorMsg = getResources().getString(R.string.my2c2pSDK_empty_pan);
                errCode = "";
            } else if ((sdkParams.pan.length() >= 14 && sdkParams.pan.length() <= 19)
                    || sdkParams.paymentUI) {
                // This branch is entered when the PAN has 14 to 19 characters or paymentUI is set.
                // Other lengths take the final else and get the invalid-length message.
                if (!SdkUtils.isLuhnValid(sdkParams.pan) && !sdkParams.paymentUI) {
                    errorMsg = getResources().getString(R.string.my2c2pSDK_invalid_pan);
                    errCode = "";
                } else if (SdkUtils.isEmpty(sdkParams.cardExpireMonth) && !sdkParams.paymentUI) {
                    errorMsg = getResources().getString(R.string.my2c2pSDK_empty_expiryMonth);
                    errCode = "";
                } else if ((!sdkParams.cardExpireMonth.matches("\\d+(\\.\\d+)?")
                        || sdkParams.cardExpireMonth.length() != 2
                        || Integer.parseInt(sdkParams.cardExpireMonth) < 0
                        || Integer.parseInt(sdkParams.cardExpireMonth) > 12)
                        && !sdkParams.paymentUI) {
                    // Numeric here means matching \d+(\.\d+)? together with a length of exactly
                    // two: "07" passes, "7" fails on length and "13" fails on range.
                    errorMsg = getResources().getString(R.string.my2c2pSDK_invalid_expiryMonth);
                    errCode = "";
                } else if (SdkUtils.isEmpty(sdkParams.cardExpireYear) && !sdkParams.paymentUI) {
                    errorMsg = getResources().getString(R.string.my2c2pSDK_empty_expiryYear);
                    errCode = "";
                } else if ((!sdkParams.cardExpireYear.matches("\\d+(\\.\\d+)?")
                        || sdkParams.cardExpireYear.length() != 4)
                        && !sdkParams.paymentUI) {
                    errorMsg = getResources().getString(R.string.my2c2pSDK_invalid_expiryYear);
                    errCode = "";
                } else if (sdkParams.cardExpireYear.matches("\\d+(\\.\\d+)?")
                        && sdkParams.cardExpireYear.length() != 4
                        || Calendar.getInstance().get(1) <= parseYearOrZero(sdkParams.cardExpireYear)
                        || sdkParams.paymentUI) {
                    // Reached when the year is at least the current year or paymentUI is set. &&
                    // binds tighter than ||, and the first pair cannot hold after the previous
                    // branch unless paymentUI is set. A four-digit year earlier than the current
                    // one goes to the else below. The month-then-year string is checked as in
                    // validatePaymentRequest.
                    if (!SdkUtils.isCardExpired(sdkParams.cardExpireMonth + sdkParams.cardExpireYear)
                            && !sdkParams.paymentUI) {
                        errorMsg = getResources().getString(R.string.my2c2pSDK_invalid_expiryDate);
                        errCode = "";
                    } else if (SdkUtils.isEmpty(sdkParams.cardHolderName)) {
                        errorMsg = getResources().getString(R.string.my2c2pSDK_empty_cardHolderName);
                        errCode = "";
                    } else if (!SdkUtils.isEmpty(sdkParams.cardHolderEmail)
                            && !SdkUtils.isValidEmail(sdkParams.cardHolderEmail)) {
                        errorMsg = getResources().getString(R.string.my2c2pSDK_invalid_cardHolderEmail);
                        errCode = "";
                    } else if (!SdkUtils.isEmpty(sdkParams.request3DS)
                            && !sdkParams.request3DS.equalsIgnoreCase("Y")
                            && !sdkParams.request3DS.equalsIgnoreCase("N")
                            && !sdkParams.request3DS.equalsIgnoreCase("F")) {
                        errorMsg = getResources().getString(R.string.my2c2pSDK_invalid_request3DS);
                        errCode = "";
                    }
                } else {
                    // A year earlier than the current one, without paymentUI, ends here.
                    errorMsg = getResources().getString(R.string.my2c2pSDK_invalid_expiryYear);
                    errCode = "";
                }
            } else {
                // A PAN length outside 14 to 19, without paymentUI, ends here.
                errorMsg = getResources().getString(R.string.my2c2pSDK_invalid_length_pan);
                errCode = "";
            }

            // Same hash rule as validatePaymentRequest. The amount and transaction code enter the
            // HMAC even though no rule above checks them.
            if (SdkUtils.isEmpty(errorMsg) && versionValue >= 8.0D) {
                if (SdkUtils.isEmpty(sdkParams.hashValue)) {
                    if (SdkUtils.isEmpty(sdkParams.secretKey)) {
                        errorMsg = getResources().getString(R.string.my2c2pSDK_empty_secretKey);
                        errCode = "";
                    } else {
                        String amountStr = SdkUtils.formatAmount(sdkParams.currencyCode, sdkParams.amount);
                        String payload = sdkParams.merchantID + sdkParams.uniqueTransactionCode + amountStr;
                        computedHash = SdkUtils.hmacSha1Hex(payload, sdkParams.secretKey);
                    }
                } else {
                    computedHash = sdkParams.hashValue;
                }
            }

            if (!SdkUtils.isEmpty(errorMsg)) {
                errCode = "99";
            }
        } catch (NumberFormatException err) {
            errorMsg = err.getMessage();
            errCode = "501";
            err.printStackTrace();
        } catch (Exception err) {
            errorMsg = err.getMessage();
            errCode = "501";
            err.printStackTrace();
        }

        errorMessage = errorMsg;
        errorCode = errCode;
        return SdkUtils.isEmpty(errorMessage);
    }

    // An unparsable year counts as 0
    private static int parseYearOrZero(String year) {
        try {
            return Integer.parseInt(year);
        } catch (Exception err) {
            return 0;
        }
    }

    /**
     * Turns sdkParams and computedHash into the PaymentRequest XML as one string, with no
     * whitespace between elements. Most text goes through xmlEscape, while desc, panBank and
     * cardholderName use SdkUtils.escapeHtml. Amounts go through SdkUtils.formatAmount, flags
     * become Y or N, and the -1 marker becomes an empty element. paymentChannel and
     * installmentType must be non-null, and a successful validation should come first so hashValue
     * is filled.
     */
    public final String buildPaymentXml() {
        String clientAppId = "";
        // A recurring request forces storeCard on. The edit stays in sdkParams, so it is still
        // true in later builds.
        if (sdkParams.recurring) {
            sdkParams.storeCard = true;
        }

        StringBuilder xml = new StringBuilder();
        xml.append("<PaymentRequest>");
        xml.append(new StringBuilder().append("<version>")
                .append(xmlEscape(sdkParams.version)).append("</version>").toString());
        // ddMMyyHHmmss in Locale.US gives 12 ASCII digits from the device clock: day, month,
        // two-digit year, then 24-hour hours, minutes and seconds.
        xml.append(new StringBuilder().append("<timeStamp>")
                .append(nullToEmpty(new SimpleDateFormat("ddMMyyHHmmss", Locale.US).format(new Date())))
                .append("</timeStamp>").toString());
        xml.append(new StringBuilder().append("<merchantID>")
                .append(xmlEscape(sdkParams.merchantID)).append("</merchantID>").toString());
        xml.append(new StringBuilder().append("<subMerchantID>")
                .append(xmlEscape(sdkParams.subMerchantID)).append("</subMerchantID>").toString());
        xml.append(new StringBuilder().append("<uniqueTransactionCode>")
                .append(xmlEscape(sdkParams.uniqueTransactionCode)).append("</uniqueTransactionCode>").toString());
        xml.append(new StringBuilder().append("<desc>")
                .append(nullToEmpty(SdkUtils.escapeHtml(sdkParams.desc))).append("</desc>").toString());
        // formatAmount gets the currency code along with the amount. The validators build the HMAC
        // from the same call, so any change must be made in both places.
        xml.append(new StringBuilder().append("<amt>")
                .append(SdkUtils.formatAmount(sdkParams.currencyCode, sdkParams.amount)).append("</amt>").toString());
        xml.append(new StringBuilder().append("<currencyCode>")
                .append(xmlEscape(sdkParams.currencyCode)).append("</currencyCode>").toString());
        xml.append(new StringBuilder().append("<pan>")
                .append(xmlEscape(sdkParams.pan)).append("</pan>").toString());

        xml.append("<expiry>");
        xml.append(new StringBuilder().append("<month>")
                .append(xmlEscape(sdkParams.cardExpireMonth)).append("</month>").toString());
        xml.append(new StringBuilder().append("<year>")
                .append(xmlEscape(sdkParams.cardExpireYear)).append("</year>").toString());
        xml.append("</expiry>");

        xml.append(new StringBuilder().append("<storeCardUniqueID>")
                .append(xmlEscape(sdkParams.storedCardUniqueID)).append("</storeCardUniqueID>").toString());
        xml.append(new StringBuilder().append("<securityCode>")
                .append(xmlEscape(sdkParams.securityCode)).append("</securityCode>").toString());
        // clientIP is always sent as an empty element.
        xml.append("<clientIP></clientIP>");
        xml.append(new StringBuilder().append("<panCountry>")
                .append(xmlEscape(sdkParams.panCountry)).append("</panCountry>").toString());
        xml.append(new StringBuilder().append("<panBank>")
                .append(nullToEmpty(SdkUtils.escapeHtml(sdkParams.panBank))).append("</panBank>").toString());
        xml.append(new StringBuilder().append("<cardholderName>")
                .append(nullToEmpty(SdkUtils.escapeHtml(sdkParams.cardHolderName))).append("</cardholderName>").toString());
        xml.append(new StringBuilder().append("<cardholderEmail>")
                .append(xmlEscape(sdkParams.cardHolderEmail)).append("</cardholderEmail>").toString());
        xml.append(new StringBuilder().append("<payCategoryID>")
                .append(xmlEscape(sdkParams.payCategoryID)).append("</payCategoryID>").toString());
        xml.append(new StringBuilder().append("<userDefined1>")
                .append(xmlEscape(sdkParams.userDefined1)).append("</userDefined1>").toString());
        xml.append(new StringBuilder().append("<userDefined2>")
                .append(xmlEscape(sdkParams.userDefined2)).append("</userDefined2>").toString());
        xml.append(new StringBuilder().append("<userDefined3>")
                .append(xmlEscape(sdkParams.userDefined3)).append("</userDefined3>").toString());
        xml.append(new StringBuilder().append("<userDefined4>")
                .append(xmlEscape(sdkParams.userDefined4)).append("</userDefined4>").toString());
        xml.append(new StringBuilder().append("<userDefined5>")
                .append(xmlEscape(sdkParams.userDefined5)).append("</userDefined5>").toString());
        xml.append(new StringBuilder().append("<storeCard>")
                .append(sdkParams.storeCard ? "Y" : "N").append("</storeCard>").toString());
        xml.append(new StringBuilder().append("<ippTransaction>")
                .append(sdkParams.ippTransaction ? "Y" : "N").append("</ippTransaction>").toString());
        // The -1 marker for an unset period yields an empty element, while 6 yields
        // <installmentPeriod>6</installmentPeriod>.
        xml.append(new StringBuilder().append("<installmentPeriod>")
                .append(sdkParams.installmentPeriod == -1 ? "" : Integer.valueOf(sdkParams.installmentPeriod)).append("</installmentPeriod>").toString());
        xml.append(new StringBuilder().append("<interestType>")
                .append(xmlEscape(sdkParams.interestType)).append("</interestType>").toString());
        xml.append(new StringBuilder().append("<recurring>")
                .append(sdkParams.recurring ? "Y" : "N").append("</recurring>").toString());
        xml.append(new StringBuilder().append("<invoicePrefix>")
                .append(xmlEscape(sdkParams.invoicePrefix)).append("</invoicePrefix>").toString());
        // Recurring and accumulate amounts are formatted and sent even when recurring or
        // allowAccumulate is off.
        xml.append(new StringBuilder().append("<recurringAmount>")
                .append(SdkUtils.formatAmount(sdkParams.currencyCode, sdkParams.recurringAmount)).append("</recurringAmount>").toString());
        xml.append(new StringBuilder().append("<allowAccumulate>")
                .append(sdkParams.allowAccumulate ? "Y" : "N").append("</allowAccumulate>").toString());
        xml.append(new StringBuilder().append("<maxAccumulateAmt>")
                .append(SdkUtils.formatAmount(sdkParams.currencyCode, sdkParams.maxAccumulateAmt)).append("</maxAccumulateAmt>").toString());
        xml.append(new StringBuilder().append("<recurringInterval>")
                .append(sdkParams.recurringInterval == -1 ? "" : Integer.valueOf(sdkParams.recurringInterval)).append("</recurringInterval>").toString());
        xml.append(new StringBuilder().append("<recurringCount>")
                .append(sdkParams.recurringCount == -1 ? "" : Integer.valueOf(sdkParams.recurringCount)).append("</recurringCount>").toString());
        xml.append(new StringBuilder().append("<chargeNextDate>")
                .append(xmlEscape(sdkParams.chargeNextDate)).append("</chargeNextDate>").toString());
        xml.append(new StringBuilder().append("<chargeOnDate>")
                .append(xmlEscape(sdkParams.chargeOnDate)).append("</chargeOnDate>").toString());
        xml.append(new StringBuilder().append("<promotion>")
                .append(xmlEscape(sdkParams.promotion)).append("</promotion>").toString());
        // This uses computedHash, not sdkParams.hashValue, so the value comes from the last
        // validation; a null hash becomes an empty element through xmlEscape.
        xml.append(new StringBuilder().append("<hashValue>")
                .append(xmlEscape(computedHash)).append("</hashValue>").toString());
        xml.append(new StringBuilder().append("<request3DS>")
                .append(xmlEscape(sdkParams.request3DS)).append("</request3DS>").toString());
        // Credit card is signalled by an empty paymentChannel element. Every other channel sends
        // its getChannelName() value.
        xml.append(new StringBuilder().append("<paymentChannel>")
                .append(nullToEmpty(sdkParams.paymentChannel.equals(My2c2pSDK.PaymentChannel.CREDIT_CARD)
                        ? "" : sdkParams.paymentChannel.getChannelName())).append("</paymentChannel>").toString());
        // The field named a is written under hostedCardInfo, and the field named b under
        // mobilePaymentData further down.
        xml.append(new StringBuilder().append("<hostedCardInfo>")
                .append(xmlEscape(sdkParams.a)).append("</hostedCardInfo>").toString());
        xml.append(new StringBuilder().append("<statementDescriptor>")
                .append(xmlEscape(sdkParams.statementDescriptor)).append("</statementDescriptor>").toString());
        xml.append(new StringBuilder().append("<agentCode>")
                .append(xmlEscape(sdkParams.agentCode)).append("</agentCode>").toString());
        xml.append(new StringBuilder().append("<channelCode>")
                .append(xmlEscape(sdkParams.channelCode)).append("</channelCode>").toString());
        xml.append(new StringBuilder().append("<paymentExpiry>")
                .append(xmlEscape(sdkParams.paymentExpiry)).append("</paymentExpiry>").toString());
        xml.append(new StringBuilder().append("<mobileNo>")
                .append(xmlEscape(sdkParams.mobileNo)).append("</mobileNo>").toString());
        // deviceType and sdkVersion are fixed strings passed through nullToEmpty.
        xml.append(new StringBuilder().append("<deviceType>")
                .append(nullToEmpty("A")).append("</deviceType>").toString());
        xml.append(new StringBuilder().append("<sdkVersion>")
                .append(nullToEmpty("3.10.2")).append("</sdkVersion>").toString());
        xml.append(new StringBuilder().append("<paymentUI>")
                .append(sdkParams.paymentUI ? "Y" : "N").append("</paymentUI>").toString());
        xml.append(new StringBuilder().append("<mobilePaymentData>")
                .append(xmlEscape(sdkParams.b)).append("</mobilePaymentData>").toString());
        xml.append(new StringBuilder().append("<tokenizeWithoutAuthorization>")
                .append(sdkParams.tokenizeWithoutAuthorization ? "Y" : "N").append("</tokenizeWithoutAuthorization>").toString());
        // osVersion is the integer API level from Build.VERSION.SDK_INT.
        xml.append(new StringBuilder().append("<osVersion>")
                .append(Build.VERSION.SDK_INT).append("</osVersion>").toString());
        xml.append(new StringBuilder().append("<productCode>")
                .append(xmlEscape(sdkParams.productCode)).append("</productCode>").toString());
        xml.append(new StringBuilder().append("<installmentType>")
                .append(nullToEmpty(sdkParams.installmentType.getInstallmentTypeName())).append("</installmentType>").toString());
        xml.append(new StringBuilder().append("<samsungPayServiceId>")
                .append(xmlEscape(sdkParams.samsungPayServiceId)).append("</samsungPayServiceId>").toString());

        // The sub-merchant block appears only for a non-null, non-empty list, and null entries in
        // it are skipped.
        if (sdkParams.subMerchantList != null && sdkParams.subMerchantList.size() > 0) {
            xml.append("<subMerchantList>");
            for (SubMerchant subMerchant : sdkParams.subMerchantList) {
                if (subMerchant != null) {
                    // Each sub-merchant is a self-closing element. xmlEscape turns any double
                    // quote in the attribute values into &quot;, which keeps the quoted attributes
                    // intact. The amount is appended as it is.
                    xml.append(new StringBuilder().append("<subMerchant merchantID=\"")
                            .append(xmlEscape(String.valueOf(subMerchant.getMerchantID()))).append("\" uniqueTransactionCode=\"")
                            .append(xmlEscape(String.valueOf(subMerchant.getUniqueTransactionCode()))).append("\" amt=\"")
                            .append(subMerchant.getAmount()).append("\" desc=\"")
                            .append(xmlEscape(String.valueOf(subMerchant.getDesc()))).append("\" />").toString());
                }
            }
            xml.append("</subMerchantList>");
        }

        xml.append(new StringBuilder().append("<accountNo>")
                .append(xmlEscape(sdkParams.accountNo)).append("</accountNo>").toString());
        xml.append(new StringBuilder().append("<cardPin>")
                .append(xmlEscape(sdkParams.cardPin)).append("</cardPin>").toString());
        // clientAppID holds the application's package name, or "" when there is no activity or the
        // lookup throws.
        Activity activity = getActivity();
        if (activity != null) {
            try {
                clientAppId = activity.getApplication().getPackageName();
            } catch (Exception err) {
            }
        }
        xml.append(new StringBuilder().append("<clientAppID>").append(clientAppId).append("</clientAppID>").toString());
        xml.append("</PaymentRequest>");
        return xml.toString();
    }

    /**
     * Builds a PaymentInquiryReq from the unique transaction code (as invoiceNo), the merchant id,
     * the fixed version 7.0, a hash and the channel name. It then encrypts the request and
     * enqueues it with PaymentInquiryCallback on the non-secure base URL. Before sending it takes
     * the same private-key and hideProgress steps as the send methods. onResume and
     * onActivityResult call it.
     */
    public final void sendPaymentInquiry() {
        CacheManager manager = CacheManagerFactory.create(getActivity());
        // The local hash covers merchantID followed by uniqueTransactionCode with no amount, so
        // "M1" and "T100" give the HMAC of "M1T100" under secretKey. It is computed even when
        // inquiryHashValue overrides it.
        String inquiryHash = SdkUtils.hmacSha1Hex(
                sdkParams.merchantID + sdkParams.uniqueTransactionCode, sdkParams.secretKey);
        // Values are escaped before formatting, and String.format interprets % only in the
        // template, so a % inside a value is copied literally. inquiryHashValue must be non-null,
        // since it is trimmed, and a blank value selects the local hash.
        Object[] inquiryArgs = new Object[]{
                xmlEscape(sdkParams.uniqueTransactionCode),
                xmlEscape(sdkParams.merchantID),
                nullToEmpty("7.0"),
                xmlEscape(sdkParams.inquiryHashValue.trim().isEmpty()
                        ? inquiryHash
                        : sdkParams.inquiryHashValue),
                nullToEmpty(sdkParams.paymentChannel.equals(My2c2pSDK.PaymentChannel.CREDIT_CARD)
                        ? "" : sdkParams.paymentChannel.getChannelName())
        };

        // The template order must match inquiryArgs: invoiceNo, merchantID, version, hashValue,
        // paymentChannel. With "T100" and "M1" the result starts
        // <PaymentInquiryReq><invoiceNo>T100</invoiceNo><merchantID>M1</merchantID><version>7.0</version>.
        StringBuilder payloadForInquiry = new StringBuilder();
        payloadForInquiry.append("<PaymentInquiryReq>");
        payloadForInquiry.append("<invoiceNo>%s</invoiceNo>");
        payloadForInquiry.append("<merchantID>%s</merchantID>");
        payloadForInquiry.append("<version>%s</version>");
        payloadForInquiry.append("<hashValue>%s</hashValue>");
        payloadForInquiry.append("<paymentChannel>%s</paymentChannel>");
        payloadForInquiry.append("</PaymentInquiryReq>");

        String formattedPayload = String.format(Locale.US, payloadForInquiry.toString(), inquiryArgs);
        if (SdkUtils.isEmpty(My2c2pConfig.getInstance(getActivity()).privateKey)) {
            try {
                My2c2pConfig.initPK(getActivity(), sdkParams.privateKey);
            } catch (InvalidKeyException2 err) {
                ((My3DSActivity) getActivity()).a(
                        "201",
                        "Invalid My2c2pKey", null);
            }
        }
        hideProgress();
        HashMap params = new HashMap<>();
        try {
            // On an encryption error the host's a receives "501", and the inquiry is still
            // enqueued with an empty params map.
            params.put("payment_xml",
                    PayloadDecryptor.encrypt(getActivity(), formattedPayload.getBytes()));
        } catch (Exception err) {
            ((My3DSActivity) getActivity()).a("501", err.getMessage(), null);
        }
        manager.enqueue(1, new PaymentInquiryCallback(this, getActivity(), params,
                sdkParams.productionMode
                        ? My2c2pConfig.getInstance(getActivity()).baseUrlProd
                        : My2c2pConfig.getInstance(getActivity()).baseUrl));
    }

    /**
     * Calls the host's g() only while attached. Any exception is ignored, so a call from a
     * detached fragment does nothing.
     */
    public final void hideProgress() {
        try {
            if (isAdded() && getActivity() != null) {
                ((My3DSActivity) getActivity()).g();
            }
        } catch (Exception err) {
        }
    }
}
