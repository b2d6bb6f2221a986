/*
 * Holds a slot's configuration, coroutine scope and animation spec, plus a mutable last index.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class SlotState {

    public final SlotConfig config;
    public final CoroutineScope resolver;
    public final AnimationSpec handle;
    /**
     * Null until assigned; the only mutable field.
     */
    public Integer lastIndex;

    public SlotState(SlotConfig config, CoroutineScope resolver, AnimationSpec handle) {
        this.config = config;
        this.resolver = resolver;
        this.handle = handle;
    }

}
