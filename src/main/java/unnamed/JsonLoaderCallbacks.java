/*
 * Loader callbacks that create a PaymentApiTask from the context, url, params and cache flag given
 * at construction, and send each finished result to the subclass's onSuccess or onError. Every
 * loader created gets the same four values; the id and Bundle passed to onCreateLoader are
 * ignored.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import java.util.Map;

import org.json.JSONObject;

public abstract class JsonLoaderCallbacks implements LoaderCallbacks {

    private Context context;
    private String url;
    private Map<String, Object> params;
    private boolean isCache;

    public JsonLoaderCallbacks(Context context, String url, Map params, boolean isCache) {
        this.context = context;
        this.url = url;
        this.params = params;
        this.isCache = isCache;
    }

    // data가 null이거나 HTTP_error 필드가 있으면 onError로 전달
    public void dispatchResult(LoadResult loader, JSONObject data) {
        if (data != null && !data.has("HTTP_error")) {
            // The cast expects a loader created by onCreateLoader here.
            onSuccess((PaymentApiTask) loader, data);
            return;
        }
        onError((PaymentApiTask) loader, data);
    }

    @Override
    public LoadResult onCreateLoader(int id, Bundle bundle) {
        return new PaymentApiTask(context, url, params, isCache);
    }

    /**
     * No loader state is kept, so a reset needs no work.
     */
    @Override
    public void onLoaderReset(LoadResult loader) {}

    public abstract void onSuccess(PaymentApiTask loader, JSONObject data);

    public abstract void onError(PaymentApiTask loader, JSONObject data);
}
