/*
 * Adapts one API method object to the ApiCall contract. execute runs the method against the
 * holder's client. Any failure ends as a failed result on that method, whether it arrives as a
 * Status or as a thrown runtime exception. register stores the method in the saver pair's map and
 * attaches a listener built from the pair and the method.
 */
package unnamed;

import android.os.DeadObjectException;
import android.util.Log;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;

import java.util.Map;

public final class ApiCallRunner extends ApiCall {
    public final BaseImplementation.ApiMethodImpl apiMethod;

    public ApiCallRunner(int i, BaseImplementation.ApiMethodImpl apiMethodImpl) {
        super(i);
        // A null method is rejected here, so later calls use apiMethod without checking it.
        this.apiMethod = PreconditionUtils.checkNotNull(apiMethodImpl, "Null methods are not runnable.");
    }

    @Override // unnamed.ApiCall
    public final void onFailure(Status status) {
        try {
            this.apiMethod.setFailedResult(status);
        } catch (IllegalStateException e) {
            // If setting the failed result throws IllegalStateException, it is logged rather than
            // propagated, so reporting a failure does not throw.
            Log.w("ApiCallRunner", "Exception reporting failure", e);
        }
    }

    @Override // unnamed.ApiCall
    public final void onException(RuntimeException runtimeException) {
        String simpleName = runtimeException.getClass().getSimpleName();
        String localizedMessage = runtimeException.getLocalizedMessage();
        // Uses status code 10 and the message "SimpleName: message". String.valueOf turns a null
        // message into "null", giving for example "IllegalArgumentException: null".
        Status status = new Status(10, StringBuilding.joinInto(new StringBuilder(String.valueOf(simpleName).length() + 2 + String.valueOf(localizedMessage).length()), simpleName, ": ", localizedMessage), null, null);
        try {
            this.apiMethod.setFailedResult(status);
        } catch (IllegalStateException e) {
            Log.w("ApiCallRunner", "Exception reporting failure", e);
        }
    }

    @Override // unnamed.ApiCall
    public final void register(SaverPair saverPair, boolean z) {
        ((Map) saverPair.second).put(this.apiMethod, Boolean.valueOf(z));
        this.apiMethod.addStatusListener(new PendingResultListener(saverPair, this.apiMethod));
    }

    @Override // unnamed.ApiCall
    public final void execute(ApiClientHolder holder) throws DeadObjectException {
        try {
            this.apiMethod.run(holder.client);
        } catch (RuntimeException e) {
            // Runtime exceptions become a failed result, while DeadObjectException is not caught
            // and reaches the caller.
            onException(e);
        }
    }
}
