/*
 * Exposes foundation's Box measure policy and an empty box under several names. Every policy
 * method but remembered goes through measurePolicy, which asks BoxKt for a possibly cached policy
 * for the alignment and flag; remembered keeps it in the composer instead. The two
 * BoxAlignmentState methods wrap that same policy. The drawing methods all hand the modifier to
 * EmptyBox.draw and do not pass the changed flags on.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

/** The measure policy of a Box (foundation's maybeCachedBoxMeasurePolicy). */
public final class BackgroundBox {
    private BackgroundBox() {
    }

    /**
     * When propagateMinConstraints is true, the Box passes its incoming minimum constraints on to
     * its content.
     */
    public static MeasurePolicy measurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    /** rememberBoxMeasurePolicy: the policy remembered in the composer. */
    public static MeasurePolicy remembered(Alignment alignment, boolean propagateMinConstraints, Composer composer, int changed) {
        return BoxKt.rememberBoxMeasurePolicy(alignment, propagateMinConstraints, composer, changed);
    }

    /** The Box policy the compiled callers read as rememberBoxMeasurePolicy without a composer. */
    public static MeasurePolicy rememberBoxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        // With no composer nothing is remembered, so each call asks measurePolicy again.
        return measurePolicy(alignment, propagateMinConstraints);
    }

    public static BoxAlignmentState boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return new BoxAlignmentState(measurePolicy(alignment, propagateMinConstraints));
    }

    public static MeasurePolicy box(Alignment alignment, boolean propagateMinConstraints) {
        return measurePolicy(alignment, propagateMinConstraints);
    }

    public static MeasurePolicy boxPolicy(Alignment alignment, boolean propagateMinConstraints) {
        return measurePolicy(alignment, propagateMinConstraints);
    }

    public static BoxAlignmentState alignmentState(Alignment alignment, boolean propagateMinConstraints) {
        return new BoxAlignmentState(measurePolicy(alignment, propagateMinConstraints));
    }

    /** An empty Box(modifier). */
    /** An empty Box(modifier), as background draws it. */
    public static void box(Modifier modifier, Composer composer, int changed) {
        // Delegates to background, so box and background always draw the same thing.
        background(modifier, composer, changed);
    }

    public static void background(Modifier modifier, Composer composer, int changed) {
        EmptyBox.draw(modifier, composer);
    }

    public static void draw(Modifier modifier, Composer composer, int changed) {
        EmptyBox.draw(modifier, composer);
    }
}
