/*
 * Responds to a session configuration error by rebuilding a SharedStream from the stream id, tag,
 * surface config and two outputs captured at construction. It then resets the stream's state and
 * tells each reset listener. This work happens only while the session has an owner, and the
 * notification step must run on the main thread.
 */
package unnamed;

import java.util.HashSet;
import java.util.Iterator;

public final class StreamSharingErrorListener implements SessionErrorListener {
    public final SharedStream session;
    public final String streamId;
    public final String sessionTag;
    public final StreamConfig surfaceConfig;
    public final OutputSpec primaryOutput;
    public final OutputSpec secondaryOutput;

    public StreamSharingErrorListener(SharedStream session, String streamId, String sessionTag, StreamConfig surfaceConfig, OutputSpec primaryOutput, OutputSpec secondaryOutput) {
        this.session = session;
        this.streamId = streamId;
        this.sessionTag = sessionTag;
        this.surfaceConfig = surfaceConfig;
        this.primaryOutput = primaryOutput;
        this.secondaryOutput = secondaryOutput;
    }

    // Rebuilds the shared session and notifies every registered listener of the reset.
    @Override
    public final void onError(SessionConfigError error) {
        SharedStream session = this.session;
        // With no owner there is nothing to rebuild, so the error is ignored without logging.
        if (session.getOwner() == null) {
            return;
        }
        LogHelper.warn("StreamSharing", "SessionConfig onError: error = SESSION_ERROR_SURFACE_NEEDS_RESET");
        StreamConfig contract = this.surfaceConfig;
        String str = this.streamId;
        String str2 = this.sessionTag;
        session.rebuildSession(str, str2, contract, this.primaryOutput, this.secondaryOutput);
        // The rebuild comes before the reset and the notification, so listeners are called after
        // both have finished.
        session.resetState();
        ResetNotifier notifier = session.resetNotifier;
        notifier.getClass();
        // Fails here if called off the main thread, after the rebuild and reset have already run;
        // the listener set is then walked without locking.
        ThreadUtils.assertMainThread();
        // A HashSet has no iteration order, so listeners are notified in no fixed order; its
        // iterator is fail-fast, so a listener that adds or removes listeners during
        // notifyListener triggers ConcurrentModificationException.
        Iterator it = ((HashSet) notifier.listeners).iterator();
        while (it.hasNext()) {
            StateResetListener onStateResetListener = (StateResetListener)it.next();
            notifier.notifyListener(onStateResetListener);
        }
    }
}
