/*
 * Gates rules behind one atomic slot. accepts claims the slot and succeeds only while the slot
 * holds null, and getRules empties it again and returns an empty continuation array.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import kotlin.coroutines.Continuation;

public final class OneShotGuard extends RuleSource {

    /**
     * Null means free; ActionState.NONE marks the slot as claimed.
     */
    public final AtomicReference consumed = new AtomicReference<>(null);

    // Can be claimed only once until it is released again.
    @Override
    public final boolean accepts(RuleHost state) {
        if (consumed.get() != null) {
            return false;
        }
        consumed.set(ActionState.NONE);
        return true;
    }

    @Override
    public final Continuation[] getRules(RuleHost state) {
        consumed.set(null);
        return CommonUtils.EMPTY_CONTINUATIONS;
    }
}
