/*
 * Watches touches on a source view and, once a drag leaves the view's bounds widened by touch
 * slop, hands the rest of the gesture to a popup's drop-down list. When not forwarding, a down
 * event stores the pointer and posts two delayed runnables. A move outside the bounds cancels them
 * and asks the subclass to start forwarding. While forwarding, each event is copied into the
 * list's coordinates and passed on until the list declines it or the gesture ends. The forwarding
 * flag carries this state between onTouch calls, and detaching the view resets it.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public abstract class ForwardingTouchListener implements View.OnTouchListener, View.OnAttachStateChangeListener {
    public final View source;
    /**
     * Reused scratch array for getLocationOnScreen, so onTouch allocates no array per event.
     */
    public final int[] locationBuffer = new int[2];
    public final int tapTimeout;
    public final int longPressTimeout;
    public LongPressRunnable longPressRunnable;
    public LongPressRunnable tapRunnable;
    public final float touchSlop;
    /**
     * Pointer id taken on down and reset to -1 on detach; used to find the pointer on move and
     * passed to the list while forwarding.
     */
    public int activePointerId;
    /**
     * True while events go to the popup's list; read at the start of each onTouch and written at
     * its end.
     */
    public boolean forwarding;

    public ForwardingTouchListener(View source) {
        this.source = source;
        source.setLongClickable(true);
        // Registering for attach changes lets a detach clear the forwarding state and the pending
        // runnable.
        source.addOnAttachStateChangeListener(this);
        this.touchSlop = ViewConfiguration.get(source.getContext()).getScaledTouchSlop();
        this.tapTimeout = ViewConfiguration.getTapTimeout();
        // Midpoint of the two system timeouts by integer division; e.g. tap 100 ms and long press
        // 500 ms give (500 + 100) / 2 = 300 ms.
        this.longPressTimeout = (ViewConfiguration.getLongPressTimeout() + this.tapTimeout) / 2;
    }

    /**
     * Called when a drag leaves the widened bounds; returning true switches the listener into
     * forwarding mode.
     */
    public abstract boolean onForwardingStarted();

    /**
     * Popup whose list receives forwarded events; may be null, in which case forwarding ends at
     * the next event.
     */
    public abstract PopupHandle getPopup();

    /**
     * Removes both posted runnables from the source's queue; a null field means that runnable was
     * never created.
     */
    public final void cancelPendingActions() {
        LongPressRunnable runnable = this.tapRunnable;
        if (runnable != null) {
            this.source.removeCallbacks(runnable);
        }
        LongPressRunnable runnable2 = this.longPressRunnable;
        if (runnable2 != null) {
            this.source.removeCallbacks(runnable2);
        }
    }

    /**
     * Dismisses the popup if it is showing and returns true, which ends forwarding in onTouch; a
     * subclass may override it and return false to keep forwarding.
     */
    public boolean dismissPopup() {
        PopupHandle handle = this.getPopup();
        if (handle != null) {
            if (handle.isShowing()) {
                handle.dismiss();
            }
        }
        return true;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        // Clears the gesture state so the next touch starts fresh, and removes the runnable held
        // in longPressRunnable.
        this.forwarding = false;
        this.activePointerId = -1;
        LongPressRunnable runnable = this.longPressRunnable;
        if (runnable != null) {
            this.source.removeCallbacks(runnable);
        }
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        boolean wasForwarding = this.forwarding;
        boolean nowForwarding;
        label80:
        {
            if (wasForwarding) {
                PopupHandle handle = this.getPopup();
                if (handle != null && handle.isShowing()) {
                    DropDownList callback = handle.getPaymentInfo();
                    if (callback != null) {
                        if (callback.isShown()) {
                            int action = event.getActionMasked();
                            // The history-free copy is moved from the source's frame to the
                            // list's: add the source's screen origin, then subtract the list's.
                            // E.g. source at (100, 200), list at (80, 300), touch (10, 10) becomes
                            // (30, -90).
                            MotionEvent obtain = MotionEvent.obtainNoHistory(event);
                            int[] arr = this.locationBuffer;
                            this.source.getLocationOnScreen(arr);
                            obtain.offsetLocation((float)arr[0], (float)arr[1]);
                            callback.getLocationOnScreen(arr);
                            obtain.offsetLocation((float)(-arr[0]), (float)(-arr[1]));
                            boolean handled = callback.onForwardedEvent(obtain, this.activePointerId);
                            // The copy is recycled as soon as the list returns.
                            obtain.recycle();
                            nowForwarding = true;
                            // Keep forwarding unless the gesture ended (up or cancel).
                            if ((handled) && (action != 1) && (action != 3)) {
                                break label80;
                            }
                        }
                    }
                }
                // Reached when the popup is gone or hidden, the list is missing or not shown, the
                // list declined the event, or the gesture ended; dismissPopup decides whether
                // forwarding stops.
                if (this.dismissPopup()) {
                    nowForwarding = false;
                    break label80;
                }
                nowForwarding = true;
            } else {
                label81:
                {
                    if (this.source.isEnabled()) {
                        int actionMasked = event.getActionMasked();
                        // Masked actions: 0 is down, 1 up, 2 move, 3 cancel; up and cancel only
                        // drop the pending runnables.
                        if (actionMasked != 0) {
                            if (actionMasked != 1) {
                                if (actionMasked == 2) {
                                    int pointerIndex = event.findPointerIndex(this.activePointerId);
                                    // A negative index means the tracked pointer is not in this
                                    // event, so the move is ignored.
                                    if (pointerIndex >= 0) {
                                        float x = event.getX(pointerIndex);
                                        float y = event.getY(pointerIndex);

                                        // Bounds in the view's own coordinates, widened by the
                                        // slop on every side; e.g. a 100x50 view with slop 8
                                        // accepts x in [-8, 108) and y in [-8, 58).
                                        float top = -this.touchSlop;

                                        float scaledTouchSlop = this.touchSlop;

                                        float right = this.source.getRight() - this.source.getLeft() + scaledTouchSlop;
                                        float bottom = this.source.getBottom() - this.source.getTop() + scaledTouchSlop;

                                        if (!((x >= top) && (y >= top) && (x < right) && (y < bottom))) {
                                            this.cancelPendingActions();
                                            // Ancestors are barred from intercepting the rest of
                                            // the gesture before the subclass is asked to start
                                            // forwarding, whatever it answers.
                                            this.source.getParent().requestDisallowInterceptTouchEvent(true);
                                            if (this.onForwardingStarted()) {
                                                nowForwarding = true;
                                                break label81;
                                            }
                                        }
                                    }
                                } else if (actionMasked == 3) {
                                    this.cancelPendingActions();
                                }
                            } else {
                                this.cancelPendingActions();
                            }
                        } else {
                            // Down: store the first pointer and post both runnables, reusing
                            // instances made on earlier gestures.
                            this.activePointerId = event.getPointerId(0);
                            LongPressRunnable longPressRunnable = this.longPressRunnable;
                            if (longPressRunnable == null) {
                                longPressRunnable = new LongPressRunnable(this, (byte) 0);
                                this.longPressRunnable = longPressRunnable;
                            }
                            this.source.postDelayed(longPressRunnable, this.tapTimeout);
                            LongPressRunnable tapRunnable = this.tapRunnable;
                            if (tapRunnable == null) {
                                tapRunnable = new LongPressRunnable(this, (byte) 1);
                                this.tapRunnable = tapRunnable;
                            }
                            this.source.postDelayed(tapRunnable, this.longPressTimeout);
                        }
                    }
                    // Every path through this block that does not start forwarding ends here with
                    // forwarding off.
                    nowForwarding = false;
                }

                if (nowForwarding) {
                    // Send a cancel event to the source view.
                    long time = SystemClock.uptimeMillis();
                    MotionEvent obtain2 = MotionEvent.obtain(time, time, 3, 0.0F, 0.0F, 0);
                    this.source.onTouchEvent(obtain2);
                    obtain2.recycle();
                }
            }
        }
        this.forwarding = nowForwarding;
        // Returning true for the event that ends forwarding stops the source from also acting on
        // it.
        return nowForwarding || wasForwarding;
    }
}
