/*
 * Adapts a stored ComposableLambda to a four-argument function called with an item scope, an
 * index, a composer and change flags, and decides from those flags whether to run the content or
 * skip to the group end.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class KindedComposableLambda implements Function4
{
    public final byte kind;
    public final ComposableLambda content;
    
    public KindedComposableLambda(final ComposableLambda content, final byte kind) {
        this.kind = kind;
        this.content = content;
    }
    
    /**
     * Kind 0 casts the scope to a lazy grid's item scope and every other kind to a lazy list's. The logic is the same in
     * both branches.
     */
    @Override
    public final Object invoke(final Object scope, final Object index, final Object composerArg, final Object changedArg) {
        switch (this.kind) {
            default: {
                final LazyItemScope itemScope = (LazyItemScope)scope;
                final Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                // Bits 1 and 2 of changed hold the scope's change state; when both are zero the
                // caller did not know it, so the composer compares the scope and records 4 for
                // changed or 2 for same. Example: 0 becomes 2 when the scope is equal.
                if ((changed & 0x6) == 0x0) {
                    changed |= composer.changed(itemScope) ? 4 : 2;
                }
                // Running may be skipped only when bit 7 and bit 1 are set and bit 0 is clear, as
                // in 0x82; a value of 2 gives 2, not 0x82, so the content runs.
                if (composer.shouldExecute((changed & 0x83) != 0x82, changed & 0x1)) {
                    // Only bits 1 to 3, the scope's state, are forwarded to the content.
                    this.content.invoke(itemScope, composer, Integer.valueOf(changed & 0xE));
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 0: {
                final LazyGridItemScope itemScope = (LazyGridItemScope)scope;
                final Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                if ((changed & 0x6) == 0x0) {
                    changed |= composer.changed(itemScope) ? 4 : 2;
                }
                if (composer.shouldExecute((changed & 0x83) != 0x82, changed & 0x1)) {
                    this.content.invoke(itemScope, composer, Integer.valueOf(changed & 0xE));
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
