/*
 * Contract a credential provider fulfils: report whether it is usable on this device, and serve
 * get and clear-state requests, each of which takes a cancellation signal, an executor and a
 * callback.
 */
package unnamed;

import android.content.Context;
import android.os.CancellationSignal;

import java.util.concurrent.Executor;

public interface CredentialProviderApi {
    boolean isAvailableOnDevice();
    void onClearCredential(ClearStateRequest request, CancellationSignal cancellationSignal, Executor executor, Callback callback);
    void onGetCredential(Context context, CredentialRequest request, CancellationSignal cancellationSignal, Executor executor, Callback callback);
}
