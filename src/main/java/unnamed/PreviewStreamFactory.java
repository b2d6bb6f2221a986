/*
 * Picks the output configuration class from the output kind. Capture kinds become an ImageConfig
 * and the stream kind a StreamConfig; anything else logs a failed check and returns null. The five
 * marker objects are distinct identity tokens with no behaviour here.
 */
package unnamed;

import android.os.Build;
import android.util.Size;

import java.util.List;

public abstract class PreviewStreamFactory {
    public static final Object MARKER_ALPHA = new Object();
    public static final Object MARKER_BETA = new Object();
    public static final Object MARKER_GAMMA = new Object();
    public static final Object MARKER_DELTA = new Object();
    public static final Object MARKER_EPSILON = new Object();

    public static OutputConfig create(Size size, int format, String name, OutputKind outputKind, OutputHints hints, OutputLayout layout, OutputGroup group, OutputUsage usage, OutputTiming timing, List list) {
        // A null size or list throws NullPointerException before any config is built.
        size.getClass();
        list.getClass();
        // The extended kinds are only handled as image outputs from API 35 on.
        if (outputKind == OutputKind.CAPTURE || outputKind == OutputKind.CAPTURE_SECONDARY || ((outputKind == OutputKind.EXTENDED_CAPTURE || outputKind == OutputKind.EXTENDED_CAPTURE_SECONDARY) && Build.VERSION.SDK_INT >= 35)) {
            return new ImageConfig(size, format, name, outputKind, hints, layout, group, usage, timing, list);
        }
        if (outputKind == OutputKind.STREAM) {
            // StreamConfig takes every argument except the output kind.
            return new StreamConfig(size, format, name, hints, layout, group, usage, timing, list);
        }
        // Callers must handle null here. For example, EXTENDED_CAPTURE on API 34 reaches this
        // line.
        Logger4.error("Check failed.");
        return null;
    }
}
