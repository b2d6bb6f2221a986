/*
 * Wraps a ProfileState call as a no-argument Kotlin function: mode 0 calls onStop and every other
 * mode calls onCancel. Both paths return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StopOrCancelAction implements Function0
{
    public final byte mode;
    public final ProfileState listener;
    
    public StopOrCancelAction(final ProfileState listener, final byte mode) {
        this.mode = mode;
        this.listener = listener;
    }
    
    @Override
    public final Object invoke() {
        final byte mode = this.mode;
        final ProfileState listener = this.listener;
        // Any mode other than 0, such as 1 or 5, takes the cancel path.
        switch (mode) {
            case 0: {
                listener.onStop();
                return Unit.INSTANCE;
            }
            default: {
                listener.onCancel();
                return Unit.INSTANCE;
            }
        }
    }
}
