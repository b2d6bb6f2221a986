/*
 * Completes a pending continuation with a frame result, then advances the owning frame record's
 * atomic state. The state moves from the first step to FRAME_INFO_COMPLETE or from the third to
 * COMPLETE by compare-and-set, retrying when another thread changed it first.
 */
package unnamed;

import java.util.Iterator;

public final class FrameCompletionObserver extends BaseWebViewBridge implements OutputListener {
   public final FrameRecord owner;

   public FrameCompletionObserver(FrameRecord owner) {
      super((byte) 4);
      this.owner = owner;
   }

   @Override
   public final void onResult(Object result) {
      ((PendingContinuation) this.delegate).complete(new ResultBox(result));
      FrameRecord owner = this.owner;
      AtomicSlot state = owner.state;
      Object current;
      FrameState next;
      // Any state other than ordinals 0 and 2 logs a warning and returns without changing the
      // state, after the delegate has already been completed.
      do {
         current = state.value;
         FrameState frameState = (FrameState) current;
         int ordinal = frameState.ordinal();
         if (ordinal != 0) {
            if (ordinal != 2) {
               LogUtils.warn("Unexpected frame state for ", owner, "! State is ", frameState, " ");
               return;
            }
            next = FrameState.COMPLETE;
         } else {
            next = FrameState.FRAME_INFO_COMPLETE;
         }
      } while (!state.compareAndSetValue(current, next));
      // The listener collection must be empty here: any element throws, once after the transition
      // and again after reaching COMPLETE.
      Iterator iterator = owner.listeners.iterator();
      if (iterator.hasNext()) {
         throw IteratorErrors.unexpectedElement(iterator);
      }
      if (next == FrameState.COMPLETE) {
         Iterator iterator1 = owner.listeners.iterator();
         if (iterator1.hasNext()) {
            throw IteratorErrors.unexpectedElement(iterator1);
         }
      }
   }
}
