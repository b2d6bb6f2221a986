package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A layout node's modifier materialization and setters, and the start arrangement. */
public final class LayoutHelpers {
    public static final Arrangement.Horizontal ARRANGE_START = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Horizontal START = ARRANGE_START;
    public static final Arrangement.Vertical TOP = Arrangement.INSTANCE.getTop();
    public static final Arrangement.Vertical arrangementTop = TOP;

    private LayoutHelpers() {
    }

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return materialize(composer, modifier);
    }

    public static <T, V> void set(Composer composer, V value, Function2<T, V, Unit> setter) {
        NodeUpdater.set(composer, value, setter);
    }

    /** A Spacer of [height] on [spacer], then [next] filling [fraction] of the width (the inlined pair). */
    public static Modifier spacerThenFillWidth(Modifier spacer, float height, Composer composer, Modifier next, float fraction) {
        LayoutUtils.spacer(composer, SizeModifiers.height(spacer, height));
        return SizeModifiers.fillMaxWidth(next, fraction);
    }

    /** Sets the node's composite key hash (Updater.set with an int). */
    public static <T> void setKeyHash(int hash, Composer composer, Function2<T, Integer, Unit> setter, Composer node) {
        NodeUpdater.set(composer, hash, setter);
    }

    /** RowScope.weight(modifier, weight, fill). */
    public static Modifier weight(float weight, Modifier modifier, boolean fill) {
        return ComposeErrors.weight(weight, modifier, fill);
    }
}
