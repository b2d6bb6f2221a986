/*
 * A Runnable that does one of two delayed touch actions for a ForwardingTouchListener, chosen by
 * kind. Kind 0 asks the view's parent to stop intercepting touch events. Any other kind first
 * clears the listener's callbacks. Then, if the view is enabled, not long-clickable, and the
 * listener agrees to start forwarding, it blocks parent interception, cancels the view's own touch
 * sequence and sets forwarding to true.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

public final class LongPressRunnable implements Runnable {
    public final byte kind;
    public final ForwardingTouchListener listener;

    public LongPressRunnable(ForwardingTouchListener forwardingTouchListener, byte kind) {
        this.kind = kind;
        this.listener = forwardingTouchListener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ViewParent parent = this.listener.view.getParent();
                // A view without a parent is skipped.
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                return;
            default:
                ForwardingTouchListener forwardingTouchListener = this.listener;
                forwardingTouchListener.clearCallbacks();
                View view = forwardingTouchListener.view;
                // A disabled or long-clickable view gets nothing beyond the cleared callbacks.
                if (view.isEnabled() && !view.isLongClickable()) {
                    if (forwardingTouchListener.onForwardingStarted()) {
                        view.getParent().requestDisallowInterceptTouchEvent(true);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        // Cancel the touch sequence on the source view
                        MotionEvent event = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                        view.onTouchEvent(event);
                        // The obtained event is recycled right after the view has handled it.
                        event.recycle();
                        forwardingTouchListener.forwarding = true;
                    }
                }
                return;
        }
    }
}
