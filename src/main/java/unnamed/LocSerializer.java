/*
 * Singleton Consumer2 whose static block registers a LocMessage descriptor built inside out,
 * Field2(1) innermost, then numbers 2 and 3 wrapped on.
 */
package unnamed;

public final class LocSerializer implements Consumer2 {
    public static final LocSerializer INSTANCE = new LocSerializer();

    static {
        DescriptorBuilder.register(DescriptorBuilder.descriptorOf(LocMessage.class,
                DescriptorBuilder.withNumber(DescriptorBuilder.descriptorOf(LocMessage.class,
                DescriptorBuilder.withNumber(DescriptorBuilder.descriptorOf(LocMessage.class, new Field2(1)), 2)), 3)));
    }

    /**
     * Never returns normally: a null obj throws NullPointerException after obj2 is cast, anything
     * else ClassCastException.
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
