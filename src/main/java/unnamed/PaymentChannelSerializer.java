/*
 * Shared Consumer2 encoder for PaymentMessage. At class load it wraps Field2(1) in three annotate
 * layers, with tags 2 and 3 between them, and registers the result once.
 */
package unnamed;

public final class PaymentChannelSerializer implements Consumer2 {
    public static final PaymentChannelSerializer INSTANCE = new PaymentChannelSerializer();

    static {
        Class<PaymentMessage> clazz = PaymentMessage.class;
        ProfileRegistry.register(ProfileRegistry.annotate(clazz, ProfileRegistry.tag(ProfileRegistry.annotate(clazz, ProfileRegistry.tag(ProfileRegistry.annotate(clazz, new Field2(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            ValueWriter writer = (ValueWriter) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
