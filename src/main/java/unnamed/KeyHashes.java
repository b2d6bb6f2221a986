/*
 * Gives three names to one step. setKeyHash and update delegate to apply, which passes the hash
 * and setter to NodeUpdater.set on composer; the trailing node argument goes no further.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Sets a layout node's composite key hash (Updater.set with an int). */
public final class KeyHashes {
    private KeyHashes() {
    }

    public static void apply(int hash, Composer composer, Function2<Object, Integer, Unit> setter, Composer node) {
        NodeUpdater.set(composer, hash, setter);
    }

    public static void update(int hash, Composer composer, Function2<Object, Integer, Unit> setter, Composer node) {
        apply(hash, composer, setter, node);
    }

    public static void setKeyHash(int hash, Composer composer, Function2<Object, Integer, Unit> setter, Composer node) {
        apply(hash, composer, setter, node);
    }
}
