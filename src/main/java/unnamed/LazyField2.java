/*
 * Reflected mutable property whose accessor delegate is built lazily by an InitLambda bound to
 * this instance and read through getDelegate.
 */
package unnamed;

import java.lang.reflect.Field;

public final class LazyField2 extends ReflectProperty implements MutableProperty {
    public final LazyValue lazyValue;

    public LazyField2(ContainerImpl container, Field field, Object obj, PropertySignature signature) {
        super(container, field, obj, signature);
        container.getClass();
        signature.getClass();
        // Built in PUBLICATION mode. bind creates a new instance, so each bound copy computes its
        // own delegate.
        this.lazyValue = LazyFactory.create(LazyMode.PUBLICATION, new InitLambda(this, (byte) 28));
    }

    @Override
    public final Descriptor bind(ContainerImpl container, PropertySignature signature) {
        container.getClass();
        signature.getClass();
        return new LazyField2(container, getJavaField(), boundReceiver, signature);
    }

    @Override
    public final PropertyAccessor getDelegate() {
        return (AccessorImpl) this.lazyValue.getValue();
    }
}
