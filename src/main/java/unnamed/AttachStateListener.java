/*
 * When the watched view is attached to a window, moves the presenter to its expected state and
 * then completes all pending effects in the container that holds the host's view. Detaching does
 * nothing.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
   public final LayoutFactory owner;
   public final StateManager presenter;

   public AttachStateListener(LayoutFactory owner, StateManager presenter) {
      this.owner = owner;
      this.presenter = presenter;
   }

   @Override
   public final void onViewAttachedToWindow(View view) {
      StateManager presenter = this.presenter;
      ActivityRef host = presenter.host;
      presenter.moveToExpectedState();
      ContextHolder.getOrCreate((ViewGroup)host.view.getParent(), this.owner.manager.effectsFactory()).completeAll();
   }

   @Override
   public final void onViewDetachedFromWindow(View view) {
   }
}
