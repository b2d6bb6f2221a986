/*
 * Hands the window's current layout attributes to LayoutParamsHelper, failing early on a null
 * window.
 */
package unnamed;

import android.view.Window;

public class WindowLayoutApplier extends WindowConfigurer {
    @Override
    public void applyLayout(Window window) {
        window.getClass();
        LayoutParamsHelper.apply(window.getAttributes());
    }
}
