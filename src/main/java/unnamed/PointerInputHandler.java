/*
 * Holder whose four untyped fields take different roles depending on which method runs. dispatch
 * and finishDispatch treat them as filter, layout coordinates and dispatch state. process treats
 * them as hit-test results, path tracker, pointer node and event source. release treats them as
 * context, foreground observer, callbacks and weak reference. An instance therefore serves one
 * role; a method meant for another role would cast its fields to the wrong types. The locked flag
 * is a reentrancy guard in process and a run-once flag in release.
 */
package unnamed;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.List;

public final class PointerInputHandler {
    /**
     * Guards process against reentry and makes release run at most once.
     */
    public boolean locked;
    public Object owner;
    public Object state;
    public Object delegate;
    public Object target;

    public final void dispatch(ItemList event, boolean changesDispatched) {
        InputFilter filter = (InputFilter)this.target;
        List changes = event.changes;
        Collection collection = (Collection)changes;
        int size = collection.size();
        int index = 0;
        // If any change was already consumed, the pending dispatch is cancelled and nothing new is
        // sent.
        for(int i = 0; i < size; i++) {
            if(((ItemState)changes.get(i)).isConsumed()) {
                this.finishDispatch(event);
                return;
            }
        }

        MosaicSdkConfig coordinates = (MosaicSdkConfig)this.owner;
        if(coordinates != null) {
            // Changes are dispatched relative to the coordinates' transform of offset 0.
            EventDispatcher.dispatchEvent(event, coordinates.transform(0L), new DispatchCallback(this, filter, (byte) 26));
            // Only if dispatch is still in progress after the callback does it consume changes and
            // update the touch event.
            if(((DispatchState)this.state) == DispatchState.Dispatching) {
                if(changesDispatched) {
                    int count = collection.size();
                    for(; index < count; index++) {
                        ((ItemState)changes.get(index)).consume();
                    }
                }

                TouchEvent touchEvent = event.touchEvent;
                if(touchEvent != null) {
                    // The touch event stays enabled unless the filter is blocked.
                    touchEvent.setEnabled(!filter.blocked);
                }
            }

            return;
        }

        // Reached only when the layout coordinates are missing; no dispatch happens.
        Logger4.fail("layoutCoordinates not set");
    }

    public final int process(MotionData input, DispatchMode mode, boolean syntheticEvents) {
        PathTracker tracker = (PathTracker)this.state;
        HitResults results = (HitResults)this.target;
        if(this.locked) {
            // A nested call returns the all-false packed result without touching the tracker.
            return ResultCodes.pack(false, false, false);
        }

        try {
            this.locked = true;
            TouchEvent touchEvent = ((ServiceHub)this.delegate).process(input, mode);
            int hitAll = 0;
            int count = touchEvent.changes().size();
            int index = 0;
            // hitAll becomes 1 only if no change is pressed or moved. For example, with two
            // changes where the first is pressed, the loop breaks at index 0 and hitAll stays 0.
            while(true) {
                if(index >= count) {
                    hitAll = 1;
                    break;
                }

                ItemState change = (ItemState)touchEvent.changes().get(index);
                if(change.isPressed() || change.isMoved()) {
                    break;
                }

                index++;
            }

            // Pan events hit-test every change regardless of the scan above.
            if(touchEvent.type() == TouchType.Pan) {
                hitAll = 1;
            }

            int changeCount = touchEvent.changes().size();
            for(int i = 0; i < changeCount; i++) {
                ItemState change = (ItemState)touchEvent.changes().get(i);
                if(hitAll != 0 || ChangeChecks.isActive(change)) {
                    ((PointerNode)this.owner).hitTest(change.getId(), results, change.getPosition(), true);
                    // The results object is reused across changes, so it is cleared after each add
                    // to keep one change's hits out of the next.
                    if(!results.entries.isEmpty()) {
                        tracker.add(change.getTime(), results, ChangeChecks.isActive(change));
                        results.clear();
                    }
                }
            }

            boolean dispatched = tracker.dispatch(touchEvent, syntheticEvents);
            boolean handled = touchEvent.isHandled();
            boolean released = false;
            // released is computed only when the event was not already handled; it is true if any
            // change is both released and consumed.
            if(!handled) {
                int releaseCount = touchEvent.changes().size();
                for(int i = 0; i < releaseCount; i++) {
                    ItemState change = (ItemState)touchEvent.changes().get(i);
                    if(ChangeChecks.isReleased(change) && change.isConsumed()) {
                        released = true;
                        break;
                    }
                }
            }

            boolean consumed = false;
            int consumedCount = touchEvent.changes().size();
            for(int i = 0; i < consumedCount; i++) {
                if(((ItemState)touchEvent.changes().get(i)).isConsumed()) {
                    consumed = true;
                    break;
                }
            }

            return ResultCodes.pack(dispatched, released, consumed);
        }
        finally {
            // Unlocks even when processing throws, so later events are not rejected forever.
            this.locked = false;
        }
    }

    /**
     * The synchronized method plus the locked flag make the teardown happen once, even with
     * concurrent callers.
     */
    public final synchronized void release() {
        if(!this.locked) {
            this.locked = true;
            Context context = (Context)this.target;
            // With no context, only the weak reference is cleared.
            if(context != null) {
                ((AppForegroundObserver)this.state).pause(context);
                context.unregisterComponentCallbacks((ComponentCallbacksImpl)this.delegate);
            }

            ((WeakReference)this.owner).clear();
        }
    }

    public final void finishDispatch(ItemList event) {
        // A cancel is sent only while dispatching; otherwise only the state is reset.
        if(((DispatchState)this.state) == DispatchState.Dispatching) {
            MosaicSdkConfig coordinates = (MosaicSdkConfig)this.owner;
            if(coordinates == null) {
                Logger4.fail("layoutCoordinates not set");
                // Returning here skips the reset below, so the state stays Dispatching.
                return;
            }

            EventDispatcher.dispatchCancel(event, coordinates.transform(0L), new CancelCallback((InputFilter)this.target, (byte) 1));
        }

        this.state = DispatchState.NotDispatching;
    }
}
