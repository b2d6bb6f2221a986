/*
 * Factory methods that return pending results for the Google Play services API which are already
 * complete. Each method checks its argument, builds a result object bound to the given client, and
 * sets the result before returning, so callers see it as done.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public abstract class PendingResults {
    public static <R extends Result> PendingResult immediateFailedResult(R result, ApiClient googleApiClient) {
        PreconditionUtils.checkNotNull(result, "Result must not be null");
        // Rejects a successful status, so this factory only ever produces failed results; the
        // check throws before any object is built.
        PreconditionUtils.checkArgument(!result.getStatus().isSuccess(), "Status code must not be SUCCESS");
        BasePendingResult pendingResult = new ImmediateFailedResult(result, googleApiClient);
        pendingResult.setResult(result);
        return pendingResult;
    }

    public static PendingResult immediatePendingResult(Status status, ApiClient googleApiClient) {
        PreconditionUtils.checkNotNull(status, "Result must not be null");
        BasePendingResult pendingResult = new ImmediateStatusResult(googleApiClient);
        pendingResult.setResult(status);
        return pendingResult;
    }

    /**
     * Unlike the Status overload, this one returns the completed result wrapped in a
     * PendingResultWrapper instead of returning the BasePendingResult itself.
     */
    public static <R extends Result> PendingResultHolder immediatePendingResult(R result, ApiClient googleApiClient) {
        PreconditionUtils.checkNotNull(result, "Result must not be null");
        ImmediatePendingResult pendingResult = new ImmediatePendingResult(googleApiClient);
        pendingResult.setResult(result);
        return new PendingResultWrapper(pendingResult);
    }
}
