/*
 * Wraps a no-argument function so that invoke runs it only when the enabled flag given at
 * construction is true; invoke returns Unit either way.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionalInvoker implements Function0 {
    public final boolean enabled;
    public final Function0 action;

    public ConditionalInvoker(Function0 function0, boolean enabled) {
        this.enabled = enabled;
        this.action = function0;
    }

    @Override
    public final Object invoke() {
        if (this.enabled)
            action.invoke();
        return Unit.INSTANCE;
    }
}
