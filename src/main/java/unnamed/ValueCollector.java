/*
 * FlowCollector that stores an emitted value into a CoroutineRef and then throws Signal, carrying
 * itself, so collection ends at the first value it receives.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ValueCollector implements FlowCollector {
    public final byte kind;
    public final CoroutineRef ref;

    public ValueCollector(CoroutineRef coroutineRef, byte b) {
        this.kind = b;
        this.ref = coroutineRef;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation4) {
        // Keeps the value and stops the collection by throwing
        switch (this.kind) {
            // Both kinds behave the same. The value is written before the throw, so code that
            // catches Signal finds it in ref.
            case 0:
                this.ref.value = obj;
                throw new Signal(this);
            default:
                this.ref.value = obj;
                throw new Signal(this);
        }
    }
}
