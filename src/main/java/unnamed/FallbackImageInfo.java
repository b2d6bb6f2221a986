/*
 * Image metadata that forwards each state query to an optional delegate and falls back to fixed
 * defaults when the delegate is null. The config is always the one passed in, never the
 * delegate's.
 */
package unnamed;

public final class FallbackImageInfo implements FocusState {
    public final FocusState delegate;
    public final CaptureConfig config;
    public final long timestampNanos;

    public FallbackImageInfo(
            FocusState delegate,
            CaptureConfig config,
            long timestampNanos
    ) {
        this.delegate = delegate;
        this.config = config;
        this.timestampNanos = timestampNanos;
    }

    @Override
    public final CaptureConfig getConfig() {
        return this.config;
    }

    @Override
    public final int getRotationDegrees() {
        FocusState delegate = this.delegate;
        // Without a delegate, the rotation reported is 1.
        return delegate != null ? delegate.getRotationDegrees() : 1;
    }

    @Override
    public final long getTimestampNanos() {
        FocusState delegate = this.delegate;
        if (delegate != null) {
            return delegate.getTimestampNanos();
        } else if (this.timestampNanos != -1L) {
            return this.timestampNanos;
        } else {
            Logger4.warn("No timestamp is available.");
            return 0L;
        }
    }

    @Override
    public final AeState2 getAeState() {
        FocusState delegate = this.delegate;
        // UNKNOWN of the respective enum is the default for all three states when no delegate
        // exists.
        return delegate != null ? delegate.getAeState() : AeState2.UNKNOWN;
    }

    @Override
    public final AeState getAfState() {
        FocusState delegate = this.delegate;
        return delegate != null ? delegate.getAfState() : AeState.UNKNOWN;
    }

    @Override
    public final AfState getAwbState() {
        FocusState delegate = this.delegate;
        return delegate != null ? delegate.getAwbState() : AfState.UNKNOWN;
    }
}
