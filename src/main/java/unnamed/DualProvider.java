/*
 * Builds a new component on every get, with the type chosen by which constructor ran. Mode 0 pairs
 * the holder's Context with the delegate's ComponentDependency; mode 1 pairs the delegate's
 * ComponentSource with the holder's CoroutineContext. A wrongly typed value fails with
 * ClassCastException.
 */
package unnamed;

import android.content.Context;

import kotlin.coroutines.CoroutineContext;

public final class DualProvider implements ValueFactory {
    public final byte mode;

    public final InstanceHolder source;
    public final ValueFactory delegate;

    public DualProvider(InstanceHolder source, ValueFactory delegate) {
        this.mode = 0;
        this.source = source;
        this.delegate = delegate;
    }

    /**
     * Only the swapped parameter order selects mode 1.
     */
    public DualProvider(ValueFactory delegate, InstanceHolder source) {
        this.mode = 1;
        this.delegate = delegate;
        this.source = source;
    }

    @Override
    public Object get() {
        switch (this.mode) {
            case 0:
                return new ContextBoundComponent((Context) this.source.instance, (ComponentDependency) this.delegate.get());
            default:
                return new CoroutineComponent((ComponentSource) this.delegate.get(), (CoroutineContext) this.source.instance);
        }
    }
}
