/*
 * Property reference with one receiver. Invoking it reads the property through get. Its source
 * comes from the reflected object that computeReflected gets from the reflection factory.
 */
package unnamed;

public abstract class SingleArgPropertyRef extends BasePropertyRef implements Resolver {
    public SingleArgPropertyRef() {}

    @Override
    public final PropertySource getSource() {
        // The reflected object must implement Resolver, or this cast throws ClassCastException.
        return ((Resolver) getReflected()).getSource();
    }

    @Override
    public final Object invoke(Object receiver) {
        return get(receiver);
    }

    @Override
    public final ReflectiveFunction computeReflected() {
        return ReflectionBridge.factory.resolveProperty(this);
    }

    public SingleArgPropertyRef(Object owner, Class ownerClass, String name, String signature, int flags) {
        super(owner, ownerClass, name, signature, flags);
    }
}
