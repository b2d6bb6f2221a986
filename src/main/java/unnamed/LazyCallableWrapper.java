package unnamed;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public class LazyCallableWrapper extends PropertyBase implements PropertyAccessor {

    public final LazyValue lazyCall;

    public LazyCallableWrapper(ContainerRef base, String name, String type, Object receiver) {
        name.getClass();
        type.getClass();
        super(base, name, type, receiver);
        LazyThreadSafetyMode safetyMode = LazyThreadSafetyMode.PUBLICATION;
        lazyCall = LazyKt.lazy(safetyMode, new LazyInit(this, (byte) 0));
        LazyKt.lazy(safetyMode, new LazyInit(this, (byte) 1));
    }

    public LazyCallableWrapper(ContainerRef base, FunctionHolder callable, Signature data) {
        base.getClass();
        callable.getClass();
        data.getClass();
        super(base, callable, data);
        LazyThreadSafetyMode safetyMode = LazyThreadSafetyMode.PUBLICATION;
        lazyCall = LazyKt.lazy(safetyMode, new LazyInit(this, (byte) 0));
        LazyKt.lazy(safetyMode, new LazyInit(this, (byte) 1));
    }

    @Override
    public final PropertyGetter getGetter() {
        return (GetterImpl) lazyCall.getValue();
    }

    @Override
    public Descriptor rebind(ContainerRef base, Signature data) {
        return copy(base, data);
    }

    public LazyCallableWrapper copy(ContainerRef base, Signature data) {
        base.getClass();
        data.getClass();
        return new LazyCallableWrapper(base, getHolder(), data);
    }

    @Override
    public final CallableGetter getCallable() {
        return (GetterImpl) lazyCall.getValue();
    }

    @Override
    public final Object get() {
        return ((GetterImpl) lazyCall.getValue()).call();
    }

    @Override
    public final Object invoke() {
        return get();
    }
}
