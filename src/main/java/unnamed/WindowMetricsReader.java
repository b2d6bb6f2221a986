/*
 * Reads the current window bounds and density from the platform WindowManager. PRIMARY and
 * SECONDARY are two separate instances of this class, which holds no state.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.WindowManager;

import java.util.Objects;

public final class WindowMetricsReader implements DimensionProvider, WindowSource {

    public static final WindowMetricsReader PRIMARY = new WindowMetricsReader();

    public static final WindowMetricsReader SECONDARY = new WindowMetricsReader();

    @Override
    public final WindowBoundsInfo b(Context context, DimensionProvider provider) {
        WindowManager windowManager;
        // A UI context is asked directly; any other context is swapped for its application context
        // before the lookup.
        if (context.isUiContext()) {
            windowManager = context.getSystemService(WindowManager.class);
        } else {
            windowManager = context.getApplicationContext().getSystemService(WindowManager.class);
        }

        // getCurrentWindowMetrics is called twice, so the bounds and the density come from two
        // separate snapshots.
        Rect bounds = Objects.requireNonNull(windowManager.getCurrentWindowMetrics().getBounds());
        float density = windowManager.getCurrentWindowMetrics().getDensity();

        return new WindowBoundsInfo(bounds, density);
    }

    @Override
    public final float getDimension(Context context) {
        // Unlike b, uses the given context directly, whether or not it is a UI context.
        WindowManager windowManager = (WindowManager) context.getSystemService(WindowManager.class);
        return windowManager.getCurrentWindowMetrics().getDensity();
    }
}
