/*
 * Holds a singleton Consumer2 whose class loading runs one long nested DescriptorBuilder chain
 * over RegisteredMessage, and whose applyTo never returns normally.
 */
package unnamed;

public final class ClassRegistry implements Consumer2 {
    public static final ClassRegistry INSTANCE = new ClassRegistry();

    static {
        // All ten locals hold the same class object; they are used innermost first, so
        // messageClass1 pairs with ClassFactory(1) and messageClass10 with step 11.
        Class<RegisteredMessage> messageClass1 = RegisteredMessage.class;
        Class<RegisteredMessage> messageClass2 = RegisteredMessage.class;
        Class<RegisteredMessage> messageClass3 = RegisteredMessage.class;
        Class<RegisteredMessage> messageClass4 = RegisteredMessage.class;
        Class<RegisteredMessage> messageClass5 = RegisteredMessage.class;
        Class<RegisteredMessage> messageClass6 = RegisteredMessage.class;
        Class<RegisteredMessage> messageClass7 = RegisteredMessage.class;
        Class<RegisteredMessage> messageClass8 = RegisteredMessage.class;
        Class<RegisteredMessage> messageClass9 = RegisteredMessage.class;
        Class<RegisteredMessage> messageClass10 = RegisteredMessage.class;
        // Evaluation starts at the innermost call: start(messageClass1, new ClassFactory(1)), then
        // step 2, start with messageClass2, step 3, and so on out to step 11, then the outer start
        // with RegisteredMessage.class and finish; the value finish returns is not kept.
        DescriptorBuilder.finish(DescriptorBuilder.start(RegisteredMessage.class,
                DescriptorBuilder.step(DescriptorBuilder.start(messageClass10,
                DescriptorBuilder.step(DescriptorBuilder.start(messageClass9,
                DescriptorBuilder.step(DescriptorBuilder.start(messageClass8,
                DescriptorBuilder.step(DescriptorBuilder.start(messageClass7,
                DescriptorBuilder.step(DescriptorBuilder.start(messageClass6,
                DescriptorBuilder.step(DescriptorBuilder.start(messageClass5,
                DescriptorBuilder.step(DescriptorBuilder.start(messageClass4, DescriptorBuilder.step(DescriptorBuilder.start(messageClass3, DescriptorBuilder.step(DescriptorBuilder.start(messageClass2, DescriptorBuilder.step(DescriptorBuilder.start(messageClass1, new ClassFactory(1)), 2)), 3)), 4)), 5)), 6)), 7)),
                8)), 9)), 10)), 11)));
    }

    @Override
    public final void applyTo(Object message, Object target) {
        // With a null message, target is cast to ValueWriter, which throws ClassCastException if
        // it is not one, and then throw null raises NullPointerException; any non-null message
        // raises ClassCastException.
        if (message == null) {
            ValueWriter valueWriter = (ValueWriter) target;
            throw null;
        }
        throw new ClassCastException();
    }
}
