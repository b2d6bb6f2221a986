package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Updater.set under the callers' name. */
public final class NodeUpdates {
    private NodeUpdates() {
    }

    public static final Function2<Object, MeasurePolicy, Unit> setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
    public static final Function2<Object, CompositionLocalMap, Unit> setLocalMap = NodeSetters.SET_LOCALS;
    public static final Function2<Object, Integer, Unit> setCompositeKeyHash = NodeSetters.SET_KEY_HASH;
    public static final Function2<Object, Modifier, Unit> setModifier = NodeSetters.SET_MODIFIER;

    public static <T, V> void set(Composer composer, V value, Function2<T, V, Unit> setter) {
        NodeUpdater.set(composer, value, setter);
    }

    public static <T, V> void update(Composer composer, V value, Function2<T, V, Unit> setter) {
        NodeUpdater.set(composer, value, setter);
    }

    /** Sets the node's composite key hash (Updater.set with an int), as KeyHashes.apply. */
    public static void applyKeyHash(int hash, Composer composer, Function2<Object, Integer, Unit> setter, Composer node) {
        NodeUpdater.set(composer, hash, setter);
    }

    /** The reconcile step before the modifier is set (NodeUpdater.prepareModifier). */
    public static void applyUpdates(Composer composer) {
        NodeUpdater.prepareModifier(composer);
    }

    public static void applyPending(Composer composer) {
        NodeUpdater.prepareModifier(composer);
    }

    /** The same reconcile step, after the key hash is set. */
    public static void afterKeyHash(Composer composer) {
        NodeUpdater.prepareModifier(composer);
    }
}
