/*
 * Static one-line wrappers around RenderNode, Window, Trace and shader or filter constructors.
 * Each method except noOp calls a platform API added in API level 29, so callers must run on API
 * 29 or newer. The wrappers pass their arguments straight through, apart from the order swap in
 * setTraceCounter.
 */
package unnamed;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.RenderNode;
import android.graphics.Shader;
import android.os.Trace;
import android.view.Window;

public abstract class RenderNodeHelper {
    public static void applyClipToBounds(RenderNode renderNode, boolean z) {
        renderNode.setClipToBounds(z);
    }

    public static void applyClipToOutline(RenderNode renderNode, boolean z) {
        renderNode.setClipToOutline(z);
    }

    public static BlendModeColorFilter createBlendModeFilter(int i, BlendMode blendMode) {
        return new BlendModeColorFilter(i, blendMode);
    }

    /**
     * The gradient runs from (f, f2) to (f3, f4). jArr holds packed color longs, and fArr gives
     * their positions. A null fArr spaces the colors evenly.
     */
    public static LinearGradient createLinearGradient(
        float f,
        float f2,
        float f3,
        float f4,
        long[] jArr,
        float[] fArr,
        Shader.TileMode tileMode) {
        return new LinearGradient(f, f2, f3, f4, jArr, fArr, tileMode);
    }

    /**
     * The paint's alpha, blend mode and color filter apply only while the node is drawn through a
     * compositing layer.
     */
    public static void disableCompositingLayer(RenderNode renderNode, Paint paint) {
        renderNode.setUseCompositingLayer(false, paint);
    }

    /**
     * Without overlap, alpha can be applied to each draw call instead of going through an
     * offscreen buffer.
     */
    public static void disableOverlap(RenderNode renderNode) {
        renderNode.setHasOverlappingRendering(false);
    }

    public static void enableCompositingLayer(RenderNode renderNode, Paint paint) {
        renderNode.setUseCompositingLayer(true, paint);
    }

    public static void enableOverlap(RenderNode renderNode) {
        renderNode.setHasOverlappingRendering(true);
    }

    public static void noOp() {
    }

    public static void setNavBarContrastEnforced(Window window) {
        window.setNavigationBarContrastEnforced(true);
    }

    public static void setOutline(RenderNode renderNode, Outline outline) {
        renderNode.setOutline(outline);
    }

    public static void setPivotX(RenderNode renderNode, float f) {
        renderNode.setPivotX(f);
    }

    public static void setPivotY(RenderNode renderNode, float f) {
        renderNode.setPivotY(f);
    }

    /**
     * The arguments are left, top, right and bottom in pixels.
     */
    public static void setPosition(RenderNode renderNode, int i, int i2, int i3, int i4) {
        renderNode.setPosition(i, i2, i3, i4);
    }

    /**
     * The argument order is the reverse of Trace.setCounter, which takes the name first.
     */
    public static void setTraceCounter(long j, String str) {
        Trace.setCounter(str, j);
    }
}
