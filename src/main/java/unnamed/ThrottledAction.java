/*
 * Function0 that runs action at most once per intervalMillis. A LongState shared between calls
 * holds the time of the last accepted call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ThrottledAction implements Function0
{
    public final long intervalMillis;
    public final boolean runImmediately;
    public final Function0 action;
    public final LongState throttleState;
    
    public ThrottledAction(final long intervalMillis, final boolean runImmediately, final Function0 action, final LongState throttleState) {
        this.intervalMillis = intervalMillis;
        this.runImmediately = runImmediately;
        this.action = action;
        this.throttleState = throttleState;
    }
    
    @Override
    public final Object invoke() {
        final long currentTimeMillis = System.currentTimeMillis();
        final LongState throttleState = this.throttleState;
        // Example: with an interval of 500 and a last time of 1000, a call at 1400 (gap 400) is
        // ignored, while one at 1600 is accepted and stores 1600.
        if (currentTimeMillis - throttleState.getLong() >= this.intervalMillis) {
            // The time is stored before the action runs, and also when runImmediately is false, so
            // such an instance only advances the window.
            throttleState.setLong(currentTimeMillis);
            if (this.runImmediately) {
                this.action.invoke();
            }
        }
        return Unit.INSTANCE;
    }
}
