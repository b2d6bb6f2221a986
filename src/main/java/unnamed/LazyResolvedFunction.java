/*
 * A resolved function whose value is created lazily: each constructor builds lazyValue from a
 * LazyInitializer tagged 0, and getResolved, getLazyResult and invoke all read it as a LazyValue.
 * In PUBLICATION mode several threads may run the initializer at the same time, but all of them
 * see the first value that is stored. copy builds a fresh instance with the same holder, so the
 * new instance computes its own value.
 */
package unnamed;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public class LazyResolvedFunction extends ResolvedFunctionBase
        implements InvocableFunction {

    public final LazyReference lazyValue;

    public LazyResolvedFunction(StorageManager storageManager, FunctionHolder holder, Annotations annotations) {
        super(storageManager, holder, annotations);
        // These getClass calls throw a NullPointerException for null arguments, but only after
        // super has already received them.
        storageManager.getClass();
        holder.getClass();
        annotations.getClass();
        LazyThreadSafetyMode m = LazyThreadSafetyMode.PUBLICATION;
        this.lazyValue = LazyKt.lazy(m, new LazyInitializer(this, (byte) 0));
        LazyKt.lazy(m, new LazyInitializer(this, (byte) 1));
    }

    @Override
    public final ResolvedValue getResolved() {
        return (LazyValue) this.lazyValue.getValue();
    }

    public LazyResolvedFunction copyWithContext(StorageManager storageManager, Annotations annotations) {
        storageManager.getClass();
        annotations.getClass();
        return new LazyResolvedFunction(storageManager, this.getHolder(), annotations);
    }

    @Override
    public final LazyValue getLazyResult() {
        LazyValue result = (LazyValue) this.lazyValue.getValue();
        return result;
    }

    @Override
    public final Object invoke(Object m, Object v) {
        // The first call to any of the getters or to invoke triggers initialization; invoke passes
        // both arguments to the value's call.
        return ((LazyValue) this.lazyValue.getValue()).call(m, v);
    }

    @Override
    public Descriptor copy(StorageManager storageManager, Annotations annotations) {
        return this.copyWithContext(storageManager, annotations);
    }

    public LazyResolvedFunction(StorageManager storageManager, String baseDescriptor, String str) {
        super(storageManager, baseDescriptor, str, CallableReceivers.NO_RECEIVER);
        storageManager.getClass();
        baseDescriptor.getClass();
        str.getClass();
        LazyThreadSafetyMode m = LazyThreadSafetyMode.PUBLICATION;
        this.lazyValue = LazyKt.lazy(m, new LazyInitializer(this, (byte) 0));
        LazyKt.lazy(m, new LazyInitializer(this, (byte) 1));
    }
}
