/*
 * Gathers ComposeSlots' four layout-node setters (measure policy, composition locals, key hash and
 * modifier) under many alias names, each field the same function reference as its ComposeSlots
 * source. Several aliases share one setter, so changing a ComposeSlots field changes every name
 * mapped to it.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A layout node's setters under the callers' names (ComposeUiNode's, as ComposeSlots holds them). */
public final class NodeSetters {
    public static final Function2<Object, MeasurePolicy, Unit> SET_MEASURE_POLICY = ComposeSlots.setMeasurePolicy;
    public static final Function2<Object, CompositionLocalMap, Unit> SET_LOCALS = ComposeSlots.setLocals;
    public static final Function2<Object, Integer, Unit> SET_KEY_HASH = ComposeSlots.setKeyHash;
    /**
     * Composite key and key hash are one setter here: both names apply setKeyHash.
     */
    public static final Function2<Object, Integer, Unit> SET_COMPOSITE_KEY = ComposeSlots.setKeyHash;
    public static final Function2<Object, Modifier, Unit> SET_MODIFIER = ComposeSlots.setModifier;
    public static final Function2<Object, MeasurePolicy, Unit> setMeasurePolicy = ComposeSlots.setMeasurePolicy;
    public static final Function2<Object, CompositionLocalMap, Unit> setCompositionLocalMap = ComposeSlots.setLocals;
    public static final Function2<Object, Integer, Unit> setCompositeKeyHash = ComposeSlots.setKeyHash;
    public static final Function2<Object, Modifier, Unit> setModifier = ComposeSlots.setModifier;
    /**
     * setRef, setLocals and setLocalMap all apply the composition-locals setter.
     */
    public static final Function2<Object, CompositionLocalMap, Unit> setRef = ComposeSlots.setLocals;
    public static final Function2<Object, CompositionLocalMap, Unit> setLocals = ComposeSlots.setLocals;
    public static final Function2<Object, Integer, Unit> setHash = ComposeSlots.setKeyHash;
    /**
     * setOuter applies the modifier setter, as SET_MODIFIER and setModifier do.
     */
    public static final Function2<Object, Modifier, Unit> setOuter = ComposeSlots.setModifier;
    public static final Function2<Object, CompositionLocalMap, Unit> setLocalMap = ComposeSlots.setLocals;
    public static final Function2<Object, Integer, Unit> setKeyHash = ComposeSlots.setKeyHash;

    private NodeSetters() {
    }
}
