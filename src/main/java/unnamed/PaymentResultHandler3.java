/*
 * Handles the reply of a payment API call: it parses the JSON into a My2c2pResponse, decrypts its
 * raw payload and picks the next step from the response code. Codes 1000, 1001 and 1002 send the
 * user to an OTP screen, a browser URL or a payment app, and set needsInquiry on the base activity
 * while an external app is open. Any other code is treated as a final result: it is hash-checked
 * when a secret key is set, then handed back through setResult. Errors go to the host activity
 * cast to My3DSActivity, with code 501. After each load, onLoadFinished passes the result on,
 * destroys the cached loader and signals the base activity's helper.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;

import com.garrovo.my2c2psdk.cores.My2c2pResponse;
import com.garrovo.my2c2psdk.cores.My2c2pSDK;
import com.garrovo.my2c2psdk.cores.My3DSActivity;
import com.garrovo.my2c2psdk.cores.OTPActivity;
import com.evdenia.app.R;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * Loader callback whose baseActivity field links each API response back to the payment screen that
 * started the request.
 */
public final class PaymentResultHandler3 extends JsonLoaderCallbacks {

    public final My2c2pBaseActivity baseActivity;

    /**
     * Passes the host activity, API name and parameters to the superclass and keeps the base
     * activity for use in the callbacks.
     */
    public PaymentResultHandler3(My2c2pBaseActivity my2c2pBaseActivity, HostActivity ccActivity, HashMap params, String paymentAPIName) {
        super(ccActivity, paymentAPIName, params, false);
        this.baseActivity = my2c2pBaseActivity;
    }

    @Override
    public final void onSuccess(PaymentApiTask apiTask, JSONObject jsonObject) {
        // Any exception from parsing, decryption or the branches below ends in the catch at the
        // bottom, which calls a on the host activity with code 501 and the exception message.
        try {
            // Build the JSON parser with its default settings
            JsonExcluder excluder = JsonExcluder.DEFAULT;
            HashMap instanceCreators = new HashMap<>();
            ArrayList factories = new ArrayList<>();
            ArrayList hierarchyFactories = new ArrayList<>();
            NamingStrategy namingStrategy = ApiRequestHelper.DEFAULT_NAMING;
            int dateStyle = ApiRequestHelper.DEFAULT_DATE_STYLE;
            int timeStyle = ApiRequestHelper.DEFAULT_TIME_STYLE;
            ArrayDeque filters = new ArrayDeque<>();
            int size = factories.size();
            // Both factory lists start empty, so the capacity is 0 + 0 + 3 = 3. The list holds the
            // factories in reverse order, followed by the hierarchy factories, also reversed.
            int capacity = hierarchyFactories.size() + size + 3;
            ArrayList allFactories = new ArrayList<>(capacity);
            allFactories.addAll(factories);
            Collections.reverse(allFactories);
            ArrayList reversedHierarchy = new ArrayList<>(hierarchyFactories);
            Collections.reverse(reversedHierarchy);
            allFactories.addAll(reversedHierarchy);
            boolean optionalTypesSupported = OptionalTypes.SUPPORTED;
            HashMap creatorsCopy = new HashMap<>(instanceCreators);
            new ArrayList<>(factories);
            new ArrayList<>(hierarchyFactories);
            ArrayList filterList = new ArrayList<>(filters);
            My2c2pResponse sdkRespObj = (My2c2pResponse) new ApiRequestHelper(excluder, 1, creatorsCopy, false, namingStrategy, allFactories, dateStyle, timeStyle, filterList)
                    .parse(jsonObject.toString(), new JsonTypeRef<>(My2c2pResponse.class));
            if (!sdkRespObj.getRespCode().equals("1000")) {
                sdkRespObj.getRespCode().equals("1001");
            }
            // The raw field is Base64-decoded and decrypted with the host activity as context. A
            // PaymentResponse element is then taken from the resulting string as JSON.
            String b64UrlSafeDecryptedRespString = PayloadDecryptor.decrypt(this.baseActivity.getHostActivity(), Base64Decoder2.decode(sdkRespObj.getRaw()));
            JSONObject JSONRespObj = SdkUtils.parseSubMerchant(b64UrlSafeDecryptedRespString, "PaymentResponse");
            // A null result stops here with code 501, so no branch below ever works on a missing
            // object.
            if (JSONRespObj == null) {
                ((My3DSActivity) this.baseActivity.getHostActivity()).a("501", "Exception thrown while convert XML to JSON", null);
                return;
            }
            // A missing openURL becomes the empty string, so the emptiness checks below treat
            // absent and blank values the same way.
            String openURL = JSONRespObj.optString("openURL", "");
            // For 1000, a non-empty openURL opens OTPActivity for result with request code 2 and
            // the SDK parameters. If the URL is missing, a toast appears when paymentUI is on;
            // otherwise the host activity's a is called with 501.
            if (sdkRespObj.getRespCode().equals("1000")) {
                if (SdkUtils.isNotEmpty(openURL)) {
                    HostActivity otpActivity = this.baseActivity.getHostActivity();
                    Intent otpIntent = new Intent(otpActivity, OTPActivity.class);
                    otpIntent.putExtra("My2c2pSDK", this.baseActivity.sdkParams);
                    otpIntent.putExtra("MY2C2P_OPEN_URL", openURL);
                    this.baseActivity.launchActivityForResult(otpIntent, 2, null);
                    return;
                }
                if (this.baseActivity.sdkParams.paymentUI) {
                    Toaster.show(this.baseActivity.getHostActivity(), "Open Url not found.");
                } else {
                    ((My3DSActivity) this.baseActivity.getHostActivity()).a("501", "Open Url not found.", null);
                }
            } else if (sdkRespObj.getRespCode().equals("1001")) {
                // For 1001, the open URL goes to whatever app handles a VIEW intent.
                if (SdkUtils.isNotEmpty(openURL)) {
                    // needsInquiry is raised before the launch and lowered again if no app accepts
                    // the intent. It therefore stays true only when an external page was actually
                    // opened.
                    this.baseActivity.needsInquiry = true;
                    Intent qrIntent = new Intent("android.intent.action.VIEW", Uri.parse(openURL));
                    try {
                        this.baseActivity.launchActivity(qrIntent);
                    } catch (ActivityNotFoundException e) {
                        this.baseActivity.needsInquiry = false;
                        if (this.baseActivity.sdkParams.paymentUI) {
                            Toaster.show(this.baseActivity.getHostActivity(), "Web browser app not found.");
                        } else {
                            ((My3DSActivity) this.baseActivity.getHostActivity()).a("501", "Web browser app not found.", null);
                        }
                    }
                    return;
                }
                if (this.baseActivity.sdkParams.paymentUI) {
                    Toaster.show(this.baseActivity.getHostActivity(), "Open Url not found.");
                } else {
                    ((My3DSActivity) this.baseActivity.getHostActivity()).a("501", "Open Url not found.", null);
                }
            } else if (sdkRespObj.getRespCode().equals("1002")) {
                // For 1002, appURL is tried first. openURL is opened in a browser only if
                // launching the app throws ActivityNotFoundException. If openURL is empty as well,
                // the message names the payment channel.
                String mobileAppURL = JSONRespObj.optString("appURL", "");
                // The error is raised only when both URLs are empty; a single non-empty URL is
                // enough to go on.
                if (!SdkUtils.isNotEmpty(openURL) && !SdkUtils.isNotEmpty(mobileAppURL)) {
                    if (this.baseActivity.sdkParams.paymentUI) {
                        Toaster.show(this.baseActivity.getHostActivity(), "Open Url and App Url not found.");
                    } else {
                        ((My3DSActivity) this.baseActivity.getHostActivity()).a("501", "Open Url and App Url not found.", null);
                    }
                    return;
                }
                this.baseActivity.needsInquiry = true;
                Intent appIntent = new Intent("android.intent.action.VIEW", Uri.parse(mobileAppURL));
                try {
                    this.baseActivity.launchActivity(appIntent);
                } catch (ActivityNotFoundException appNotFound) {
                    this.baseActivity.needsInquiry = false;
                    // Fall back to opening the payment page in a browser
                    if (SdkUtils.isNotEmpty(openURL)) {
                        this.baseActivity.needsInquiry = true;
                        Intent browserIntent = new Intent("android.intent.action.VIEW", Uri.parse(openURL));
                        try {
                            this.baseActivity.launchActivity(browserIntent);
                        } catch (ActivityNotFoundException browserNotFound) {
                            this.baseActivity.needsInquiry = false;
                            if (this.baseActivity.sdkParams.paymentUI) {
                                Toaster.show(this.baseActivity.getHostActivity(), "Web browser app not found.");
                            } else {
                                ((My3DSActivity) this.baseActivity.getHostActivity()).a("501", "Web browser app not found.", null);
                            }
                        }
                    } else if (this.baseActivity.sdkParams.paymentUI) {
                        Toaster.show(this.baseActivity.getHostActivity(), this.baseActivity.sdkParams.paymentChannel + " app not installed.");
                    } else {
                        ((My3DSActivity) this.baseActivity.getHostActivity()).a("501", this.baseActivity.sdkParams.paymentChannel + " app not installed.", null);
                    }
                }
            } else {
                // Any other code is a final result. The hash is computed only when a secret key is
                // configured, from the merchant ID, transaction reference and amount joined with
                // no separator; for example, M1, R9 and 100 give M1R9100.
                String hashValue = null;
                if (SdkUtils.isNotEmpty(this.baseActivity.sdkParams.secretKey)) {
                    hashValue = SdkUtils.hmacSha1Hex(sdkRespObj.getMerchantID() + sdkRespObj.getTranRef() + sdkRespObj.getAmount(), this.baseActivity.sdkParams.secretKey);
                }
                // Only codes 00 and 32 are checked, and the comparison ignores case. On a
                // mismatch, the whole response is replaced by a new My2c2pResponse, which is given
                // fixed values through g, b and f.
                if (hashValue != null && (sdkRespObj.getRespCode().equals("00") || sdkRespObj.getRespCode().equals("32"))) {
                    if (!sdkRespObj.getHashValue().equalsIgnoreCase(hashValue)) {
                        sdkRespObj = new My2c2pResponse();
                        sdkRespObj.g("F");
                        sdkRespObj.b("HashValue does not match");
                        sdkRespObj.f("99");
                    }
                }
                // The response goes back with result code -1 and the host activity finishes in
                // four cases: paymentUI is off, there is no session, the session state is
                // finished, or the code is 00. Each of these branches builds the same intent.
                if (!this.baseActivity.sdkParams.paymentUI) {
                    Intent resultIntent = new Intent();
                    resultIntent.putExtra("Response", sdkRespObj);
                    this.baseActivity.getHostActivity().setResult(-1, resultIntent);
                    this.baseActivity.getHostActivity().finish();
                } else if (this.baseActivity.session == null) {
                    Intent resultIntent2 = new Intent();
                    resultIntent2.putExtra("Response", sdkRespObj);
                    this.baseActivity.getHostActivity().setResult(-1, resultIntent2);
                    this.baseActivity.getHostActivity().finish();
                } else if (this.baseActivity.session.getState().isFinished()) {
                    Intent resultIntent3 = new Intent();
                    resultIntent3.putExtra("Response", sdkRespObj);
                    this.baseActivity.getHostActivity().setResult(-1, resultIntent3);
                    this.baseActivity.getHostActivity().finish();
                } else if (sdkRespObj.getRespCode().equals("00")) {
                    Intent resultIntent4 = new Intent();
                    resultIntent4.putExtra("Response", sdkRespObj);
                    this.baseActivity.getHostActivity().setResult(-1, resultIntent4);
                    this.baseActivity.getHostActivity().finish();
                } else {
                    // In every other case the host activity stays open and only the fail reason is
                    // shown as a toast. For Samsung Pay, a DelayedAction with tag 28 is also
                    // posted to a Handler on the current thread's looper.
                    Toaster.show(this.baseActivity.getHostActivity(), sdkRespObj.getFailReason());
                    if (this.baseActivity.sdkParams.paymentUI && this.baseActivity.sdkParams.paymentChannel != null && this.baseActivity.sdkParams.paymentChannel.equals(My2c2pSDK.PaymentChannel.SAMSUNG_PAY)) {
                        new Handler().post(new DelayedAction(this, (byte) 28));
                    }
                }
            }
        } catch (Exception e) {
            ((My3DSActivity) this.baseActivity.getHostActivity()).a("501", e.getMessage(), null);
        }
    }

    /**
     * Calls a on the host activity with code 501, the localized connection-error string and the
     * raw response body.
     */
    @Override
    public final void onError(PaymentApiTask apiTask, JSONObject responseBody) {
        ((My3DSActivity) this.baseActivity.getHostActivity()).a("501", this.baseActivity.resources().getString(R.string.my2c2pSDK_err_connection), responseBody);
    }

    /**
     * The result is dispatched first, then the cached loader with the same id is destroyed, and
     * only after that is message 0 sent to the base activity's helper.
     */
    @Override
    public final void onLoadFinished(LoadResult loadResult, Object apiTask) {
        super.dispatchResult(loadResult, (JSONObject) apiTask);
        CacheManager.getInstance(this.baseActivity.getHostActivity()).destroy(loadResult.id);
        this.baseActivity.helper.sendEmptyMessage(0);
    }
}
