/*
 * Lifecycle hooks with empty defaults; the default execute ignores its continuation and returns
 * Unit at once.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface Lifecycle {
    default void start() {
    }

    default void stop() {
    }

    default void cancel() {
    }

    default Object execute(Continuation continuation) {
        return Unit.INSTANCE;
    }
}
