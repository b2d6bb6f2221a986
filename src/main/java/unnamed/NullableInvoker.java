package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Calls the action it holds, if any (kind 14: the top bar's trailing action). */
public final class NullableInvoker implements Function0<Unit> {
    private final Function0 action;
    private final byte kind;

    public NullableInvoker(Function0 action, byte kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        if (action != null) {
            action.invoke();
        }
        return Unit.INSTANCE;
    }
}
