/*
 * Forwards three View calls unchanged. getStateDescription and setStateDescription exist on View
 * only from API level 30, so callers must check the SDK level first.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

/**
 * Static wrappers for {@link android.view.View} methods.
 */
public abstract class ViewApi30Helper {

  public static WindowInsets dispatchApplyWindowInsets(View view, WindowInsets platformWindowInsets) {
    return view.dispatchApplyWindowInsets(platformWindowInsets);
  }

  public static CharSequence getStateDescription(View view) {
    return view.getStateDescription();
  }

  public static void setStateDescription(View view, CharSequence stateDescription) {
    view.setStateDescription(stateDescription);
  }
}
