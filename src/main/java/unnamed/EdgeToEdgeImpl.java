/*
 * Puts a window into edge-to-edge layout: content draws under both system bars, the bars are made
 * transparent, and the bar icon appearance follows the two flags.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

public class EdgeToEdgeImpl extends WindowLayoutApplier {
    @Override
    public void applyEdgeToEdge(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view, boolean statusFlag, boolean navigationFlag) {
        statusBarStyle.getClass();
        navigationBarStyle.getClass();
        window.getClass();
        view.getClass();
        StatusBarKt.setFitsSystemWindows(window, false);
        window.setStatusBarColor(0);
        window.setNavigationBarColor(0);
        CutoutHelper.apply(window);
        RenderNodeHelper.setNavBarContrastEnforced(window);
        final InsetsTarget insetsTarget = new InsetsTarget(view);
        // Picks the insets controller for the device: API 35 and up, 30 to 34, 26 to 29, or older.
        final InsetsControllerBase controller = Build.VERSION.SDK_INT >= 35 ? new InsetsControllerApi35(window, insetsTarget) : Build.VERSION.SDK_INT >= 30 ? new InsetsControllerApi30(window, insetsTarget) : Build.VERSION.SDK_INT >= 26 ? new InsetsControllerApi26(window, insetsTarget) : new InsetsControllerLegacy(window, insetsTarget);
        // A false flag turns light bar appearance on and a true flag turns it off; both bars
        // follow this rule.
        controller.setStatusBarLight(!statusFlag);
        controller.setNavigationBarLight(!navigationFlag);
    }
}
