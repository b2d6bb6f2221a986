/*
 * Immutable result holding a cancelled flag and an optional cause, with two shared instances
 * created in the static block: one not cancelled and one cancelled, both without a cause.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class CancellableResult {
    public static CancellableResult inactive;
    public static CancellableResult cancelledInstance;
    public final boolean cancelled;
    public final CancellationException cause;

    static {
        // With BuildFlags.isDebug set, both shared instances stay null, so callers can't rely on
        // them existing.
        if (BuildFlags.isDebug) {
            inactive = null;
            cancelledInstance = null;
        } else {
            inactive = new CancellableResult(false, null);
            cancelledInstance = new CancellableResult(true, null);
        }
    }

    public CancellableResult(boolean z, CancellationException cancellationException) {
        this.cancelled = z;
        this.cause = cancellationException;
    }
}
