/*
 * Paints an AnimatedDrawer's frames as a painter. It keeps its own alpha and color filter, and it
 * mirrors the drawing for right-to-left layouts when the flipped state is true. The constructor
 * points the drawer's listener back at this painter and creates the state holders that
 * getIntrinsicSize and onDraw read. The alpha and filter setters only store values, and onDraw
 * passes them to the drawer on each frame.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class AnimatedPainter extends BasePainter {
    public final AnimatedDrawer drawer;
    public final MutableStateFlow sizeState;
    public final MutableStateFlow flipped;
    public final MutableStateFlow invalidation;
    public ColorFilter colorFilter;
    public float alpha2;

    public AnimatedPainter(final AnimationHost host, final AnimationSpec spec) {
        // The intrinsic size starts as a packed value of 0L until something updates sizeState.
        sizeState = ComposeUtilsKt.mutableStateOf(new SizeUtils(0L));
        flipped = ComposeUtilsKt.mutableStateOf(false);
        final AnimatedDrawer animatedDrawer = new AnimatedDrawer(host, spec);
        animatedDrawer.listener = new DispatchLambda(this, (byte) 25);
        drawer = animatedDrawer;
        invalidation = new MutableStateFlow(Unit.INSTANCE, DefaultValues2.DEFAULT);
        alpha2 = 1.0f;
    }

    @Override
    public final boolean setAlpha(final float alpha2) {
        this.alpha2 = alpha2;
        return true;
    }

    @Override
    public final boolean setColorFilter(final ColorFilter colorFilter) {
        this.colorFilter = colorFilter;
        return true;
    }

    @Override
    public final long getIntrinsicSize() {
        return ((SizeUtils) this.sizeState.getValue()).packedValue;
    }

    @Override
    public final void onDraw(final DrawScope drawScope) {
        ColorFilter colorFilter;
        // An explicitly set filter takes precedence. The drawer's own colorFilterState is used
        // only when no filter was set.
        if ((colorFilter = this.colorFilter) == null) {
            colorFilter = (ColorFilter) this.drawer.colorFilterState.getValue();
        }
        if (!(Boolean) flipped.getValue() || drawScope.getLayoutDirection() != LayoutDirection.Rtl) {
            drawer.draw(drawScope, alpha2, colorFilter);
        } else {
            // Mirror horizontally around the center for right-to-left layouts
            final long center = drawScope.getCenter();
            final EventBuilder eventBuilder = drawScope.getDrawContext();
            final long saved = eventBuilder.getSaved();
            // The canvas is saved before scaling so that the finally block undoes the mirror
            // transform, even if drawing throws.
            eventBuilder.getCanvas().save();
            try {
                ((Transform) eventBuilder.canvas).scale(-1.0f, 1.0f, center);
                drawer.draw(drawScope, alpha2, colorFilter);
            } finally {
                CameraTimestampFormatter.restore(eventBuilder, saved);
            }
        }
        invalidation.getValue();
    }
}
