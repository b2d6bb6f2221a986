/*
 * Adapts an ApiClientBase to AbstractApiClient by forwarding each call to the delegate. Context
 * and looper come straight from the delegate.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class ClientAdapter extends AbstractApiClient {

    public final ApiClientBase delegate;

    public ClientAdapter(ApiClientBase delegate) {
        this.delegate = delegate;
    }

    @Override
    public final com.google.android.gms.common.api.internal.a execute(com.google.android.gms.common.api.internal.a op) {
        // The mapping is fixed: execute goes to doWrite and enqueue goes to doRead; swapping them
        // would send operations down the other delegate path.
        return delegate.doWrite(op);
    }

    @Override
    public final com.google.android.gms.common.api.internal.a enqueue(com.google.android.gms.common.api.internal.a op) {
        return delegate.doRead(op);
    }

    @Override
    public final Context getContext() {
        return delegate.getApplicationContext();
    }

    @Override
    public final Looper getLooper() {
        return delegate.getLooper();
    }
}
