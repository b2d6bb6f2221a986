package unnamed;

import kotlin.jvm.functions.Function0;

/** LazyFactory under the other name that the view models call it by. */
public final class Lazies {
    private Lazies() {
    }

    public static <T> LazyValue<T> lazyOf(Function0<? extends T> initializer) {
        return LazyFactory.create(initializer);
    }

    public static <T> LazyValue<T> lazyValue(Function0<? extends T> initializer) {
        return LazyFactory.create(initializer);
    }
}
