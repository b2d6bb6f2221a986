/*
 * Function that subtracts each incoming float from a shared FloatHolder and passes the new total
 * to the callback, returning Unit. For example, a total of 10 and an input of 3 call the callback
 * with 7 and leave the total at 7.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SubtractingInvoker implements Function1 {
    public final byte mode;
    public final Function1 callback;
    public final FloatHolder target;

    public SubtractingInvoker(FloatHolder target, Function1 callback, byte mode) {
        this.mode = mode;
        this.target = target;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object val) {
        byte mode = this.mode;
        Function1 cb = this.callback;
        FloatHolder total = this.target;
        // The argument must be a Float; any other type throws ClassCastException, and null throws
        // NullPointerException on unboxing.
        float delta = (Float)(val);

        switch(mode) {
            case 0: {
                float f1 = delta;
                cb.invoke(total.value -= f1);
                break;
            }
            default: {
                float f2 = delta;
                cb.invoke(total.value -= f2);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
