/*
 * Exposes the four node setters from ComposeUiNode.Companion as Java Function2 values. Their first
 * parameter is typed Object, so Java code that applies a layout node's update block can call them
 * without naming the node type.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The setters that a layout node's update block applies (ComposeUiNode's). */
@SuppressWarnings("unchecked")
public final class ComposeSlots {
    /**
     * The cast goes through Function2<?, ?, ?> because Java rejects a direct cast between two
     * different parameterizations. The object stored is the library's own setter, reached through
     * the getter.
     */
    public static final Function2<Object, MeasurePolicy, Unit> setMeasurePolicy = (Function2<Object, MeasurePolicy, Unit>) (Function2<?, ?, ?>) ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2<Object, CompositionLocalMap, Unit> setLocals = (Function2<Object, CompositionLocalMap, Unit>) (Function2<?, ?, ?>) ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2<Object, Integer, Unit> setKeyHash = (Function2<Object, Integer, Unit>) (Function2<?, ?, ?>) ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2<Object, Modifier, Unit> setModifier = (Function2<Object, Modifier, Unit>) (Function2<?, ?, ?>) ComposeUiNode.Companion.getSetModifier();

    private ComposeSlots() {
    }
}
