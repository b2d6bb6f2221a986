/*
 * Loader callbacks for a secure payment request that forward the JSON response to a fragment host.
 * On success the cached loader for the task is destroyed and the "raw" string is passed to the
 * host, while parse or processing failures and network errors are reported with code "501" to the
 * host's activity, which must be a My3DSActivity.
 */
package unnamed;

import com.garrovo.my2c2psdk.cores.My3DSActivity;
import com.evdenia.app.R;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class SecurePayResultListener extends JsonLoaderCallbacks {
    public final BaseFragment host;

    public SecurePayResultListener(BaseFragment host,
                                    HostActivity activityHost,
                                    HashMap params,
                                    String reqBody) {
        super(activityHost, reqBody, params, true);
        this.host = host;
    }

    @Override
    public final void onSuccess(PaymentApiTask task, JSONObject json) {
        // The loader is destroyed by task id before parsing, so it is cleared even when the JSON
        // turns out to be invalid.
        CacheManager.getInstance(this.host.getActivity()).destroy(task.id);
        try {
            this.host.onRawResult(json.getString("raw"));
        } catch (JSONException e) {
            ((My3DSActivity) this.host.getActivity()).a("501", "Invalid securePay json", null);
            e.printStackTrace();
        } catch (Exception e) {
            ((My3DSActivity) this.host.getActivity()).a("501", e.getMessage(), null);
        }

    }

    @Override
    public final void onError(PaymentApiTask task, JSONObject json) {
        // Connection errors pass the server JSON along with the localized connection error text.
        ActivityRef host = this.host;
        ((My3DSActivity) host.getActivity()).a("501", host.requireContext().getString(R.string.my2c2pSDK_err_connection), json);
    }

    @Override
    public final void onLoadFinished(LoadResult result, Object data) {
        // The loaded data must be a JSONObject; the base class then chooses between onSuccess and
        // onError.
        super.dispatchResult(result, (JSONObject) data);
    }
}
