package unnamed;

import kotlin.Unit;

/**
 * Every hook defaults to a no-op; execute returns Unit immediately.
 */
public interface Lifecycle {
    default void start() {
    }

    default void stop() {
    }

    default void cancel() {
    }

    default Object execute(Continuation3 continuation) {
        return Unit.INSTANCE;
    }
}
