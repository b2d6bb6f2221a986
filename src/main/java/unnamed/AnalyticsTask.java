/*
 * Queues one call to a measurement service. Each constructor stores a payload and a kind code, and
 * execute later casts the payload back and calls the matching service method. The service is read
 * from owner when execute runs, not when the task is built, and NullChecks rejects it if it is
 * absent. Only the Throwable constructor passes false to the MeasurementTask constructor.
 */
package unnamed;

import android.os.Bundle;

import java.util.Objects;

public final class AnalyticsTask extends MeasurementTask {
    public final MeasurementClient owner;
    public final byte kind;
    public final Object payload;

    @Override // unnamed.MeasurementTask
    public final void execute() {
        // The constructors set kind and payload together, so each cast below matches its kind;
        // kind 1, for example, always carries a BatchRequest.
        switch (this.kind) {
            case 0:
                NullChecks.checkNotNull(this.owner.service).setConditionalUserProperty((Bundle) this.payload, timestamp);
                return;
            case 1:
                NullChecks.checkNotNull(this.owner.service).retrieveAndUploadBatches(new BatchUploadCallback(this, (BatchRequest) payload));
                return;
            case 2:
                // Reports the lost data at level 5, with the throwable wrapped as the first of
                // three remote arguments; the other two wrap null.
                NullChecks.checkNotNull(this.owner.service).logHealthData(5, "Error with data collection. Data lost.", RemoteWrapper.wrap((Throwable) payload), RemoteWrapper.wrap(null), RemoteWrapper.wrap(null));
                return;
            case 3:
                NullChecks.checkNotNull(this.owner.service).setEventInterceptor((IdentityForwarder) payload);
                return;
            // Only kind 4 reaches here, and only the EventLoggerWrapper constructor sets it.
            default:
                NullChecks.checkNotNull(this.owner.service).unregisterOnMeasurementEventListener((EventLoggerWrapper) payload);
                return;
        }
    }

    public AnalyticsTask(MeasurementClient owner, Bundle bundle) {
        super(Objects.requireNonNull(owner), true);
        this.kind = (byte) 0;
        this.payload = bundle;
        this.owner = owner;
    }

    public AnalyticsTask(MeasurementClient owner, BatchRequest batchRequest) {
        super(owner, true);
        this.kind = (byte) 1;
        this.payload = batchRequest;
        this.owner = owner;
    }

    public AnalyticsTask(MeasurementClient owner, Throwable th) {
        super(owner, false);
        this.kind = (byte) 2;
        this.payload = th;
        this.owner = owner;
    }

    public AnalyticsTask(MeasurementClient owner2, IdentityForwarder identityForwarder) {
        super(Objects.requireNonNull(owner2), true);
        this.kind = (byte) 3;
        this.payload = identityForwarder;
        this.owner = owner2;
    }

    public AnalyticsTask(MeasurementClient owner2, EventLoggerWrapper eventLoggerWrapper) {
        super(Objects.requireNonNull(owner2), true);
        this.kind = (byte) 4;
        this.payload = eventLoggerWrapper;
        this.owner = owner2;
    }
}
