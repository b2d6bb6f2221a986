/*
 * Value encoder singleton. Loading the class registers a field descriptor for SerializedPayload
 * tagged with FieldTag(1).
 */
package unnamed;

public final class PayloadProfileSerializer implements ValueEncoder
{
    public static final PayloadProfileSerializer INSTANCE;
    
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
        INSTANCE = new PayloadProfileSerializer();
        DescriptorBuilder.register(DescriptorBuilder.describeField(SerializedPayload.class, new FieldTag(1)));
    }
}
