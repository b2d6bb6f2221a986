package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ContextValueWrapper implements SettableValue, CoroutineContextOwner {
    public final SettableValue delegate;
    public final CoroutineContext context;

    /**
     * Creates an instance of the value with {@code CoroutineContext}.
     *
     * @param value  {@code SettableValue} to be delegated to.
     * @param context {@code CoroutineContext} of the value.
     */
    public ContextValueWrapper(SettableValue value, CoroutineContext context) {
        this.delegate = value;
        this.context = context;
    }

    @Override
    public final CoroutineContext getContext() {
        return this.context;
    }

    @Override
    public final Object getValue() {
        return this.delegate.getValue();
    }

    @Override
    public final void setValue(Object newValue) {
        this.delegate.setValue(newValue);
    }
}
