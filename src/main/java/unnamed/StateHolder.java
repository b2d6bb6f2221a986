/*
 * Holds the latest LoadCounts and replays it through a shared flow that keeps one value and drops
 * the oldest, so tryEmit never fails.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class StateHolder {
    public LoadCounts value;
    public final MutableSharedFlow events = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.DROP_OLDEST);

    public final void setValue(LoadCounts loadCounts) {
        this.value = loadCounts;
        // setValue(null) clears the field but emits nothing, so collectors keep the previous
        // value.
        if (loadCounts != null) {
            this.events.tryEmit(loadCounts);
        }
    }
}
