/*
 * Singleton Consumer2 whose static block registers a PhcMessage descriptor nested inside out:
 * Factory(1) innermost, then tags 2 through 6 wrapped on one at a time, each wrap inside a fresh
 * descriptor call.
 */
package unnamed;

public final class PhcSerializer implements Consumer2 {
    public static final PhcSerializer INSTANCE = new PhcSerializer();

    static {
        DescriptorBuilder.register(DescriptorBuilder.descriptor(PhcMessage.class,
                DescriptorBuilder.withTag(DescriptorBuilder.descriptor(PhcMessage.class,
                DescriptorBuilder.withTag(DescriptorBuilder.descriptor(PhcMessage.class,
                DescriptorBuilder.withTag(DescriptorBuilder.descriptor(PhcMessage.class,
                DescriptorBuilder.withTag(DescriptorBuilder.descriptor(PhcMessage.class,
                DescriptorBuilder.withTag(DescriptorBuilder.descriptor(PhcMessage.class, new Factory(1)), 2)), 3)), 4)), 5)), 6)));
    }

    /**
     * Never returns normally: a null obj throws NullPointerException after obj2 is cast to
     * ValueWriter; any other obj throws ClassCastException.
     */
    @Override
    public final void accept(Object obj, Object obj2) {
        if (obj == null) {
            ValueWriter writer = (ValueWriter) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
