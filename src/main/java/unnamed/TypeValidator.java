package unnamed;

public final class TypeValidator implements Consumer2 {

    public static final TypeValidator INSTANCE = new TypeValidator();

    static {
        TypeRegistry.register(TypeRegistry.entry(TargetType.class, new TypeHandler(1)));
    }

    @Override
    public final void validate(Object value, Object context) {
        // no value is supported: null ends in a NullPointerException, anything else in a ClassCastException
        if (value == null) {
            ValueSink sink = (ValueSink) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
