/*
 * Static helpers that each forward one call to an Android framework API. They cover insets by type
 * mask, insets-animation objects, insets-builder and controller settings, historical process exit
 * reasons, and the SDK extension version, and they hold no state.
 */
package unnamed;

import android.app.ActivityManager;
import android.graphics.Insets;
import android.os.ext.SdkExtensions;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.WindowInsetsController;
import android.view.animation.Interpolator;

import java.util.List;

public abstract class WindowInsetsHelper
{
    public static int getExtensionVersion() {
        // Returns the extension level present for API level 34.
        return SdkExtensions.getExtensionVersion(34);
    }
    
    public static void noOp() {
    }
    
    public static Insets getCompatInsets(final WindowInsets windowInsets) {
        // The fixed type mask 647 selects which inset types are combined into the result.
        return windowInsets.getInsets(647);
    }
    
    public static WindowInsetsAnimation.Bounds createBounds(final Insets insets, final Insets insets2) {
        return new WindowInsetsAnimation.Bounds(insets, insets2);
    }
    
    public static WindowInsetsAnimation createAnimation(final int n, final Interpolator interpolator, final long n2) {
        // Arguments are the inset type mask, the interpolator and the duration in milliseconds.
        return new WindowInsetsAnimation(n, interpolator, n2);
    }
    
    public static List getHistoricalExitReasons(final ActivityManager activityManager, final String s, final int n) {
        // pid 0 requests records for any process of package s, and n caps how many records are
        // returned.
        return activityManager.getHistoricalProcessExitReasons(s, 0, n);
    }
    
    public static void setInsetsCompat(final WindowInsets.Builder builder, final int n, final Insets insets) {
        builder.setInsets(n, insets);
    }
    
    public static void setSystemBarsBehaviorCompat(final WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsBehavior(2);
    }
    
    public static Insets getDisplayCutoutInsets(final WindowInsets windowInsets) {
        return windowInsets.getInsets(128);
    }
}
