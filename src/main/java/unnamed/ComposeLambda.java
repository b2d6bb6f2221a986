/*
 * Defers a call to one of two DalnenorPaymentLauncher functions until it is invoked with a
 * Composer and an Integer. It passes along the modifier, the time range and the three composable
 * lambdas captured at construction. The constructor used fixes the mode, and the second
 * constructor stores its first int as flags.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Adapter whose mode picks which DalnenorPaymentLauncher function runs. Both paths return Unit.
 */
public final class ComposeLambda implements Function2 {
    // 0: forwards the caller's flags; 1: uses fixed default flags
    public final byte mode;

    public ComposeLambda(Modifier contextElement, long startTime, long endTime, ComposableLambda2 composableLambda2, ComposableLambda2 composableLambda22, ComposableLambda2 composableLambda23, int flags) {
        this.mode = (byte) 0;
        this.scope = contextElement;
        this.startTime = startTime;
        this.endTime = endTime;
        this.first = composableLambda2;
        this.second = composableLambda22;
        this.third = composableLambda23;
        this.flags = flags;
    }

    public ComposeLambda(int flags, Modifier contextElement, long startTime, long endTime, ComposableLambda2 composableLambda2, ComposableLambda2 composableLambda22, ComposableLambda2 composableLambda23, int unusedFlags) {
        this.mode = (byte) 1;
        this.flags = flags;
        this.scope = contextElement;
        this.startTime = startTime;
        this.endTime = endTime;
        this.first = composableLambda2;
        this.second = composableLambda22;
        this.third = composableLambda23;
    }

    public final Modifier scope;
    public final long startTime;
    public final long endTime;
    public final ComposableLambda2 first;
    public final ComposableLambda2 second;
    public final ComposableLambda2 third;
    public final int flags;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch(this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Sets the lowest bit of the stored flags before ComposeFlags converts them.
                int flags = ComposeFlags.flags(this.flags | 1);
                DalnenorPaymentLauncher.timedContent(this.scope, this.startTime, this.endTime, this.first, this.second, this.third, composer, flags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Uses a fixed constant for the flag argument and passes the stored flags as the
                // first argument instead.
                int i = ComposeFlags.flags(1794049);
                DalnenorPaymentLauncher.timedContentDefault(this.flags, this.scope, this.startTime, this.endTime, this.first, this.second, this.third, composer2, i);
                return Unit.INSTANCE;
        }
    }
}
