/*
 * write never returns normally: a null first argument ends in a NullPointerException and any other
 * value in a ClassCastException. The static block registers a descriptor for MessageRecord built
 * from FieldTag(1) with tag 2.
 */
package unnamed;

public final class ObjectPairSerializer implements Consumer2
{
    public static final ObjectPairSerializer INSTANCE;
    
    @Override
    public final void write(final Object o, final Object o2) {
        if (o == null) {
            final EncoderContext context = (EncoderContext)o2;
            throw null;
        }
        throw new ClassCastException();
    }
    
    static {
        INSTANCE = new ObjectPairSerializer();
        final Class<MessageRecord> clazz = MessageRecord.class;
        DescriptorBuilder.register(DescriptorBuilder.with(MessageRecord.class, DescriptorBuilder.tagged(DescriptorBuilder.with(clazz, new FieldTag(1)), 2)));
    }
}
