/*
 * Adapts an EventHandler to a one-argument Kotlin function that fires the handler for each
 * PageEvent it receives. The two constructors differ only in the kind they record: 1 when a
 * CallbackScope is given, 0 otherwise. Only the handler is stored from the other arguments.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class CallbackDispatcher implements Function1 {
    public final byte kind;
    public final EventHandler callback;

    public CallbackDispatcher(
        CallbackScope scope, 
        CallbackSource source, 
        EventHandler actionHandler, 
        List errorListeners, 
        boolean timed
    ) {
        this.kind = (byte) 1;
        this.callback = actionHandler;
    }

    public CallbackDispatcher(
        CallbackSource source, 
        EventHandler actionHandler, 
        List errorListeners, 
        boolean timed
    ) {
        this.kind = (byte) 0;
        this.callback = actionHandler;
    }

    @Override
    public final Object invoke(Object p1) {
        // Both kinds take the same path. p1 must be a non-null PageEvent, or the cast or getClass
        // throws before the handler runs. The function always returns null.
        switch (kind) {
            case 0:
                ((PageEvent) p1).getClass();
                callback.handle();
                break;
            default:
                ((PageEvent) p1).getClass();
                callback.handle();
                break;
        }
        return null;
    }
}
