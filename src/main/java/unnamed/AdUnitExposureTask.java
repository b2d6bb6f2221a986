/*
 * Queued task that records the start or the end of an ad unit's exposure on its session's exposure
 * recorder, passing the timestamp held by ExposureTaskBase.
 */
package unnamed;

import java.util.Objects;

public final class AdUnitExposureTask extends ExposureTaskBase {
    /**
     * A mode of 0 makes run begin the exposure; any other value ends it.
     */
    public final byte mode;
    public final String adUnitId;

    public final AdSession owner;

    public AdUnitExposureTask(AdSession adSession, String str, byte b) {
        super(adSession, true);
        this.mode = b;
        // Both branches store the same fields, so mode only matters later in run.
        switch (b) {
            case 1:
                this.adUnitId = str;
                Objects.requireNonNull(adSession);
                this.owner = adSession;
                return;
            default:
                this.adUnitId = str;
                Objects.requireNonNull(adSession);
                this.owner = adSession;
                return;
        }
    }

    @Override // unnamed.ExposureTaskBase
    public final void run() {
        switch (this.mode) {
            case 0:
                // checkNotNull is applied to the recorder before each call, in both branches.
                Checks.checkNotNull(this.owner.exposureRecorder).beginAdUnitExposure(this.adUnitId, this.timestamp);
                return;
            default:
                Checks.checkNotNull(this.owner.exposureRecorder).endAdUnitExposure(this.adUnitId, this.timestamp);
                return;
        }
    }
}
