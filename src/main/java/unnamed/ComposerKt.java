package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A layout node's updater under the compiled callers' name: set (Updater.set), the reconcile step
 * that follows the key hash, endNode, and the composer's empty slot.
 */
public final class ComposerKt {
    public static final Object EMPTY = Composer.Companion.getEmpty();
    public static final Object empty = EMPTY;

    private ComposerKt() {
    }

    public static <T, V> void set(Composer composer, V value, Function2<T, V, Unit> setter) {
        NodeUpdater.set(composer, value, setter);
    }

    public static <T, V> void update(Composer composer, V value, Function2<T, V, Unit> setter) {
        NodeUpdater.set(composer, value, setter);
    }

    public static <T, V> void updateNode(Composer composer, V value, Function2<T, V, Unit> setter) {
        NodeUpdater.set(composer, value, setter);
    }

    public static <T, V> void f(Composer composer, V value, Function2<T, V, Unit> setter) {
        NodeUpdater.set(composer, value, setter);
    }

    public static void e(Composer composer) {
        NodeUpdater.commitKey(composer);
    }

    public static void end(Composer composer) {
        NodeUpdater.commitKey(composer);
    }

    public static void commitKeyHash(Composer composer) {
        NodeUpdater.commitKey(composer);
    }

    public static void commit(Composer composer) {
        NodeUpdater.commitKey(composer);
    }

    public static void applyPending(Composer composer) {
        NodeUpdater.commitKey(composer);
    }

    /** The reconcile step after the key hash (its callers set the modifier next and close the node later). */
    public static void endNode(Composer composer) {
        NodeUpdater.commitKey(composer);
    }

    public static void updateKeyHash(Composer composer) {
        NodeUpdater.commitKey(composer);
    }
}
