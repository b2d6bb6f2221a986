package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A layout node's setters under another of the callers' names (ComposeUiNode's, as ComposeSlots holds them). */
public final class AppColorPalette {
    public static final Function2<Object, MeasurePolicy, Unit> SET_MEASURE_POLICY = ComposeSlots.setMeasurePolicy;
    public static final Function2<Object, CompositionLocalMap, Unit> SET_LOCAL_MAP = ComposeSlots.setLocals;
    public static final Function2<Object, Integer, Unit> SET_KEY_HASH = ComposeSlots.setKeyHash;
    public static final Function2<Object, Modifier, Unit> SET_MODIFIER = ComposeSlots.setModifier;

    private AppColorPalette() {
    }
}
