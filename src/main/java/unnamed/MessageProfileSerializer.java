/*
 * Value encoder singleton. Loading the class registers a descriptor for EncodedMessage built with
 * ClassFactory(1).
 */
package unnamed;

public final class MessageProfileSerializer implements ValueEncoder
{
    public static final MessageProfileSerializer INSTANCE;
    
    @Override
    public final void encode(final Object o, final Object writer) {
        // encode never returns: a null value throws NullPointerException through throw null, and
        // any other value throws ClassCastException.
        if (o == null) {
            final ValueWriter valueWriter = (ValueWriter)writer;
            throw null;
        }
        throw new ClassCastException();
    }
    
    static {
        INSTANCE = new MessageProfileSerializer();
        DescriptorBuilder.register(DescriptorBuilder.describe(EncodedMessage.class, new ClassFactory(1)));
    }
}
