/*
 * Tracks camera sessions in active and pending sets under one lock, and switches to STOPPED when
 * the last active session stops while none are pending.
 */
package unnamed;

import android.os.Trace;

import java.util.LinkedHashSet;

public final class CameraStateTracker {
    public final CameraExecutor executor;
    public TrackerState state;
    public final LinkedHashSet activeSessions;
    public final LinkedHashSet pendingSessions;

    public final Object lock = new Object();

    public CameraStateTracker(CameraInteropConfig cameraInteropConfig, CameraExecutor executor) {
        this.executor = executor;
        this.state = TrackerState.STOPPED;
        this.activeSessions = new LinkedHashSet();
        this.pendingSessions = new LinkedHashSet();
    }

    public final void onCameraStopped(String str) {
        synchronized (this.lock) {
            // remove returns false for an id not in the set, so only a real removal can change the
            // state; SessionKey equality decides the match.
            if (this.activeSessions.remove(new SessionKey(str)) && this.activeSessions.isEmpty() && this.pendingSessions.isEmpty()) {
                this.state = TrackerState.STOPPED;
                try {
                    // Marks the stop in the system trace with a section named
                    // onCameraSystemStopped, closed again straight away in finally.
                    Trace.beginSection("onCameraSystemStopped");
                } finally {
                    Trace.endSection();
                }
            }
        }
    }
}
