package unnamed;

import kotlin.Unit;

public final class NoOpCollector implements Emitter {
    public static final NoOpCollector INSTANCE = new NoOpCollector();

    @Override
    public final Object emit(Object obj, Continuation4 continuation4) {
        // Discards every value and returns without suspending.
        return Unit.INSTANCE;
    }
}
