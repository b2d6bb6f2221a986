/*
 * Republishes four of ComposeSlots' layout-node setters as constants under shorter names; each
 * field is the same function reference as its ComposeSlots source, so either name applies the same
 * update.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A layout node's setters under another of the callers' names (see NodeSetters). */
public final class NodeSetter {
    public static final Function2<Object, MeasurePolicy, Unit> setMeasurePolicy = ComposeSlots.setMeasurePolicy;
    /**
     * Holds the composition-locals setter (setLocals), not a separate ref setter.
     */
    public static final Function2<Object, CompositionLocalMap, Unit> setRef = ComposeSlots.setLocals;
    public static final Function2<Object, Integer, Unit> setKey = ComposeSlots.setKeyHash;
    public static final Function2<Object, Modifier, Unit> setModifier = ComposeSlots.setModifier;

    private NodeSetter() {
    }
}
