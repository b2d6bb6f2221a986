package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Updater.set under the callers' name. */
public final class NodeUpdates {
    private NodeUpdates() {
    }

    public static <T, V> void set(Composer composer, V value, Function2<T, V, Unit> setter) {
        NodeUpdater.set(composer, value, setter);
    }

    public static <T, V> void update(Composer composer, V value, Function2<T, V, Unit> setter) {
        NodeUpdater.set(composer, value, setter);
    }
}
