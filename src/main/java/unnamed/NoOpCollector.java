/*
 * Shared flow collector that discards every emitted value and returns Unit at once, so emit never
 * suspends.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class NoOpCollector implements FlowCollector {
    public static final NoOpCollector INSTANCE = new NoOpCollector();

    @Override
    public final Object emit(Object obj, Continuation continuation4) {
        return Unit.INSTANCE;
    }
}
