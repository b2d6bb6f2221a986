package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A remembered callback that hands a click or an event on to the caller's function. Modes 0 and 6
 * are click handlers (Function0); mode 2 takes one argument and passes it on to a Function1, or
 * calls a Function0 without it.
 */
public final class CallbackLambda implements Function0, Function1 {
    public final Object target;
    public final byte mode;

    public CallbackLambda(Object target, byte mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public Object invoke() {
        ((Function0) this.target).invoke();
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object argument) {
        if (this.target instanceof Function1) {
            ((Function1) this.target).invoke(argument);
        } else {
            ((Function0) this.target).invoke();
        }
        return Unit.INSTANCE;
    }
}
