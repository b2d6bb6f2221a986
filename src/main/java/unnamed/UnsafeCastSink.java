/*
 * Consumer2 singleton whose accept never returns normally: NullPointerException for a null first
 * argument, ClassCastException otherwise.
 */
package unnamed;

public final class UnsafeCastSink implements Consumer2 {
    public static final UnsafeCastSink INSTANCE;

    @Override // unnamed.Consumer2
    public final void accept(Object obj, Object obj2) {
        if (obj == null) {
            ((ValueWriter) obj2).getClass();
            throw new NullPointerException();
        }
        throw new ClassCastException();
    }

    static {
        INSTANCE = new UnsafeCastSink();
        // Registers a spec built by nesting LocMessage field entries around FieldSpec(1), with
        // indices 2 and then 3.
        ConfigHolder.register(ConfigHolder.field(LocMessage.class, ConfigHolder.withIndex(ConfigHolder.field(LocMessage.class, ConfigHolder.withIndex(ConfigHolder.field(LocMessage.class, new FieldSpec(1)), 2)), 3)));
    }
}
