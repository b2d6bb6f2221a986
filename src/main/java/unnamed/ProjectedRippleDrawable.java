/*
 * A RippleDrawable with a black ripple color whose isProjected reports a flag that is raised only
 * while getDirtyBounds runs, and only for unbounded instances. Bounded instances get a white
 * ColorDrawable mask; unbounded ones have no mask.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.RippleDrawable;

public final class ProjectedRippleDrawable extends RippleDrawable {
    public boolean projected;
    public Color2 rippleColor;
    public final boolean bounded;

    public ProjectedRippleDrawable(boolean bounded) {
        super(ColorStateList.valueOf(-16777216), null, bounded ? new ColorDrawable(-1) : null);
        this.bounded = bounded;
    }

    @Override // android.graphics.drawable.RippleDrawable, android.graphics.drawable.Drawable
    public final Rect getDirtyBounds() {
        // Report as projected only while the dirty bounds are computed
        if (!this.bounded) this.projected = true;
        Rect dirtyBounds = super.getDirtyBounds();
        // Resetting the flag afterwards makes isProjected return false outside this call.
        this.projected = false;
        return dirtyBounds;
    }

    @Override // android.graphics.drawable.RippleDrawable
    public final boolean isProjected() {
        return this.projected;
    }
}
