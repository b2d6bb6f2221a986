/*
 * Hosts the payment page in a WebView and turns the end of that flow into an activity result.
 * onCreate reads the SDK and the start URL from the intent, picks the production or test term URL
 * and regex from My2c2pConfig, and loads the start page. PaymentWebViewClient manages the cancel
 * button, the loading bar and a 62-second timeout. On each finished page it checks whether the
 * term URL was reached, and if so it injects script that hands the paymentResponse field to
 * JsBridge. JsBridge decrypts and parses that payload, checks its HMAC for success codes, and
 * finishes with a My2c2pResponse under the Response extra.
 */
package com.garrovo.my2c2psdk.cores;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.alipay.sdk.app.H5PayCallback;
import com.alipay.sdk.app.PayTask;
import com.evdenia.app.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

import unnamed.AlipayResult;
import unnamed.Base64Decoder2;
import unnamed.ChannelChecker;
import unnamed.InvalidKeyException2;
import unnamed.JsonMapper;
import unnamed.JsonTypeRef;
import unnamed.PayloadDecryptor;
import unnamed.SdkUtils;

public class OTPActivity extends BaseActivity {


    /**
     * Mirrors whether loadingBar is shown. onCreate sets it before the first page, so
     * onPageStarted does not show the bar a second time.
     */
    private boolean loading;
    private ProgressBar loadingBar;
    private LinearLayout rootLayout;
    private WebView webView;
    /**
     * Page-type flags recomputed by matchUrls on each finished page and read by onPageFinished and
     * shouldShowClose.
     */
    boolean isPaywithProcessUrl = false; boolean isSlipGenericUrl = false; boolean isPaySlipUrl = false;
    boolean isResultUrl = false; boolean isWebPaymentResultUrl = false; boolean isAlreadyPaidUrl = false;
    boolean isRedirectUrl = false; boolean is123PaymentUrl = false; boolean is123MerchantUrl = false;
    private Button cancelButton;
    /**
     * Read from the My2c2pSDK parcelable extra. The channel, the channel code and the keys used
     * later all come from it.
     */
    private My2c2pSDK sdk;
    private String openUrl;
    private String termUrl;
    /**
     * Pattern used to compare the term URL with the current page while ignoring the text matched
     * by its first group.
     */
    private String termUrlRegex;
    /**
     * Set only when the current page is the term URL and cleared on every page start. It is
     * volatile because JsBridge reads it on the WebView's JavaScript thread rather than the UI
     * thread.
     */
    private volatile boolean termUrlLoaded;

    // Flags which result or payment slip page the URL points to
    private void matchUrls(String url) {
        try {
            isPaywithProcessUrl = Pattern.compile("(?i)^https://([a-zA-Z0-9.]+)/payment/paywith123process.aspx([?a-zA-Z0-9=&]*)", Pattern.CASE_INSENSITIVE).matcher(url).matches();
            isSlipGenericUrl = Pattern.compile("(?i)^https://([a-zA-Z0-9.]+)/PaymentMerchant/PaymentSlip/Generic/([?a-zA-Z0-9=&/]+)", Pattern.CASE_INSENSITIVE).matcher(url).matches();
            isPaySlipUrl = Pattern.compile("(?i)^https://([a-zA-Z0-9./]+)/payment/pay/slip", Pattern.CASE_INSENSITIVE).matcher(url).matches();
            isResultUrl = Pattern.compile("(?i)^https://([a-zA-Z0-9.]+)/payment/result([?a-zA-Z0-9=&.]*)\\?response=([?a-zA-Z0-9=&]+)", Pattern.CASE_INSENSITIVE).matcher(url).matches();
            isWebPaymentResultUrl = Pattern.compile("(?i)^https://([a-zA-Z0-9.]+)/PaymentMerchant/webpayment/result/\\?paymentCode=([?a-zA-Z0-9=&]+)", Pattern.CASE_INSENSITIVE).matcher(url).matches();
            isAlreadyPaidUrl = Pattern.compile("(?i)^https://([a-zA-Z0-9.]+)/PaymentMerchant/PaymentSlip/AlreadyPaid/([?a-zA-Z0-9=&/]+)", Pattern.CASE_INSENSITIVE).matcher(url).matches();
            isRedirectUrl = Pattern.compile("(?i)^https://([a-zA-Z0-9.]+)/PaymentMerchant/PaymentSlip/RedirectToMerchant/([?a-zA-Z0-9=&/]+)", Pattern.CASE_INSENSITIVE).matcher(url).matches();
            is123PaymentUrl = Pattern.compile("(?i)^https://(.*123.*).2c2p.com/payment/(.+?)", Pattern.CASE_INSENSITIVE).matcher(url).matches();
            is123MerchantUrl = Pattern.compile("(?i)^https://(.*123.*).2c2p.com/PaymentMerchant/(.+?)", Pattern.CASE_INSENSITIVE).matcher(url).matches();

        } catch (Exception e) {

        }
    }
    @SuppressWarnings("deprecation")
    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my2c2p_otp);
        SdkUtils.setupActivity(this);
        SdkUtils.setupContentView(findViewById(android.R.id.content));
        termUrl = "";
        rootLayout = findViewById(R.id.ll_root);
        RelativeLayout mNavigationRoot = findViewById(R.id.rl_nav_root);
        loadingBar = findViewById(R.id.pb_loading);
        cancelButton = findViewById(R.id.btn_cancel);
        cancelButton.setOnClickListener(new CancelClickListener(this));
        Bundle bundle = getIntent().getExtras();
        String acsUrl = "";
        if (bundle != null) {
            sdk = bundle.getParcelable("My2c2pSDK");

            // Without a parcelled SDK nothing later can run, so the activity finishes with the
            // invalid-SDK message.
            if (sdk == null) {
                finishWithError(getResources().getString(R.string.my2c2pSDK_invalid_sdk));
                return;
            }

            // productionMode selects the Prod variants of the ACS URL, the term URL and the term
            // regex from the shared config.
            acsUrl = sdk.productionMode ? My2c2pConfig.getInstance(this).apiACSUrlProd : My2c2pConfig.getInstance(this).apiACSUrl;
            termUrl = sdk.productionMode ? My2c2pConfig.getInstance(this).apiTermUrlProd : My2c2pConfig.getInstance(this).apiTermUrl;
            termUrlRegex = sdk.productionMode ? My2c2pConfig.getInstance(this).apiTermUrlProdRegex : My2c2pConfig.getInstance(this).apiTermUrlRegex;
            openUrl = bundle.getString("MY2C2P_OPEN_URL");
        }
        // This branch is also reached when the intent has no extras at all, because openUrl is
        // then still null.
        if (openUrl == null || openUrl.isEmpty()) {
                finishWithError(getResources().getString(R.string.my2c2pSDK_invalid_open_url));
            return;
        }
        loadingBar.setVisibility(View.VISIBLE);
        loading = true;
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        layoutParams.addRule(RelativeLayout.BELOW, 101);
        webView = new WebView(this);
        webView.setLayoutParams(layoutParams);
        // JavaScript must stay enabled, because the term page is read through injected script that
        // calls the bridge.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setSupportZoom(true);
        webView.setWebViewClient(new PaymentWebViewClient());
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Pages are fetched from the network rather than the cache.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        JsBridge jsBridge = new JsBridge();
        // The name HTMLOUT must match window.HTMLOUT in the script injected by onPageFinished.
        webView.addJavascriptInterface(jsBridge, "HTMLOUT");
        webView.loadUrl(openUrl);
        rootLayout.addView(webView);
    }

    /**
     * Left empty so the back key cannot leave the payment. The user exits through the cancel
     * button or through a result.
     */
    @Override
    public void onBackPressed() {
    }


    /**
     * Cleans up through SdkUtils and then finishes. When ChannelChecker accepts the channel, it
     * returns an empty response with RESULT_OK; otherwise it returns status C, code 301 and
     * RESULT_CANCELED.
     */
    void cancelPayment() {
        SdkUtils.cleanUp(this);
        Intent intent = new Intent();
        My2c2pResponse responseObject = new My2c2pResponse();

        if(ChannelChecker.matches(sdk.paymentChannel))
        {
            intent.putExtra("Response", responseObject);
            setResult(RESULT_OK,intent);
        }else {
            responseObject.setStatus("C");
            responseObject.setRespCode("301");
            responseObject.setFailReason("The transaction is canceled");
            intent.putExtra("Response", responseObject);
            setResult(RESULT_CANCELED, intent);
        }
        finish();
    }

    /**
     * Errors are reported as status F and code 501 under RESULT_OK, so callers read the outcome
     * from the Response extra, not from the result code.
     */
    private void finishWithError(String errorMessage) {
        Intent intent = new Intent();
        My2c2pResponse responseObject = new My2c2pResponse();
        responseObject.setStatus("F");
        responseObject.setRespCode("501");
        responseObject.setFailReason(errorMessage);
        intent.putExtra("Response", responseObject);
        setResult(RESULT_OK, intent);
        finish();
    }

    private class PaymentWebViewClient extends WebViewClient {

        /**
         * True from a page start until that page finishes. It is set true again on result pages so
         * the timeout still pending can show the cancel button there.
         */
        private boolean pageLoading;
        /**
         * Posted 62 seconds after each page start. It shows the cancel button only if a page is
         * still loading at that point.
         */
        private Runnable timeoutRunnable = new Runnable() {
            @Override
            public void run() {
                if (pageLoading) {
                    if (cancelButton != null) {
                        cancelButton.setVisibility(View.VISIBLE);
                    }
                }
            }
        };

        /**
         * A load error ends the activity with status F and code 500. The exception is error code
         * -2 on a unionpay.com URL, which gets the default handling and leaves the page open.
         */
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

            if(isNotUnionPayError(failingUrl,errorCode))
            {
                loading = false;
                loadingBar.setVisibility(ProgressBar.INVISIBLE);
                Intent intent = new Intent();
                My2c2pResponse my2c2pResponse = new My2c2pResponse();
                my2c2pResponse.setStatus("F");

                if (description == null || description.isEmpty()) {
                    my2c2pResponse.setFailReason("Couldn't connect to server, Please try again.");
                } else {
                    // For example, a description of timeout becomes the reason "timeout , Please
                    // try again."
                    my2c2pResponse.setFailReason(description.concat(" , Please try again."));
                }

                my2c2pResponse.setRespCode("500");

                intent.putExtra("Response", my2c2pResponse);
                setResult(RESULT_OK, intent);
                finish();
            }else {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);


            pageLoading = false;
            String urlWithoutQueryString = url;

            if (url.indexOf('?') != -1) {
                urlWithoutQueryString = url.substring(0, url.indexOf('?'));
            }

            try {
                matchUrls(url);
                if (cancelButton != null && timeoutRunnable != null) {
                    // Ordinary pages show cancel at once and remove every pending timeout. Result
                    // pages hide it, and because pageLoading is set, the timeout posted at this
                    // page's start shows the button later.
                    if (!isResultUrl && !isWebPaymentResultUrl) {
                        cancelButton.setVisibility(View.VISIBLE);
                        cancelButton.removeCallbacks(timeoutRunnable);
                    } else {
                        pageLoading = true;
                        cancelButton.setVisibility(View.GONE);

                    }
                }


                // On result, slip and 123 pages, or when the channel code is WEBPAY, the button
                // reads Close instead of Cancel. It still calls cancelPayment.
                if (shouldShowClose()) {
                    cancelButton.setText(getResources().getString(R.string.my2c2pSDK_close));
                } else {
                    cancelButton.setText(getResources().getString(R.string.my2c2pSDK_btn_cancel));
                }

                // The bar is hidden once per load, and findViewById is tried again if the field is
                // null.
                if (loading) {
                    if (loadingBar == null) {
                        loadingBar = findViewById(R.id.pb_loading);
                    }

                    if (loadingBar != null) {
                        loadingBar.setVisibility(ProgressBar.GONE);
                    }

                    loading = false;
                }
                // Decides whether the finished page is the term URL, first through the regex and
                // then through a plain comparison.
                if (termUrl != null && termUrlRegex != null) {
                    try {
                        Pattern p = Pattern.compile(termUrlRegex);
                        Matcher termUrlMatcher = p.matcher(termUrl);
                        String expectedTermUrl = "";

                        if (termUrlMatcher.find()) {
                            if (termUrlMatcher.groupCount() > 1) {
                                StringBuilder termUrlStringBuilder = new StringBuilder(termUrlMatcher.group(0));
                                int termUrlStart = termUrlMatcher.start(1);
                                int termUrlEnd = termUrlMatcher.end(1);

                                termUrlStringBuilder.replace(termUrlStart, termUrlEnd, "");
                                expectedTermUrl = termUrlStringBuilder.toString();
                            }
                        }

                        Matcher urlMatcher = p.matcher(urlWithoutQueryString);
                        String actualTermUrl = "";

                        if (urlMatcher.find()) {
                            if (urlMatcher.groupCount() > 1) {
                                StringBuilder urlStringBuilder = new StringBuilder(urlMatcher.group(0));
                                int urlStart = urlMatcher.start(1);
                                int urlEnd = urlMatcher.end(1);
                                urlStringBuilder.replace(urlStart, urlEnd, "");

                                actualTermUrl = urlStringBuilder.toString();
                            }
                        }

                        // A match marks the term page, hides cancel, and injects script that reads
                        // the value of the paymentResponse element and passes it to the bridge's
                        // my2c2pCallback.
                        if (!expectedTermUrl.isEmpty() && !actualTermUrl.isEmpty() && expectedTermUrl.equalsIgnoreCase(actualTermUrl)) {
                            termUrlLoaded = true;
                            if (cancelButton != null) {
                                cancelButton.setVisibility(View.GONE);
                            }
                            view.loadUrl("javascript:( function () { var resultSrc = document.getElementById(\"paymentResponse\").value; window.HTMLOUT.my2c2pCallback(resultSrc); } ) ()");
                        }

                        if (expectedTermUrl.isEmpty() && actualTermUrl.isEmpty()) {
                            if (termUrl.replaceAll("(https:|http:)","").equalsIgnoreCase(urlWithoutQueryString.replaceAll("(https:|http:)",""))) {
                                termUrlLoaded = true;
                                if (cancelButton != null) {
                                    cancelButton.setVisibility(View.GONE);
                                }
                                view.loadUrl("javascript:( function () { var resultSrc = document.getElementById(\"paymentResponse\").value; window.HTMLOUT.my2c2pCallback(resultSrc); } ) ()");
                            }
                        }

                    } catch (Exception e) {
                        // If the regex throws, for example because it does not compile, the check
                        // falls back to the same scheme-free comparison.
                        if (termUrl.replaceAll("(https:|http:)","").equalsIgnoreCase(urlWithoutQueryString.replaceAll("(https:|http:)",""))) {
                            termUrlLoaded = true;
                            if (cancelButton != null) {
                                cancelButton.setVisibility(View.GONE);
                            }
                            view.loadUrl("javascript:( function () { var resultSrc = document.getElementById(\"paymentResponse\").value; window.HTMLOUT.my2c2pCallback(resultSrc); } ) ()");
                        }
                    }
                }


            } catch (Exception e) {
                // If anything above throws, the cancel button is shown so the user still has a way
                // out.
                if (cancelButton != null) {
                    cancelButton.setVisibility(View.VISIBLE);
                }

            }
        }


        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {

            // Clearing the flag on each page start means a bridge call still running from the
            // previous page is ignored.
            termUrlLoaded = false;
            pageLoading = true;

            try {
                if (cancelButton != null) {
                    // Every page start posts another timeout. onPageFinished removes all pending
                    // ones on ordinary pages.
                    cancelButton.postDelayed(timeoutRunnable, 62000);

                    // For channel ONE_TWO_THREE, cancel is hidden only when the channel code is
                    // WEBPAY and otherwise keeps its current visibility. All other channels hide
                    // it until the page finishes or the timeout fires.
                    if (sdk.paymentChannel.equals(My2c2pSDK.PaymentChannel.ONE_TWO_THREE)) {
                        if (sdk.channelCode.equals("WEBPAY")) {
                            cancelButton.setVisibility(View.GONE);
                        }
                    } else {
                        cancelButton.setVisibility(View.GONE);
                    }
                }


                // Shows the bar unless it is already up, so the first page started from onCreate
                // does not trigger it again.
                if (!loading) {
                    if (loadingBar == null) {
                        loadingBar = findViewById(R.id.pb_loading);
                    }

                    if (loadingBar != null) {
                        loadingBar.setVisibility(ProgressBar.VISIBLE);
                    }

                    loading = true;
                }
            } catch (Exception e) {

            }


        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // URLs starting with alipays are swallowed, because returning true keeps the WebView
            // from loading them.
            if (url != null && url.startsWith("alipays")) {
                return true;
            }

            // For the ALIPAY channel, every URL is offered to the Alipay PayTask interceptor. Its
            // return URL, if non-empty, is loaded on the UI thread, and a URL it does not
            // intercept is loaded directly. Returning true in both cases stops the WebView from
            // loading the URL a second time.
            if (url != null && sdk.paymentChannel.equals(My2c2pSDK.PaymentChannel.ALIPAY)) {
                PayTask payTask = new PayTask(OTPActivity.this);
                boolean isIntercepted = payTask.payInterceptorWithUrl(url, true, new H5PayCallback() {
                    @Override
                    public void onPayResult(final AlipayResult alipayResult) {
                        final String resultUrl = alipayResult.returnUrl;
                        if (!TextUtils.isEmpty(resultUrl)) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    view.loadUrl(resultUrl);
                                }
                            });
                        }
                    }
                });
                if (!isIntercepted) {
                    view.loadUrl(url);
                }
                return true;
            }
            // Other channels keep the WebView's default handling.
            return super.shouldOverrideUrlLoading(view, url);
        }
    }

    /**
     * Object exposed to page script as HTMLOUT. Its method is reached through the script injected
     * on the term page.
     */
    private class JsBridge {
        /**
         * WebView calls this on its JavaScript thread, so the work moves to the UI thread. Calls
         * made before the term page has been flagged are dropped.
         */
        @JavascriptInterface
        public void my2c2pCallback(final String resultSrc) {
            if (!termUrlLoaded) {
                return;
            }
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        loadingBar.setVisibility(ProgressBar.INVISIBLE);
                        loading = false;
                        // The SDK's private key is handed to My2c2pConfig before the payload is
                        // decrypted.
                        My2c2pConfig.initPK(OTPActivity.this, sdk.privateKey);
                        JSONObject responseMsg = null;
                        Intent intent = new Intent();
                        // resultSrc is Base64 text: it is decoded, decrypted, and its
                        // PaymentResponse part is taken as JSON. A null result leads to code 501.
                        String xmlDecodedResult = PayloadDecryptor.decrypt(OTPActivity.this, Base64Decoder2.decode(resultSrc));
                        JSONObject responseObject = SdkUtils.parseSubMerchant(xmlDecodedResult, "PaymentResponse");

                        if (responseObject != null) {
                            responseMsg = responseObject;
                            My2c2pResponse my2c2pResponse = (My2c2pResponse) new JsonMapper().create().fromJson(responseMsg.toString(), new JsonTypeRef<My2c2pResponse>(My2c2pResponse.class));
                            // The still-encoded payload is kept as raw, so callers get the exact
                            // string the page returned.
                            my2c2pResponse.setRaw(resultSrc);

                            String toBeSignedStr = null;

                            // The signature is checked only when a secret key is set; otherwise
                            // toBeSignedStr stays null. For merchant M1, reference T9 and amount
                            // 100, the text passed with the secret key to hmacSha1Hex is M1T9100.
                            if (SdkUtils.isNotEmpty(sdk.secretKey)) {
                                // Build the string to be signed
                                // and then calculate its HMAC
                                toBeSignedStr = my2c2pResponse.getMerchantID() + my2c2pResponse.getTranRef() + my2c2pResponse.getAmount();
                                toBeSignedStr = SdkUtils.hmacSha1Hex(toBeSignedStr, sdk.secretKey);
                            }

                            // If it is a successful transaction ...
                            if (toBeSignedStr != null && (my2c2pResponse.getRespCode().equals("00") || my2c2pResponse.getRespCode().equals("000") ||
                                    my2c2pResponse.getRespCode().equals("001") || my2c2pResponse.getRespCode().equals("32"))) {
                                // Compare both hashvalue
                                if (!my2c2pResponse.getHashValue().equalsIgnoreCase(toBeSignedStr)) {
                                    // On a success code (00, 000, 001 or 32), a hash mismatch
                                    // replaces the whole response with status F and code 301.
                                    // Other codes pass without a hash check.
                                    my2c2pResponse = new My2c2pResponse();
                                    my2c2pResponse.setStatus("F");
                                    my2c2pResponse.setFailReason("HashValue does not match");
                                    my2c2pResponse.setRespCode("301");
                                }
                            }

                            intent.putExtra("Response", my2c2pResponse);
                        } else {
                            My2c2pResponse my2c2pResponse = new My2c2pResponse();
                            my2c2pResponse.setStatus("F");
                            my2c2pResponse.setFailReason("Exception thrown while convert XML to JSON");
                            my2c2pResponse.setRespCode("501");
                            intent.putExtra("Response", my2c2pResponse);
                        }
                        // Every outcome here, failures included, is returned with RESULT_OK, and
                        // the status lives in the Response extra.
                        setResult(RESULT_OK, intent);
                        finish();
                    } catch (InvalidKeyException2 e) {
                        // Key errors report the exception's own message as the fail reason.
                        e.printStackTrace();
                        Intent intent = new Intent();
                        My2c2pResponse my2c2pResponse = new My2c2pResponse();
                        my2c2pResponse.setStatus("F");
                        my2c2pResponse.setFailReason(e.getMessage());
                        my2c2pResponse.setRespCode("501");
                        intent.putExtra("Response", my2c2pResponse);
                        setResult(RESULT_OK, intent);
                        finish();

                    } catch (Exception e) {
                        // Any other exception is reported as code 501 with the reason parsing
                        // error.
                        e.printStackTrace();
                        Intent intent = new Intent();
                        My2c2pResponse my2c2pResponse = new My2c2pResponse();
                        my2c2pResponse.setStatus("F");
                        my2c2pResponse.setRespCode("501");
                        my2c2pResponse.setFailReason("parsing error");
                        intent.putExtra("Response", my2c2pResponse);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }
            });
        }
    }

    /**
     * True on any page that matchUrls flagged, or whenever the channel code is WEBPAY.
     */
    private boolean shouldShowClose() {
        return isResultUrl || isWebPaymentResultUrl || isPaySlipUrl || isPaywithProcessUrl || isSlipGenericUrl || isAlreadyPaidUrl
                || isRedirectUrl || is123PaymentUrl || is123MerchantUrl || sdk.channelCode.equals("WEBPAY");
    }

    /**
     * False only for error code -2 on a URL containing unionpay.com.
     */
    private boolean isNotUnionPayError(String url, int errorCode){
        return !( url.contains("unionpay.com") && errorCode == -2);
    }
}
