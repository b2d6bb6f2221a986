/*
 * Sends a payment or merchant-details request and reports the outcome. d sends the request through
 * NoekeonTeaEngine and turns the reply, or any failure, into a JSONObject. b delivers that object
 * to the inherited listener once d has finished, and calls e otherwise. The volatile fields carry
 * the result and the done flag between the threads that run d and b.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class PaymentApiTask extends TimeoutHandler {

    public volatile JSONObject response;
    public volatile boolean isClosed;

    /**
     * Defaults to xml; an api_format entry in the map, when present, replaces it through toString.
     */
    public String apiFormat = "xml";
    public final Context context;
    public final String merchantId;
    public final Map map;
    public final boolean isCancellable;

    public PaymentApiTask(Context context, String merchantId, Map map, boolean isCancellable) {
        super(context);

        // A null merchantId or map is rejected before any field is set.
        if (merchantId == null || map == null) {
            Preconditions2.j();
            throw null;
        }
        this.merchantId = merchantId;
        this.map = map;
        this.context = context;
        this.isCancellable = isCancellable;
        if (map.get("api_format") != null) {
            this.apiFormat = map.get("api_format").toString();
        }
    }

    @Override
    public final void b() {
        if (isClosed) {
            JSONObject jsonObject = this.response;
            TaskListener listener = b;
            if (listener != null) {
                // Calls j when already on the main thread and k from any other thread.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    listener.j(jsonObject);
                } else {
                    listener.k(jsonObject);
                }

            }
        } else {
            e();
        }
    }

    @Override
    public final Object d() {

        // Cleared first, so a call to b while the request runs takes the e path instead of
        // delivering.
        isClosed = false;
        try {
            // Any other value, including xml in a different case, takes the merchant_details
            // branch.
            if (this.apiFormat.equals("xml")) {
                ArrayList<String> resArray = new NoekeonTeaEngine(this.context, this.merchantId,
                        this.map.get("payment_xml").toString(), true, this.isCancellable).sendRequest();

                // A cancellable request keeps the first reply element as raw; an empty list leaves
                // response unchanged.
                if (this.isCancellable) {
                    if (resArray.size() != 0) {
                        response = new JSONObject();
                        response.put("raw", resArray.get(0));
                    }
                } else if (resArray.size() == 2) {
                    response = SdkUtils.parseSubMerchant(resArray.get(1), "PaymentResponse");
                    response.put("raw", resArray.get(0));
                }
            } else {
                ArrayList<String> resArray = new NoekeonTeaEngine(this.context, this.merchantId,
                        this.map.get("merchant_details").toString(), false, false).sendRequest();
                response = new JSONObject();
                // An empty reply list throws IndexOutOfBoundsException here, and the generic catch
                // turns it into resCode 999.
                response.put("merchantDetailRes", resArray.get(0));
            }
        } catch (PaymentRequestException e) {
            // A PaymentRequestException keeps its own resCode; every other exception, such as a
            // missing payment_xml entry, gets 999.
            response = new JSONObject();
            try {
                response.put("HTTP_error", "1");
                response.put("resDesc", e.getMessage());
                response.put("resCode", e.resCode);
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
        } catch (Exception ex) {
            response = new JSONObject();
            try {
                response.put("HTTP_error", "1");
                response.put("resDesc", ex.getMessage());
                response.put("resCode", "999");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Set only after the response is final, so b either sees the complete result or takes the
        // e path.
        isClosed = true;
        return response;
    }
}
