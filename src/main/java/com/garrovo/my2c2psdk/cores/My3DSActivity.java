/*
 * Runs a card-payment screen driven by a My2c2pSDK parameter object that arrives in the launching
 * intent. onCreate installs the key and production flag, then either builds the full payment UI
 * and requests the merchant's payment options, or shows one fragment (Samsung Pay or a
 * payment-option screen) in the non-UI layout. onResume validates the parameters and ends the
 * activity with a failure response when a check fails. ActivityHandler messages fill in merchant
 * details and dismiss the progress dialog. The caller gets a My2c2pResponse under the "Response"
 * extra: status C on cancel, F on failure.
 */
package com.garrovo.my2c2psdk.cores;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evdenia.app.R;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.PaymentTypeFragment;
import unnamed.CacheManager;
import unnamed.ApiRequest;
import unnamed.FragmentManager;
import unnamed.TaskRunner2;
import unnamed.ActivityRef;
import unnamed.SdkUtils;
import unnamed.ImageLoader;
import unnamed.InvalidKeyException2;
import unnamed.PaymentOptionFragment;
import unnamed.LogSink;
import unnamed.SamsungPayFragment;
import unnamed.FragmentTransaction;
import unnamed.PaymentRequest3;
import unnamed.Flags;
import unnamed.CardInfo;
import unnamed.PaymentMethodBuilder;
import unnamed.CurrencyFormatter;
import unnamed.ApiRequestHelper;

/**
 * Static accessors below let other classes read and set the private fields. The payment UI depends
 * on transactionInfo, responseState and paymentFragment being set before handler message 0
 * arrives.
 */
public class My3DSActivity extends BaseActivity {

    /**
     * Read from the intent in onCreate and changed in place afterwards (version, cardType, and the
     * amount and codes in tokenize mode). Fragments receive this same object through their
     * argument bundles.
     */
    private My2c2pSDK sdk;

    private Button cancelButton;
    private LinearLayout paymentMethodDetailsLayout;
    private LinearLayout invoiceNoDetailsLayout;
    private LinearLayout amountDetailsLayout;
    private LinearLayout processingLayout;
    private RelativeLayout productDetailsLayout;
    /**
     * Empty means no error. onCreate sets it on a bad key and onResume's checks overwrite it; any
     * non-empty value at the end of onResume finishes the activity.
     */
    private String errorMessage = "";
    private TextView productDetailsText;
    private TextView invoiceNoText;
    private TextView amountText;
    private TextView merchantNameText;
    private TextView addressText;
    private TextView contactEmailText;
    private TextView payingToTitleText;
    /**
     * Created in onCreate. showProcessingDialog creates it again if it has been cleared to null.
     */
    private ProgressDialog progressDialog;
    /**
     * Replaced on every showPaymentFragment call, so handler message 0 always reaches the fragment
     * shown most recently.
     */
    private PaymentTypeFragment paymentFragment;
    /**
     * Set through setResponseState. When its items list holds exactly one entry, cancelOrReset
     * cancels instead of reopening the payment-type list.
     */
    private PaymentMethodBuilder responseState;

    private ImageView merchantIconView;
    /**
     * Set through setTransactionInfo. bindMerchantInfo dereferences it without a null check, so it
     * must be set before message 0 is handled.
     */
    private CardInfo transactionInfo;
    private final ActivityHandler handler = new ActivityHandler(this);

    public CardInfo getTransactionInfo() {
        return transactionInfo;
    }

    public PaymentMethodBuilder getResponseState() {
        return responseState;
    }

    /**
     * Holds the activity only weakly, so queued messages do not keep a destroyed activity
     * reachable.
     */
    static class ActivityHandler extends Handler {
        private final WeakReference<My3DSActivity> activityRef;

        public ActivityHandler(My3DSActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            PaymentMethodBuilder responseState;
            My3DSActivity activity = activityRef.get();
            // If the activity has already been collected, the message is dropped.
            if (activity != null) {
                switch (msg.what) {
                    // Binds the merchant header and then passes the payment items to the current
                    // payment fragment. This needs the payment-UI views from initPaymentUi and
                    // both transactionInfo and responseState to be set.
                    case 0:
                        My3DSActivity.bindMerchantInfo(activity);
                        responseState = activity.getResponseState();
                        My3DSActivity.getPaymentFragment(activity).showPaymentOptions(responseState.items, true);
                        break;
                    // Any other value of what is ignored.
                    case 1:
                        activity.dismissProgressDialog();
                        break;
                }
            }
        }
    }

    /**
     * With exactly one payment item, the current screen stays as it is. Otherwise, including when
     * responseState is null, a fresh payment-type fragment slides in.
     */
    public void resetPaymentView() {

        if (getResponseState() != null && getResponseState().items.size() == 1) {
            return;
        } else {
            showPaymentFragment();
        }
    }

    public void dismissProgressDialog() {

        // Exceptions from dismiss are swallowed so that callers such as onDestroy carry on with
        // teardown.
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Prefers the nested "My2c2pSDKBundle" bundle and falls back to the intent's top-level
        // extras.
        Bundle bundle = getIntent().getBundleExtra("My2c2pSDKBundle");
        if (bundle == null)
            bundle = getIntent().getExtras();
        if (bundle != null) {

            // If the parcelable is absent, sdk stays null and onResume finishes with code "201".
            sdk = bundle.getParcelable("My2c2pSDK");

            if (sdk != null) {

                errorMessage = "";

                try {

                    // A key failure skips everything below, including setContentView. errorMessage
                    // then holds "Invalid My2c2pKey", and if none of onResume's checks overwrite
                    // it, onResume fails with an empty respCode.
                    My2c2pConfig.initPK(this, sdk.privateKey);
                    My2c2pConfig.getInstance(this).isProductionMode = sdk.productionMode;

                    // Created up front, so later showProcessingDialog calls reuse this instance
                    // instead of building one.
                    progressDialog = new ProgressDialog(this);
                    progressDialog.setMessage(getResources().getString(R.string.my2c2pSDK_processing));
                    progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    progressDialog.setCancelable(false);
                    progressDialog.setCanceledOnTouchOutside(false);

                    // The payment-UI path always uses OPEN_LOOP. The non-UI path picks the card
                    // type in adjustCardType before inflating its layout.
                    if (sdk.paymentUI) {
                        sdk.version = String.valueOf(9.7);
                        sdk.cardType = My2c2pSDK.CardType.OPEN_LOOP;
                        setContentView(R.layout.activity_my2c2p_3ds_payment_ui);
                        initPaymentUi();
                    } else {
                        adjustCardType();
                        setContentView(R.layout.activity_my2c2p_3ds_payment_non_ui);
                        boolean isSamsungPay = sdk != null
                                && sdk.paymentChannel != null
                                && sdk.paymentChannel.equals(My2c2pSDK.PaymentChannel.SAMSUNG_PAY);

                        // The Samsung Pay fragment also receives the channel as a separate
                        // serializable argument; the option fragment gets only the SDK object.
                        if (isSamsungPay) {
                            SamsungPayFragment samsungPayFragment = new SamsungPayFragment();
                            Bundle args = new Bundle();
                            args.putParcelable("My2c2pSDK", sdk);
                            args.putSerializable("PaymentChannel", sdk.paymentChannel);
                            samsungPayFragment.setArguments(args);
                            showFragment(samsungPayFragment);
                        } else {
                            PaymentOptionFragment paymentOptionFragment = new PaymentOptionFragment();
                            Bundle args = new Bundle();
                            args.putParcelable("My2c2pSDK", sdk);
                            paymentOptionFragment.setArguments(args);
                            showFragment(paymentOptionFragment);
                        }
                    }
                } catch (InvalidKeyException2 e) {
                    errorMessage = "Invalid My2c2pKey";
                    e.printStackTrace();
                } catch (StringIndexOutOfBoundsException e) {
                    errorMessage = "Invalid My2c2pKey";
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onDestroy() {

        // References are cleared after the fields are no longer needed. dismissProgressDialog must
        // run before progressDialog is nulled because it reads that field.
        sdk = null;
        cancelButton = null;
        paymentMethodDetailsLayout = null;
        invoiceNoDetailsLayout = null;
        amountDetailsLayout = null;
        processingLayout = null;
        productDetailsLayout = null;
        errorMessage = null;
        productDetailsText = null;
        invoiceNoText = null;
        amountText = null;
        merchantNameText = null;
        addressText = null;
        contactEmailText = null;
        payingToTitleText = null;
        merchantIconView = null;
        dismissProgressDialog();
        progressDialog = null;
        super.onDestroy();
    }

    @Override
    public void onResume() {

        super.onResume();

        // Runs on every resume, so the checks below repeat each time the activity returns to the
        // foreground.
        if (sdk == null) {
            finishWithFailure("201", "My2c2pSDK param is not set", null);
            return;
        }

        String respCode = "";

        // Field checks apply only in payment-UI mode. In non-UI mode, only an error left by
        // onCreate's key handling can end the activity here.
        if (sdk.paymentUI) {
            // Tokenize mode needs merchantID and secretKey, and request3DS must be empty or Y, N
            // or F in any case. For example, "y" passes and "X" gives "99".
            if (sdk.tokenizeWithoutAuthorization) {
                if (!SdkUtils.isEmpty(sdk.merchantID)) {
                    if (!SdkUtils.isEmpty(sdk.secretKey)) {
                        if (SdkUtils.isEmpty(sdk.request3DS)
                                || sdk.request3DS.equalsIgnoreCase("Y")
                                || sdk.request3DS.equalsIgnoreCase("N")
                                || sdk.request3DS.equalsIgnoreCase("F")) {

                            respCode = "";
                        } else {
                            respCode = "99";
                            errorMessage = getResources().getString(R.string.my2c2pSDK_invalid_request3DS);
                        }
                    } else {
                        respCode = "99";
                        errorMessage = getResources().getString(R.string.my2c2pSDK_empty_secretKey);
                    }
                } else {
                    respCode = "03";
                    errorMessage = getResources().getString(R.string.my2c2pSDK_empty_merchantID);
                }
            } else {
                if (!SdkUtils.isEmpty(sdk.merchantID)) {
                    if (!SdkUtils.isEmpty(sdk.desc)) {
                        if (!SdkUtils.isEmpty(sdk.uniqueTransactionCode)) {
                            // uniqueTransactionCode is non-empty here. The 12-character limit
                            // applies only to the ONE_TWO_THREE channel with a currency other than
                            // 702, 764 or 458; for example, ONE_TWO_THREE with "840" and a
                            // 13-character code gives "501". paymentChannel and currencyCode are
                            // dereferenced here.
                            if (!SdkUtils.isNotEmpty(sdk.uniqueTransactionCode)
                                    || (!sdk.paymentChannel.equals(My2c2pSDK.PaymentChannel.ONE_TWO_THREE)
                                    || sdk.currencyCode.equalsIgnoreCase("702")
                                    || sdk.currencyCode.equalsIgnoreCase("764")
                                    || sdk.currencyCode.equalsIgnoreCase("458")
                                    || sdk.uniqueTransactionCode.length() <= 12)) {
                                // After the channel rule passes, any code longer than 20
                                // characters is rejected, on every channel.
                                if (SdkUtils.isNotEmpty(sdk.uniqueTransactionCode)
                                        && sdk.uniqueTransactionCode.length() > 20) {

                                    respCode = "501";
                                    errorMessage = getResources().getString(R.string.my2c2pSDK_invalid_unique_transaction_code_length_20);
                                } else if (SdkUtils.isNotEmpty(sdk.uniqueTransactionCode)
                                        && !sdk.uniqueTransactionCode.matches("^[a-zA-Z_0-9]+(?: [a-zA-Z_0-9 ]+)?$")) {

                                    respCode = "501";
                                    errorMessage = getResources().getString(R.string.my2c2pSDK_invalid_unique_transaction_code_special);
                                } else {
                                    if (!SdkUtils.isEmpty(sdk.currencyCode)) {
                                        // Zero or negative amounts give "13". This check is not on
                                        // the tokenize path, where initPaymentUi sets the amount
                                        // to 0.0.
                                        if (sdk.amount > 0) {
                                            if (!SdkUtils.isNotEmpty(sdk.storedCardUniqueID)
                                                    || !SdkUtils.isEmpty(sdk.pan)
                                                    || sdk.paymentUI) {

                                                if (!SdkUtils.isEmpty(sdk.secretKey)) {
                                                    // The installment filter is checked only for the
                                                    // ALL, INSTALLMENT and CREDIT_CARD_INSTALLMENT
                                                    // options; for other options it passes unchecked.
                                                    if (sdk.paymentOption.equals(My2c2pSDK.PaymentOption.ALL)
                                                            || sdk.paymentOption.equals(My2c2pSDK.PaymentOption.INSTALLMENT)
                                                            || sdk.paymentOption.equals(My2c2pSDK.PaymentOption.CREDIT_CARD_INSTALLMENT)) {
                                                        // matches() covers the whole string: digits
                                                        // separated by single commas. "3,6,10" passes;
                                                        // "3,,6" and "3," give "9084". A valid or empty
                                                        // filter leaves respCode empty.
                                                        if (!SdkUtils.isEmpty(sdk.installmentPeriodFilter)
                                                                && !sdk.installmentPeriodFilter.matches("\\d+([\\d,]?\\d)*(\\\\d+)?")) {
                                                            respCode = "9084";
                                                            errorMessage = getResources().getString(R.string.my2c2pSDK_invalid_installment_period_filter);
                                                        }
                                                    }
                                                } else {
                                                    respCode = "99";
                                                    errorMessage = getResources().getString(R.string.my2c2pSDK_empty_secretKey);
                                                }
                                            } else {
                                                respCode = "03";
                                                errorMessage = getResources().getString(R.string.my2c2pSDK_empty_pan);
                                            }
                                        } else {
                                            respCode = "13";
                                            errorMessage = getResources().getString(R.string.my2c2pSDK_invalid_amount);
                                        }
                                    } else {
                                        respCode = "406";
                                        errorMessage = getResources().getString(R.string.my2c2pSDK_empty_currencyCode);
                                    }
                                }
                            } else {
                                respCode = "501";
                                errorMessage = getResources().getString(R.string.my2c2pSDK_invalid_unique_transaction_code_length_12);
                            }
                        } else {
                            respCode = "412";
                            errorMessage = getResources().getString(R.string.my2c2pSDK_empty_uniqueTransactionCode);
                        }
                    } else {
                        respCode = "303";
                        errorMessage = getResources().getString(R.string.my2c2pSDK_empty_description);
                    }
                } else {
                    respCode = "03";
                    errorMessage = getResources().getString(R.string.my2c2pSDK_empty_merchantID);
                }
            }
        }

        // The decision rests on errorMessage, not respCode, so a key error from onCreate fails
        // here even though respCode is still "".
        if (SdkUtils.isNotEmpty(errorMessage)) {
            finishWithFailure(respCode, errorMessage, null);
        }
    }

    /**
     * The back key does nothing; the activity ends only through cancelPayment, finishWithFailure
     * or other finish calls.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * Puts the fragment into fragment_holder without animation. The fragment's simple class name
     * serves as both the tag and the back-stack entry name.
     */
    public void showFragment(ActivityRef fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = new FragmentTransaction(fragmentManager);
        transaction.addOperation(R.id.fragment_holder, fragment, fragment.getClass().getSimpleName(), 2);
        transaction.addToBackStack(fragment.getClass().getSimpleName());
        transaction.commitInternal(false);
    }

    /**
     * Same as showFragment, but the new fragment enters from the right and the old one leaves to
     * the left; pop animations are turned off.
     */
    public void replaceFragmentSlideRight(ActivityRef fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = new FragmentTransaction(fragmentManager);
        transaction.enterAnim = R.anim.slide_in_right;
        transaction.exitAnim = R.anim.slide_out_left;
        transaction.popEnterAnim = 0;
        transaction.popExitAnim = 0;
        transaction.addOperation(R.id.fragment_holder, fragment, fragment.getClass().getSimpleName(), 2);
        transaction.addToBackStack(fragment.getClass().getSimpleName());
        transaction.commitInternal(false);
    }

    /**
     * Mirror of replaceFragmentSlideRight: entry from the left, exit to the right, no pop
     * animations.
     */
    public void replaceFragmentSlideLeft(ActivityRef fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = new FragmentTransaction(fragmentManager);
        transaction.enterAnim = R.anim.slide_in_left;
        transaction.exitAnim = R.anim.slide_out_right;
        transaction.popEnterAnim = 0;
        transaction.popExitAnim = 0;
        transaction.addOperation(R.id.fragment_holder, fragment, fragment.getClass().getSimpleName(), 2);
        transaction.addToBackStack(fragment.getClass().getSimpleName());
        transaction.commitInternal(false);
    }

    /**
     * Order matters. Views must be bound before the header is filled, and the tokenize fields are
     * cleared before the request copies them from sdk.
     */
    private void initPaymentUi() {

        paymentMethodDetailsLayout = findViewById(R.id.ll_paymentMethodDetails);
        invoiceNoDetailsLayout = findViewById(R.id.ll_invoiceNoDetails);
        amountDetailsLayout = findViewById(R.id.ll_amountDetails);
        processingLayout = findViewById(R.id.ll_payment_processing);
        productDetailsLayout = findViewById(R.id.rl_productDetails);
        productDetailsText = findViewById(R.id.tv_productDetails);
        invoiceNoText = findViewById(R.id.tv_invoiceNo);
        amountText = findViewById(R.id.tv_amount);
        merchantNameText = findViewById(R.id.tv_merchant_name);
        addressText = findViewById(R.id.tv_address);
        contactEmailText = findViewById(R.id.tv_contact_email);
        payingToTitleText = findViewById(R.id.tv_paying_to_title);
        merchantIconView = findViewById(R.id.iv_merchant_icon);

        cancelButton = findViewById(R.id.btn_cancel);
        // The cancel button is the only shown way for a user to leave this screen, since back is
        // disabled.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelPayment();
            }
        });

        showPaymentFragment();

        paymentMethodDetailsLayout.setVisibility(View.VISIBLE);
        setProcessingVisibility(View.VISIBLE);
        productDetailsText.setText(sdk.desc);
        invoiceNoText.setText(sdk.uniqueTransactionCode);
        // Two decimals with a dot separator and no grouping; for example, 1234.5 becomes
        // "1234.50".
        String formattedAmount = String.format(Locale.US, "%.2f", sdk.amount);
        if (formattedAmount.indexOf(",") != -1) {
            formattedAmount = formattedAmount.replace(",", ".");
        }
        // The currency code is mapped to a symbol and joined with a space, giving for example
        // "<symbol> 1234.50".
        amountText.setText(CurrencyFormatter.getCurrencySymbol(sdk.currencyCode)
                + " " + formattedAmount);

        // Hides the invoice, amount and product rows and zeroes the amount, unique code and
        // stored-card ID, so the request built below carries 0.0 and empty strings.
        if (sdk.tokenizeWithoutAuthorization) {

            payingToTitleText.setText(getResources().getString(R.string.my2c2pSDK_paying_tokenize));
            productDetailsLayout.setVisibility(View.GONE);
            invoiceNoDetailsLayout.setVisibility(View.GONE);
            amountDetailsLayout.setVisibility(View.GONE);
            sdk.amount = 0.0;
            sdk.uniqueTransactionCode = "";
            sdk.storedCardUniqueID = "";
        }

        TaskRunner2 taskRunner = CacheManager.getTaskRunner(this);
        MerchantDetailsCallback request;
        try {
            // Uses sdk.productionMode, which onCreate also copied into the config singleton.
            String url = sdk.productionMode ?
                    My2c2pConfig.getInstance(this).apiMerchantPaymentOptionUrlProd
                    : My2c2pConfig.getInstance(this).apiMerchantPaymentOptionUrl;
            // The spinner is shown before the request is queued; dismissProgressDialog or handler
            // message 1 hides it.
            showProcessingDialog();
            PaymentRequest3 paymentRequest = new PaymentRequest3();
            paymentRequest.prepare();
            paymentRequest.initDefaults();
            paymentRequest.setMerchantID(sdk.merchantID);
            paymentRequest.setAmount(sdk.amount);
            paymentRequest.setUniqueTransactionCode(sdk.uniqueTransactionCode);
            paymentRequest.setCurrencyCode(sdk.currencyCode);
            paymentRequest.setInterestType(sdk.interestType);
            paymentRequest.setPaymentOption(sdk.paymentOption.getOptionName());
            paymentRequest.setRequest3DS(sdk.request3DS);
            paymentRequest.setStoredCardUniqueID(sdk.storedCardUniqueID);
            paymentRequest.setRecurring(sdk.recurring);
            paymentRequest.setInvoicePrefix(sdk.invoicePrefix);
            paymentRequest.setPromotion(sdk.promotion);
            paymentRequest.setTokenizeWithoutAuthorization(sdk.tokenizeWithoutAuthorization);
            paymentRequest.setProductCode(sdk.productCode);
            paymentRequest.setInstallmentPeriodFilter(sdk.installmentPeriodFilter);
            paymentRequest.setUseStoredCardOnly(sdk.useStoredCardOnly);
            paymentRequest.setCardHolderEmail(sdk.cardHolderEmail);
            paymentRequest.setSubMerchantList(sdk.subMerchantList);
            HashMap<String, String> params = new HashMap<>();
            params.put("api_format", "json");

            // Serialize the request; on failure an empty value is sent
            String merchantDetails = "";
            // The entry lists are all empty, so combinedEntries ends up empty with an initial
            // capacity of 0 + 0 + 3 = 3.
            try {
                ApiRequestHelper requestHelper = ApiRequestHelper.DEFAULT;
                HashMap extraOptions = new HashMap<>();
                ArrayList primaryEntries = new ArrayList<>();
                ArrayList secondaryEntries = new ArrayList<>();
                LogSink logSink = ApiRequest.DEFAULT_LOG_SINK;
                int primaryStyle = ApiRequest.DEFAULT_PRIMARY_STYLE;
                int secondaryStyle = ApiRequest.DEFAULT_SECONDARY_STYLE;
                ArrayDeque pendingEntries = new ArrayDeque<>();
                int primarySize = primaryEntries.size();
                int capacity = secondaryEntries.size() + primarySize + 3;
                ArrayList combinedEntries = new ArrayList<>(capacity);
                combinedEntries.addAll(primaryEntries);
                Collections.reverse(combinedEntries);
                ArrayList reversedSecondary = new ArrayList<>(secondaryEntries);
                Collections.reverse(reversedSecondary);
                combinedEntries.addAll(reversedSecondary);
                boolean supported = Flags.supported;
                HashMap optionsCopy = new HashMap<>(extraOptions);
                new ArrayList<>(primaryEntries);
                new ArrayList<>(secondaryEntries);
                ArrayList pendingCopy = new ArrayList<>(pendingEntries);
                // The serialized PaymentRequest3 becomes the merchant_details form value,
                // alongside api_format=json.
                merchantDetails = new ApiRequest(requestHelper, 1, optionsCopy, false, logSink, combinedEntries,
                        primaryStyle, secondaryStyle, pendingCopy).serialize(paymentRequest).toString();
            } catch (Exception e) {
            }

            params.put("merchant_details", merchantDetails);
            request = new MerchantDetailsCallback(this, this, params, url, false);
        } catch (Exception e) {
            e.printStackTrace();
            request = null;
        }
        taskRunner.enqueue(4, request);

    }

    /**
     * Package-level access points for code outside the activity. The setters return the value they
     * stored.
     */
    public static ActivityHandler getHandler(My3DSActivity activity) {
        return activity.handler;
    }

    public static PaymentMethodBuilder getResponseStateOf(My3DSActivity activity) {
        return activity.responseState;
    }

    public static PaymentTypeFragment getPaymentFragment(My3DSActivity activity) {
        return activity.paymentFragment;
    }

    public static CardInfo setTransactionInfo(My3DSActivity activity, CardInfo transactionInfo) {
        activity.transactionInfo = transactionInfo;
        return transactionInfo;
    }

    public static PaymentMethodBuilder setResponseState(My3DSActivity activity, PaymentMethodBuilder responseState) {
        activity.responseState = responseState;
        return responseState;
    }

    /**
     * Fills the merchant header from transactionInfo. Address and contact e-mail rows are hidden
     * when their value is empty, and the logo is loaded into merchantIconView.
     */
    public static void bindMerchantInfo(My3DSActivity activity) {

        activity.merchantNameText.setText(activity.transactionInfo.getMerchantInfo().getName());
        if (SdkUtils.isNotEmpty(activity.transactionInfo.getMerchantInfo().getAddress())) {
            activity.addressText.setText(activity.transactionInfo.getMerchantInfo().getAddress());
        } else {
            activity.addressText.setVisibility(View.GONE);
        }
        if (SdkUtils.isNotEmpty(activity.transactionInfo.getMerchantInfo().getContactEmail())) {
            // The e-mail is inserted into the my2c2pSDK_contact_email resource string, formatted
            // with Locale.US.
            activity.contactEmailText.setText(String.format(Locale.US, activity.getString(R.string.my2c2pSDK_contact_email), activity.transactionInfo.getMerchantInfo().getContactEmail()));
        } else {
            activity.contactEmailText.setVisibility(View.GONE);
        }
        // One ImageLoader is shared through its static instance field, created on first use with
        // this activity.
        ImageLoader imageLoader = ImageLoader.instance;
        if (imageLoader == null) {
            imageLoader = new ImageLoader(activity);
            ImageLoader.instance = imageLoader;
        }
        imageLoader.load(activity.transactionInfo.getMerchantInfo().getLogoUrl(), activity.merchantIconView);
    }

    public static CardInfo getTransactionInfo(My3DSActivity activity) {
        return activity.transactionInfo;
    }

    public static My2c2pSDK getSdk(My3DSActivity activity) {
        return activity.sdk;
    }

    /**
     * Sets version to "9.7". CLOSED_LOOP is chosen only for an installment-plan transaction whose
     * installmentType is LOAN_CARD; every other case gets OPEN_LOOP.
     */
    private void adjustCardType() {
        sdk.version = String.valueOf(9.7);
        if (sdk.ippTransaction
                && sdk.installmentType.equals(My2c2pSDK.InstallmentType.LOAN_CARD)) {
            sdk.cardType = My2c2pSDK.CardType.CLOSED_LOOP;
        } else {
            sdk.cardType = My2c2pSDK.CardType.OPEN_LOOP;
        }
    }

    /**
     * Builds a new PaymentTypeFragment around the same sdk object each time and slides it in from
     * the left.
     */
    private void showPaymentFragment() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("My2c2pSDK", sdk);
        paymentFragment = new PaymentTypeFragment();
        paymentFragment.setArguments(bundle);
        replaceFragmentSlideLeft(paymentFragment);
    }

    /**
     * Returns status "C" with code "301" and RESULT_CANCELED, then closes.
     */
    public void cancelPayment() {
        Intent intent = new Intent();
        My2c2pResponse response = new My2c2pResponse();
        response.setStatus("C");
        response.setRespCode("301");
        response.setFailReason("The transaction is canceled");
        intent.putExtra("Response", response);
        setResult(RESULT_CANCELED, intent);
        finish();
    }

    /**
     * Returns RESULT_OK even for failures; the status "F" inside the response marks the outcome.
     * When a pending response object is given, its resCode and resDesc override the arguments. For
     * example, {"resCode":"05"} replaces only the code and keeps the fail reason.
     */
    public void finishWithFailure(String respCode, String failReason, JSONObject pendingPaymentRespObj) {
        try {
            My2c2pResponse response = new My2c2pResponse();
            response.setStatus("F");
            response.setRespCode(respCode);
            response.setFailReason(failReason);

            if (pendingPaymentRespObj != null) {
                if (pendingPaymentRespObj.has("resDesc")) {
                    response.setFailReason(pendingPaymentRespObj.getString("resDesc"));
                }
                if (pendingPaymentRespObj.has("resCode")) {
                    response.setRespCode(pendingPaymentRespObj.getString("resCode"));
                }
            }

            Intent intent = new Intent();
            intent.putExtra("Response", response);
            setResult(RESULT_OK, intent);
            finish();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * With exactly one payment item there is no list to go back to, so the payment is cancelled;
     * otherwise the payment-type list is shown again.
     */
    public void cancelOrReset() {

        if (getResponseState() != null && getResponseState().items.size() == 1) {
            cancelPayment();
        } else {
            showPaymentFragment();
        }
    }

    public void showProcessingDialog() {

        try {
            // Hides the keyboard first, then recreates the dialog if onDestroy or an earlier step
            // cleared it. It is shown only while the activity is not finishing and the dialog is
            // not already showing; exceptions are swallowed.
            SdkUtils.hideKeyboard(this);
            if (!isFinishing() && progressDialog == null) {
                progressDialog = new ProgressDialog(this);
                progressDialog.setMessage(getResources().getString(R.string.my2c2pSDK_processing));
                progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                progressDialog.setCancelable(false);
                progressDialog.setCanceledOnTouchOutside(false);
            }
            if (!isFinishing()
                    && progressDialog != null
                    && !progressDialog.isShowing()) {
                progressDialog.show();
            }
        } catch (Exception e) {
        }
    }

    public void setProcessingVisibility(int visibility) {
        // processingLayout is bound only in payment-UI mode and is cleared in onDestroy, so the
        // null check covers the non-UI layout and teardown.
        if (processingLayout != null)
            processingLayout.setVisibility(visibility);
    }
}
