/*
 * Shared adapter instance whose class initializer describes two members of SimpleMessage, ordered
 * 1 and 2, in the same nested style as LocTypeAdapter2.
 */
package unnamed;

public final class SimpleTypeAdapter implements Consumer2 {
    public static final SimpleTypeAdapter INSTANCE = new SimpleTypeAdapter();

    static {
        DescriptorBuilder.build(DescriptorBuilder.memberOf(SimpleMessage.class, DescriptorBuilder.withOrder(DescriptorBuilder.memberOf(SimpleMessage.class, new ClassFactory(1)), 2)));
    }

    @Override // unnamed.Consumer2
    public final void accept(Object obj, Object obj2) {
        if (obj == null) {
            valueWriter valuewriter = (valueWriter) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
