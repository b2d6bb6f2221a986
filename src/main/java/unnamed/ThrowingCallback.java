/*
 * Shared consumer whose accept never returns normally; loading the class also seals a three-level
 * nested binding of BoundType.
 */
package unnamed;

public final class ThrowingCallback implements Consumer2 {
    public static final ThrowingCallback INSTANCE = new ThrowingCallback();

    static {
        Class<BoundType> type = BoundType.class;
        Class<BoundType> sameType = BoundType.class;
        Bindings.seal(Bindings.bind(BoundType.class,
                Bindings.nest(Bindings.bind(sameType, Bindings.nest(Bindings.bind(type, new BindingSeed(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object value, Object target) {
        // A null value throws NullPointerException through throw null; any other value throws
        // ClassCastException.
        if (value == null) {
            CallbackTarget callbackTarget = (CallbackTarget) target;
            throw null;
        }
        throw new ClassCastException();
    }
}
