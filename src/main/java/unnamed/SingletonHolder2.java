/*
 * A stateless Consumer2 singleton. Its static block registers a nested descriptor for LocMessage
 * built from Field2(1) through five field calls and four tags numbered 2 to 5 from the inside out.
 * fill always throws: NullPointerException from throw null when the first argument is null, and
 * ClassCastException otherwise.
 */
package unnamed;

public final class SingletonHolder2 implements Consumer2 {
    public static final SingletonHolder2 INSTANCE = new SingletonHolder2();

    static {
        Class<LocMessage> messageType = LocMessage.class;
        Class<LocMessage> innerType = LocMessage.class;
        Class<LocMessage> middleType = LocMessage.class;
        Class<LocMessage> outerType = LocMessage.class;
        Descriptors.register(Descriptors.field(LocMessage.class,
                Descriptors.tag(Descriptors.field(outerType, Descriptors.tag(Descriptors.field(middleType,
                        Descriptors.tag(Descriptors.field(innerType, Descriptors.tag(Descriptors.field(messageType,
                                new Field2(1)), 2)), 3)), 4)), 5)));
    }

    @Override // unnamed.Consumer2
    public final void fill(Object obj, Object obj2) {
        if (obj == null) {
            ValueWriter writer = (ValueWriter) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
