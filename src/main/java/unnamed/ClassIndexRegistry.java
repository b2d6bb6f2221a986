/*
 * Singleton whose static initializer registers LocMessage with ValueWriter4 once, when the class
 * is first loaded.
 */
package unnamed;

public final class ClassIndexRegistry implements Consumer2 {
    public static final ClassIndexRegistry INSTANCE;

    static {
        ClassIndexRegistry classIndexRegistry = new ClassIndexRegistry();
        INSTANCE = classIndexRegistry;
        Class<LocMessage> cls1 = LocMessage.class;
        Class<LocMessage> cls2 = LocMessage.class;
        Class<LocMessage> cls3 = LocMessage.class;
        Class<LocMessage> cls4 = LocMessage.class;
        Class<LocMessage> cls5 = LocMessage.class;
        // Nested registration: each level wraps the previous one and assigns field indices 2..6
        ValueWriter4.register(ValueWriter4.wrap(LocMessage.class,
                ValueWriter4.withIndex(ValueWriter4.wrap(cls5,
                ValueWriter4.withIndex(ValueWriter4.wrap(cls4, ValueWriter4.withIndex(ValueWriter4.wrap(cls3, ValueWriter4.withIndex(ValueWriter4.wrap(cls2, ValueWriter4.withIndex(ValueWriter4.wrap(cls1, new Field2(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        // No call returns normally. A null first argument reaches throw null, which raises
        // NullPointerException, and any other value raises ClassCastException.
        if (obj == null) {
            ValueWriter valueWriter = (ValueWriter) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
