/*
 * Static wrappers over Android View APIs: installing the shared ViewTranslationCallbackImpl as a
 * view's translation callback, clearing it, and looking up the focus sound constant for a
 * direction.
 */
package unnamed;

import android.view.SoundEffectConstants;
import android.view.View;

public abstract class ViewUtils {

  public static final void clearTranslationCallback(View view) {
    view.clearViewTranslationCallback();
  }

  public static final int getFocusSoundEffect(int direction, boolean forward) {
    return SoundEffectConstants.getConstantForFocusDirection(direction, forward);
  }

  public static final void setTranslationCallback(View view) {
    view.setViewTranslationCallback(ViewTranslationCallbackImpl.INSTANCE);
  }
}
