package unnamed;

import android.content.Context;
import android.os.Build;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class PaymentRequestBuilder {

    /**
     * Builds the request body and headers, then starts the request asynchronously. The outcome
     * reaches listener, not the caller. JSONException can only come from building the body.
     */
    public static void sendTradeRequest(final Context context, final String apiEndPoint, final int appId, final String appKey, final String partnerKey, final String merchantId, final StringBuffer cardNumber, final StringBuffer expiryYear, final StringBuffer expiryMonth, final StringBuffer ccv,
                                        final String tpdeviceinfo, final TradeCallback listener) throws JSONException {
        StringBuffer cardDueDate;
        String expiryMon = expiryMonth.toString();
        // Pads a one-digit month, so the month is always two digits.
        expiryMon = (expiryMon.length() == 1) ? "0" + expiryMon : expiryMon;
        // Prefixes the century: year "27" with month "3" gives "202703".
        cardDueDate = new StringBuffer().append("20").append(expiryYear).append(expiryMon);

        // Attempt counter handed to the task, starting at zero.
        List<Integer> attempts = new ArrayList<>();
        attempts.add(0);
        JSONObject postData = new JSONObject();
        postData.put("devicetype", 2);
        postData.put("sdkversion", 29L);
        postData.put("osversion", "Android " + Build.VERSION.RELEASE);
        postData.put("devicemodel", Build.MODEL);
        postData.put("geoloc", "UNKNOWN");
        postData.put("appid", appId);
        postData.put("appkey", appKey);
        postData.put("appname", partnerKey);
        postData.put("identifier", merchantId);
        postData.put("devicetype", 2);
        postData.put("sdkversion", 29L);
        postData.put("osversion", "Android " + Build.VERSION.RELEASE);
        postData.put("devicemodel", Build.MODEL);
        postData.put("geoloc", "UNKNOWN");
        postData.put("cardnumber", cardNumber);
        postData.put("cardduedate", cardDueDate);
        // An empty CCV is left out of the body rather than sent as an empty value.
        if (ccv.length() > 0) {
            postData.put("cardccv", ccv);
        }
        postData.put("tappay_sdk_version","3.9.3");
        postData.put("device_id",tpdeviceinfo);
        Map<String, String> headers = new HashMap<>();

        // The app key is sent in both the origin and x-api-key headers.
        headers.put("origin", appKey);
        headers.put("x-api-key", appKey);
        TradeRequestArgs arguments = new TradeRequestArgs((byte) 6);
        // Held weakly so the pending request does not keep the context alive.
        arguments.contextRef = new WeakReference<>(context);
        arguments.url = apiEndPoint;
        arguments.attempts = attempts;
        arguments.headers = headers;
        arguments.callback = listener;
        PrimeRequestTask task = new PrimeRequestTask();
        task.args = arguments;
        // Runs asynchronously, so this method returns before any response arrives.
        task.execute(new JSONObject[]{postData});

    }
    public static final ComposableLambdaHolder composableContent = new ComposableLambdaHolder(336327035, false, new ComposeSlotRenderer((byte) 3));
    /**
     * Reads the numeric-coded form. Precision codes 1, 2 and 3 map to ESTIMATED,
     * PUBLISHER_PROVIDED and PRECISE, and any other code maps to UNKNOWN. Any exception while
     * reading returns null instead of propagating.
     */
    public static ads_mobile_sdk.kd parseNumericAdValue(final JsonTreeObject rootElement) {
        ads_mobile_sdk.pv1 parser = ads_mobile_sdk.pv1.a;
        ads_mobile_sdk.md adFormat;
        long value;
        String currencyCode;
        PrecisionType precision;

        try {
            adFormat = ads_mobile_sdk.md.b.fromNumber(rootElement.member("type_num").asInt());
            value = rootElement.member("value").asLong();
            switch (rootElement.member("precision_num").asInt()) {
                case 1:
                    precision = PrecisionType.ESTIMATED;
                    break;
                case 2:
                    precision = PrecisionType.PUBLISHER_PROVIDED;
                    break;
                case 3:
                    precision = PrecisionType.PRECISE;
                    break;
                default:
                    precision = PrecisionType.UNKNOWN;
                    break;
            }
            currencyCode = rootElement.member("currency").asString();
            return new ads_mobile_sdk.kd(adFormat, value, precision, currencyCode);
        } catch (Exception e) {
            ads_mobile_sdk.z14 errorReport = ads_mobile_sdk.p24.a();
            errorReport.a(e);
            ArrayList messages = errorReport.e().s;
            String message = e.getMessage();
            // Falls back to the exception class name when there is no message, so no null is added
            // to the list.
            messages.add(message == null ? e.getClass().getName() : message);
            return null;
        }
    }

    /**
     * Reads the string-coded form. Empty or unrecognised type and precision strings become UNKNOWN
     * instead of failing.
     */
    public static ads_mobile_sdk.kd parseStringAdValue(final JsonTreeObject rootElement) {
        String typeString = ads_mobile_sdk.pv1.a(rootElement, "type", "");
        String precisionString = ads_mobile_sdk.pv1.a(rootElement, "precision", "");
        String currencyCode = ads_mobile_sdk.pv1.a(rootElement, "currency", "");
        long value = ads_mobile_sdk.pv1.g(rootElement, "value");
        ads_mobile_sdk.md adFormat;
        switch (typeString) {
            case "CPM":
                adFormat = ads_mobile_sdk.md.CPM;
                break;
            case "CPC":
                adFormat = ads_mobile_sdk.md.CPC;
                break;
            case "ONE_PIXEL":
                adFormat = ads_mobile_sdk.md.ONE_PIXEL;
                // Integer division truncates, so 2500 becomes 2.
                value /= 1000L;
                break;
            default:
                adFormat = ads_mobile_sdk.md.UNKNOWN;
        }
        PrecisionType precision;
        switch (precisionString) {
            case "PRECISE":
                precision = PrecisionType.PRECISE;
                break;
            case "ESTIMATED":
                precision = PrecisionType.ESTIMATED;
                break;
            case "PUBLISHER_PROVIDED":
                precision = PrecisionType.PUBLISHER_PROVIDED;
                break;
            default:
                precision = PrecisionType.UNKNOWN;
        }
        return new ads_mobile_sdk.kd(adFormat, value, precision, currencyCode);
    }

}
