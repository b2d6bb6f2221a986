/*
 * Relays animation callbacks for an ActionBarContextView: the animating flag is set on show start
 * and cleared on hide start, and it decides whether hide end passes the stored mode to the view.
 */
package unnamed;

import androidx.appcompat.widget.ActionBarContextView;

public final class ActionModeCallback implements AnimationCallbacks {
   public final ActionBarContextView actionBarView;
   public boolean animating;
   public byte mode;

   public ActionModeCallback(ActionBarContextView actionBarView) {
      this.actionBarView = actionBarView;
      this.animating = false;
   }

   @Override
   public final void onShowStart() {
      this.animating = true;
   }

   @Override
   public final void onHideStart() {
      ActionBarContextView.a(this.actionBarView);
      this.animating = false;
   }

   @Override
   public final void onHideEnd() {
      // If a show started after the hide began, this flag is still true and the handoff is
      // skipped.
      if (!this.animating) {
         ActionBarContextView view = this.actionBarView;
         byte finalMode = this.mode;
         view.f = null;
         ActionBarContextView.b(view, finalMode);
      }
   }
}
