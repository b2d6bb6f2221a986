/*
 * Turns off fitsSystemWindows so content draws edge to edge, colours the system bars from the
 * given styles, and chooses an insets controller by SDK level to set the bar appearance.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

public final class WindowStyleApplier extends BaseWindowStyleApplier {
   @Override
   public void applyWindowStyle(BarStyle statusStyle, BarStyle navigationStyle, Window window, View view, boolean darkMode, boolean ignoredFlag) {
      statusStyle.getClass();
      navigationStyle.getClass();
      window.getClass();
      view.getClass();
      StatusBarKt.setFitsSystemWindows(window, false);
      // Dark mode takes the status style's darkColor and otherwise its lightColor; the navigation
      // bar always uses darkColor.
      int statusColor = statusStyle.darkColor;
      if (!darkMode) {
         statusColor = statusStyle.lightColor;
      }

      window.setStatusBarColor(statusColor);
      window.setNavigationBarColor(navigationStyle.darkColor);
      ImeController imeController = new ImeController(view);
      // Levels 35 and up, 30 to 34, 26 to 29 and below 26 each get their own controller; a light
      // bar appearance is requested only when darkMode is false.
      int sdkInt = Build.VERSION.SDK_INT;
      (sdkInt >= 35 ? new InsetsControllerApi35(window, imeController)
            : sdkInt >= 30 ? new InsetsControllerApi30(window, imeController)
            : sdkInt >= 26 ? new InsetsControllerApi26(window, imeController)
            : new InsetsControllerBase(window, imeController)).setLightAppearance(!darkMode);
   }
}
