/*
 * Handles the result of a payment inquiry request for the hosting payment screen. onSuccess
 * decodes and decrypts the returned payload, turns its XML into JSON and then into a response
 * object, and checks the response's hash against an HMAC-SHA1 computed with the merchant's secret
 * key. It fills blank fields for one payment channel, then either returns the response to the
 * calling activity and finishes, or shows the failure reason. Errors and exceptions go to the host
 * activity with code 501. onLoadFinished dispatches the result, then drops the loader's cache
 * entry and messages the host's helper.
 */
package unnamed;

import android.content.Intent;

import com.garrovo.my2c2psdk.cores.My2c2pResponse;
import com.garrovo.my2c2psdk.cores.My2c2pSDK;
import com.garrovo.my2c2psdk.cores.My3DSActivity;
import com.evdenia.app.R;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import org.json.JSONObject;

public final class PaymentInquiryCallback extends JsonLoaderCallbacks {
    /**
     * The payment screen whose activity, resources, parameters and session each callback reads.
     */
    public final My2c2pBaseActivity host;

    @Override
    public final void onError(PaymentApiTask paymentApiTask, JSONObject json) {
        BaseScreen my2c2pBaseActivity = this.host;
        // The connection-error string from the host's resources is passed along with the error
        // JSON.
        String string = my2c2pBaseActivity.getHostResources().getString(R.string.my2c2pSDK_err_connection);
        ((My3DSActivity) my2c2pBaseActivity.getHostActivity()).a("501", string, json);
    }

    @Override
    public final void onSuccess(PaymentApiTask paymentApiTask, JSONObject json) {
        My2c2pResponse my2c2pResponse;
        My2c2pBaseActivity my2c2pBaseActivity = this.host;
        try {
            // A missing raw field becomes an empty string. Any exception from decoding,
            // decrypting, parsing or converting is caught below and passed on with its message.
            String raw = json.optString("raw", "");
            String decrypted = PayloadDecryptor.decrypt(my2c2pBaseActivity.getHostActivity(), Base64Decoder2.decode(raw));
            // The XML root is chosen by content: a payload containing PaymentInquiryRes is read
            // with that root, and anything else as PaymentResponse.
            JSONObject responseJson = SdkUtils.xmlToJson(decrypted, decrypted.contains("PaymentInquiryRes") ? "PaymentInquiryRes" : "PaymentResponse");
            if (responseJson == null) {
                ((My3DSActivity) my2c2pBaseActivity.getHostActivity()).a("501", "Exception thrown while convert XML to JSON", null);
                return;
            }
            // The converter is built with default naming and date styles and empty factory,
            // creator and filter collections. For these empty lists the copies and reversals below
            // leave the order unchanged.
            FieldExcluder excluder = FieldExcluder.DEFAULT;
            HashMap instanceCreators = new HashMap<>();
            ArrayList factories = new ArrayList<>();
            ArrayList hierarchyFactories = new ArrayList<>();
            FieldNamingStyle fieldNaming = JsonConverter.DEFAULT_FIELD_NAMING;
            int dateStyle = JsonConverter.DEFAULT_DATE_STYLE;
            int timeStyle = JsonConverter.DEFAULT_TIME_STYLE;
            ArrayDeque filters = new ArrayDeque<>();
            int factoryCount = factories.size();
            int capacity = hierarchyFactories.size() + factoryCount + 3;
            ArrayList allFactories = new ArrayList<>(capacity);
            allFactories.addAll(factories);
            Collections.reverse(allFactories);
            ArrayList reversedHierarchy = new ArrayList<>(hierarchyFactories);
            Collections.reverse(reversedHierarchy);
            allFactories.addAll(reversedHierarchy);
            boolean sqlTypesSupported = SqlTypesSupport.SUPPORTED;
            HashMap creatorsCopy = new HashMap<>(instanceCreators);
            new ArrayList<>(factories);
            new ArrayList<>(hierarchyFactories);
            ArrayList filterList = new ArrayList<>(filters);
            my2c2pResponse = (My2c2pResponse) new JsonConverter(excluder, 1, creatorsCopy, false, fieldNaming, allFactories, dateStyle, timeStyle, filterList)
                    .fromJson(responseJson.toString(), new JsonTypeRef<>(My2c2pResponse.class));
            my2c2pResponse.e(raw);
            // The expected hash is the HMAC-SHA1 hex of merchant ID, transaction reference and
            // amount joined together, keyed by the secret key. With no secret key it stays null
            // and the check below is skipped.
            String expectedHash = SdkUtils.isNotEmpty(my2c2pBaseActivity.sdkParams.secretKey) ? SdkUtils.hmacSha1Hex(my2c2pResponse.getMerchantID() + my2c2pResponse.getTranRef() + my2c2pResponse.getAmount(), my2c2pBaseActivity.sdkParams.secretKey) : null;
            // Only codes 00, 32, 001 and 000 are checked. On a case-insensitive mismatch, a new
            // response built from three fixed values replaces the received one.
            if (expectedHash != null && (my2c2pResponse.getRespCode().equals("00") || my2c2pResponse.getRespCode().equals("32") || my2c2pResponse.getRespCode().equals("001") || my2c2pResponse.getRespCode().equals("000"))) {
                if (!my2c2pResponse.getHashValue().equalsIgnoreCase(expectedHash)) {
                    my2c2pResponse = new My2c2pResponse();
                    my2c2pResponse.g("F");
                    my2c2pResponse.b("HashValue does not match");
                    my2c2pResponse.f("99");
                }
            }
            // This applies only to the ONE_TWO_THREE channel with a code other than 000. Each
            // field whose getter is empty gets the matching sdkParams value. The amount is
            // formatted with the currency code, and the channel value is 003 for a WEBPAY channel
            // code and 002 otherwise.
            if (my2c2pBaseActivity.sdkParams.paymentChannel.equals(My2c2pSDK.PaymentChannel.ONE_TWO_THREE) && !my2c2pResponse.getRespCode().equals("000")) {
                if (SdkUtils.isEmpty(my2c2pResponse.getVersion())) {
                    my2c2pResponse.j(my2c2pBaseActivity.sdkParams.version);
                }
                if (SdkUtils.isEmpty(my2c2pResponse.getMerchantID())) {
                    my2c2pResponse.c(my2c2pBaseActivity.sdkParams.merchantID);
                }
                if (SdkUtils.isEmpty(my2c2pResponse.getSubMerchantID())) {
                    my2c2pResponse.h(my2c2pBaseActivity.sdkParams.subMerchantID);
                }
                if (SdkUtils.isEmpty(my2c2pResponse.getAmount())) {
                    my2c2pResponse.a(SdkUtils.formatAmount(my2c2pBaseActivity.sdkParams.currencyCode, my2c2pBaseActivity.sdkParams.amount));
                }
                if (SdkUtils.isEmpty(my2c2pResponse.getUniqueTransactionCode())) {
                    my2c2pResponse.i(my2c2pBaseActivity.sdkParams.uniqueTransactionCode);
                }
                if (SdkUtils.isEmpty(my2c2pResponse.getPaymentChannel())) {
                    my2c2pResponse.d(my2c2pBaseActivity.sdkParams.channelCode.equalsIgnoreCase("WEBPAY") ? "003" : "002");
                }
            }
            // Without the payment UI, the response is returned at once with result code -1
            // (Activity.RESULT_OK), and the activity finishes.
            if (!my2c2pBaseActivity.sdkParams.paymentUI) {
                Intent intent = new Intent();
                intent.putExtra("Response", my2c2pResponse);
                my2c2pBaseActivity.getHostActivity().setResult(-1, intent);
                my2c2pBaseActivity.getHostActivity().finish();
                return;
            }
            PaymentSession session = my2c2pBaseActivity.session;
            if (session == null) {
                Intent intent2 = new Intent();
                intent2.putExtra("Response", my2c2pResponse);
                my2c2pBaseActivity.getHostActivity().setResult(-1, intent2);
                my2c2pBaseActivity.getHostActivity().finish();
                return;
            }
            // With the UI, the response is also returned when the session is missing or finished,
            // or when the code is 00, 001 or 000.
            if (session.status().isFinished()) {
                Intent intent3 = new Intent();
                intent3.putExtra("Response", my2c2pResponse);
                my2c2pBaseActivity.getHostActivity().setResult(-1, intent3);
                my2c2pBaseActivity.getHostActivity().finish();
                return;
            } else if (my2c2pResponse.getRespCode().equals("00") || my2c2pResponse.getRespCode().equals("001") || my2c2pResponse.getRespCode().equals("000")) {
                Intent intent4 = new Intent();
                intent4.putExtra("Response", my2c2pResponse);
                my2c2pBaseActivity.getHostActivity().setResult(-1, intent4);
                my2c2pBaseActivity.getHostActivity().finish();
                return;
            } else {
                PaymentMethodBuilder paymentMethodBuilder = my2c2pBaseActivity.session.methodBuilder;
                // A failed payment with exactly one payment method still returns the response.
                // With no builder, or with several methods, only a toast of the fail reason is
                // shown and the activity does not finish.
                if (paymentMethodBuilder != null && paymentMethodBuilder.items.size() == 1) {
                    Intent intent5 = new Intent();
                    intent5.putExtra("Response", my2c2pResponse);
                    my2c2pBaseActivity.getHostActivity().setResult(-1, intent5);
                    my2c2pBaseActivity.getHostActivity().finish();
                    return;
                }
                Toaster.show(my2c2pBaseActivity.getHostActivity(), my2c2pResponse.getFailReason());
                return;
            }
        } catch (Exception e) {
            ((My3DSActivity) my2c2pBaseActivity.getHostActivity()).a("501", e.getMessage(), null);
            return;
        }
    }

    @Override
    public final void onLoadFinished(LoadResult loadResult, Object obj) {
        JSONObject json = (JSONObject) obj;
        // The result is dispatched first. Then this loader id's cache entry is removed and empty
        // message 0 is sent to the host's helper.
        super.dispatchResult(loadResult, json);
        My2c2pBaseActivity my2c2pBaseActivity = this.host;
        CacheManager.of(my2c2pBaseActivity.getHostActivity()).remove(loadResult.id);
        my2c2pBaseActivity.helper.sendEmptyMessage(0);
    }

    public PaymentInquiryCallback(My2c2pBaseActivity activity, HostActivity hostActivity, HashMap map, String endpoint) {
        this.host = activity;
        // host is assigned before the super constructor call, which Java permits for a class's own
        // fields.
        super(hostActivity, endpoint, map, true);
    }
}
