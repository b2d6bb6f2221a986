/*
 * Stored as a recompose-scope block, it replays one Content call of the holder with the captured
 * key, content and flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes one key's content of a {@link BundleSavedStateHolder} with the arguments it had. */
public final class ContentRestarter implements Function2<Composer, Integer, Unit> {
    public final BundleSavedStateHolder holder;
    public final Object key;
    public final Function2 content;
    public final int changed;
    public final byte kind;

    public ContentRestarter(BundleSavedStateHolder holder, Object key, Function2 content, int changed, byte kind) {
        this.holder = holder;
        this.key = key;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // Bit 1 forces the body to run instead of skipping, and updateChangedFlags adapts the
        // stored flags for a restart; the force argument goes unused.
        holder.Content(key, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
