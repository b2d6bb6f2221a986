/*
 * Turns a dialog button press into work started through the host. Each click builds an em0 from
 * the captured counter, requestId, limit, host and flags, then passes it to f34.a together with
 * host.b.
 */
package unnamed;

import android.content.DialogInterface;

import java.util.concurrent.atomic.AtomicInteger;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final ads_mobile_sdk.qm0 host;
    public final AtomicInteger counter;
    public final int requestId;
    public final int limit;
    public final int flags;

    public DialogClickListener(final ads_mobile_sdk.qm0 host, final AtomicInteger counter,
                               final int requestId, final int limit, final int flags) {
        this.host = host;
        this.counter = counter;
        this.requestId = requestId;
        this.limit = limit;
        this.flags = flags;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        final ads_mobile_sdk.qm0 host = this.host;
        host.getClass();
        ads_mobile_sdk.f34.a(
                host.b,
                null,
                new ads_mobile_sdk.em0(counter, this.requestId, limit, host, flags, null),
                3);
    }
}
