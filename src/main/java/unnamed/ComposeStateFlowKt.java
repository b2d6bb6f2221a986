/*
 * Forwards Java callers to the Compose runtime and to other composables in this package, under
 * several names. Both flag functions return the runtime's updateChangedFlags result for the flags
 * they get. Every image function ends in IconKt.resourceImage or IconKt.asyncImage with its
 * arguments in the same order, so the changed and default-mask bits keep their meaning. The two
 * layout functions pass their five arguments straight to nuc.f.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The changed flags a restart lambda passes on (the runtime's updateChangedFlags). */
public final class ComposeStateFlowKt {
    /**
     * The class has only static members, and the private constructor keeps any instance from being
     * made.
     */
    private ComposeStateFlowKt() {
    }

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /**
     * Makes the same call as updateChangedFlags, so either name gives the same result for the same
     * flags.
     */
    public static int changedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** A resource image (see IconKt.resourceImage). */
    public static void icon(Modifier modifier, String contentDescription, int id, ContentScale contentScale, Composer composer, int changed, int mask) {
        // changed and mask pass through untouched, so defaults are resolved inside
        // IconKt.resourceImage, not here.
        IconKt.resourceImage(modifier, contentDescription, id, contentScale, composer, changed, mask);
    }

    public static void resourceImage(Modifier modifier, String contentDescription, int id, ContentScale contentScale, Composer composer, int changed, int mask) {
        IconKt.resourceImage(modifier, contentDescription, id, contentScale, composer, changed, mask);
    }

    /** A loaded image (see IconKt.asyncImage). */
    public static void asyncImage(Object model, String contentDescription, Modifier modifier, ContentScale contentScale, Composer composer, int changed, int mask) {
        // model is typed Object, so the values it accepts are whatever IconKt.asyncImage takes.
        IconKt.asyncImage(model, contentDescription, modifier, contentScale, composer, changed, mask);
    }

    public static void Icon(Modifier modifier, String contentDescription, int id, ContentScale contentScale, Composer composer, int changed, int mask) {
        IconKt.resourceImage(modifier, contentDescription, id, contentScale, composer, changed, mask);
    }

    public static void drawIcon(Modifier modifier, String contentDescription, int id, ContentScale contentScale, Composer composer, int changed, int mask) {
        // Goes through image, which reaches the same IconKt.resourceImage call, so drawIcon, Icon,
        // icon and resourceImage all give the same result for the same arguments.
        image(modifier, contentDescription, id, contentScale, composer, changed, mask);
    }

    public static void image(Modifier modifier, String contentDescription, int id, ContentScale contentScale, Composer composer, int changed, int mask) {
        IconKt.resourceImage(modifier, contentDescription, id, contentScale, composer, changed, mask);
    }

    /** ConstraintLayout's MultiMeasureLayout (see nuc.f). */
    public static void layout(Modifier modifier, Function2<Composer, Integer, ?> content, MeasurePolicy measurePolicy, Composer composer, int changed) {
        nuc.f(modifier, content, measurePolicy, composer, changed);
    }

    /** The same layout under the name the e-mail page calls it by. */
    public static void renderLayout(Modifier modifier, Function2<Composer, Integer, ?> content, MeasurePolicy measurePolicy, Composer composer, int changed) {
        // Takes only a changed word and no default mask, and matches layout argument for argument,
        // so the two names can be swapped.
        nuc.f(modifier, content, measurePolicy, composer, changed);
    }
}
