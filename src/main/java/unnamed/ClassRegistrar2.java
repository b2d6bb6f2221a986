/*
 * Registers LocMessage with ProtoRegistry in a static initializer, so the registration runs once
 * when the class is first initialized, and exposes one shared INSTANCE as a Consumer2.
 */
package unnamed;

public final class ClassRegistrar2 implements Consumer2 {

    public static final ClassRegistrar2 INSTANCE = new ClassRegistrar2();

    static {
        // All five locals hold LocMessage.class. RegistryEntry(1) is wrapped by the innermost
        // type, and each enclosing withIndex adds the next index before another withType layer
        // wraps it.
        Class<LocMessage> innermostType = LocMessage.class;
        Class<LocMessage> secondType = LocMessage.class;
        Class<LocMessage> thirdType = LocMessage.class;
        Class<LocMessage> fourthType = LocMessage.class;
        Class<LocMessage> fifthType = LocMessage.class;
        // builds the nested type chain for indices 2..6, then registers it
        ProtoRegistry.register(ProtoRegistry.withType(LocMessage.class,
                ProtoRegistry.withIndex(ProtoRegistry.withType(fifthType,
                ProtoRegistry.withIndex(ProtoRegistry.withType(fourthType, ProtoRegistry.withIndex(ProtoRegistry.withType(thirdType, ProtoRegistry.withIndex(ProtoRegistry.withType(secondType, ProtoRegistry.withIndex(ProtoRegistry.withType(innermostType, new RegistryEntry(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override
    public final void invoke(Object target, Object writerArg) {
        if (target == null) {
            ValueWriter writer = (ValueWriter) writerArg;
            throw null;
        }
        throw new ClassCastException();
    }
}
