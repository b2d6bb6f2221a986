package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;

/**
 * Forwards each result to the Function1 currently held in a Compose MutableState.
 */
public final class StateCallbackAdapter implements ResultCallback5 {
    /**
     * The state is read on every call, not captured once. Replacing the state's function therefore
     * changes where later results go, with no new adapter.
     */
    public final MutableState stateHolder;

    public StateCallbackAdapter(MutableState stateHolder) {
        this.stateHolder = stateHolder;
    }

    @Override
    public final void onResult(Object result) {
        // stateHolder.getValue() yields a Function1 — invoke it with the result
        ((Function1) this.stateHolder.getValue()).invoke(result);
    }
}
