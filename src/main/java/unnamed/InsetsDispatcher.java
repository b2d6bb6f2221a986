/*
 * Passes window insets to a view through dispatchApplyWindowInsets and returns whatever insets
 * that call produces.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class InsetsDispatcher {
    public static WindowInsets dispatchInsets(View view, WindowInsets windowInsets) {
        int viewId = ResourceConstants.ID;
        return view.dispatchApplyWindowInsets(windowInsets);
    }
}
