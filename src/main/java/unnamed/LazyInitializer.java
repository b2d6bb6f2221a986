package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Initializers of lazy values, one per variant. Variant 10 is App.lazyInit, which nothing reads;
 * the code does not say what it made, so it makes nothing and fails if asked.
 */
public final class LazyInitializer implements Function0<Object> {
    public final int type;

    public LazyInitializer(byte type) {
        this.type = type;
    }

    @Override
    public Object invoke() {
        throw new UnsupportedOperationException("no initializer for variant " + type);
    }
}
