/*
 * Runnable that does one of two deferred jobs on a ComposeOwner, chosen by mode. Mode 0 drains the
 * owner's queue of Function0 actions inside a trace section, and any other mode handles a stored
 * hover event.
 */
package unnamed;

import android.os.Trace;
import android.view.MotionEvent;

import kotlin.jvm.functions.Function0;

public final class OwnerDeferredAction implements Runnable {
    public final byte mode;
    public final ComposeOwner owner;

    public OwnerDeferredAction(ComposeOwner owner, byte mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        byte mode = this.mode;
        ComposeOwner composeOwner = this.owner;
        switch (mode) {
            case 0:
                PruningQueue pruningQueue = composeOwner.i;
                Trace.beginSection("AndroidOwner:outOfFrameExecutor");
                try {
                    // Takes actions from the end, so the last one queued runs first; actions
                    // queued while draining also run, because emptiness is checked on every loop.
                    while (!pruningQueue.isEmpty()) {
                        ((Function0) pruningQueue.removeLast()).invoke();
                    }
                    return;
                } finally {
                    // Ends the trace section even if an action throws.
                    Trace.endSection();
                }
            default:
                // The flag is cleared before the event is checked.
                composeOwner.z0 = false;
                MotionEvent motionEvent = composeOwner.p0;
                // Throws NullPointerException if no event is stored.
                motionEvent.getClass();
                // 10 is MotionEvent.ACTION_HOVER_EXIT, and only that action is passed to I; any
                // other action is only logged.
                if (motionEvent.getActionMasked() == 10) {
                    composeOwner.I(motionEvent);
                    return;
                } else {
                    Logger4.j("The ACTION_HOVER_EXIT event was not cleared.");
                    return;
                }
        }
    }
}
