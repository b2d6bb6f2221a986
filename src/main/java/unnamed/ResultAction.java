/*
 * Wraps a Configurable and a kind byte as a no-argument Kotlin function whose invoke applies one
 * of two updates and returns Unit. Kinds 2 and 3 run Configurable.configure on the target. Every
 * other kind, including values outside 0 to 5, calls setState(6, true) on it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResultAction implements Function0 {
    public final byte initialized;
    public final Configurable target;

    public ResultAction(Configurable configurable, byte b) {
        this.initialized = b;
        this.target = configurable;
    }

    @Override
    public final Object invoke() {
        // The setState branches cast the target to ConfigSink, so those kinds throw a
        // ClassCastException if the target is not a ConfigSink. The configure branches do not
        // cast.
        switch (this.initialized) {
            case 0:
                ((ConfigSink) this.target).setState(6, true);
                return Unit.INSTANCE;
            case 1:
                ((ConfigSink) this.target).setState(6, true);
                return Unit.INSTANCE;
            case 2:
                Configurable.configure(this.target);
                return Unit.INSTANCE;
            case 3:
                Configurable.configure(this.target);
                return Unit.INSTANCE;
            case 4:
                ((ConfigSink) this.target).setState(6, true);
                return Unit.INSTANCE;
            case 5:
                ((ConfigSink) this.target).setState(6, true);
                return Unit.INSTANCE;
            default:
                ((ConfigSink) this.target).setState(6, true);
                return Unit.INSTANCE;
        }
    }
}
