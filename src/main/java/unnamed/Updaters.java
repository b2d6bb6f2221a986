/*
 * Forwards node updates from composition to NodeUpdater.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Updater.set under the callers' name. */
public final class Updaters {
    private Updaters() {
    }

    public static <T, V> void set(Composer composer, V value, Function2<T, V, Unit> setter) {
        NodeUpdater.set(composer, value, setter);
    }

    /**
     * Makes the same call as set, so either name gives the same result.
     */
    public static <T, V> void update(Composer composer, V value, Function2<T, V, Unit> setter) {
        NodeUpdater.set(composer, value, setter);
    }

    /** The pending step before the modifier (Updater.reconcile). */
    public static void finish(Composer composer) {
        // commitKey is the only step run here.
        NodeUpdater.commitKey(composer);
    }
}
