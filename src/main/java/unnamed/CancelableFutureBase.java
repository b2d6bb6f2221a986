/*
 * Reports cancellation when the stored value is a CancellationMarker instance.
 */
package unnamed;

public abstract class CancelableFutureBase extends FutureBase implements ListenableHandle {
    @Override
    public final boolean isCancelled() {
        return this.value instanceof CancellationMarker;
    }
}
