package unnamed;

import android.os.DeadObjectException;
import android.view.View;

public final class ViewClickSound implements FeedbackAction {
   public final View view;

   public ViewClickSound(View view) {
      this.view = view;
   }

   @Override
   public final void perform() {
      try {
         // Lets the DeadObjectException handler compile; the sound call can raise it at runtime.
         if (false) {
            throw (DeadObjectException)null;
         }

         // 0 is SoundEffectConstants.CLICK. A dead sound service is ignored rather than crashing
         // the click.
         this.view.playSoundEffect(0);
      } catch (DeadObjectException e) {
      }
   }
}
