/*
 * Thin static wrappers over ActivityManager exit history and WindowInsetsController system bar
 * appearance.
 */
package unnamed;

import android.app.ActivityManager;
import android.view.WindowInsetsController;

import java.util.List;

public abstract class WindowHelpers {

    public static List getHistoricalExitReasons(ActivityManager activityManager) {
        // A null package means the caller's own, pid 0 matches any process and max 0 returns every
        // recorded reason.
        return activityManager.getHistoricalProcessExitReasons(null, 0, 0);
    }

    public static List getHistoricalExitReasonsFor(ActivityManager activityManager, String str) {
        // Max 1 returns at most the most recent exit reason for the named package.
        return activityManager.getHistoricalProcessExitReasons(str, 0, 1);
    }

    public static void setLightStatusBars(WindowInsetsController controller, int i) {
        controller.setSystemBarsAppearance(i, 16);
    }

    public static void setLightNavigationBars(WindowInsetsController windowInsetsController, int i) {
        windowInsetsController.setSystemBarsAppearance(i, 8);
    }
}
