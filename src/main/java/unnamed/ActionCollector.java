/*
 * Dispatches on the byte kind to one of two actions on the shared ProcessState. Kind 0 forwards an
 * ItemOffset's value as an offset with the default update source. Every other kind submits a
 * non-live snapshot of an ItemState and then consumes that state.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionCollector implements Function1 {
    public final byte kind;
    public final ProcessState this$0;

    public ActionCollector(ProcessState processState, byte kind) {
        this.kind = kind;
        this.this$0 = processState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                this.this$0.submitOffset(((ItemOffset) obj).value, UpdateSource.DEFAULT_SOURCE);
                return Unit.INSTANCE;
            case 1:
            default: {
                ItemState itemState = (ItemState) obj;
                this.this$0.submitState(ItemStates.snapshot(itemState, false));
                itemState.consume();
                return Unit.INSTANCE;
            }
        }
    }
}
