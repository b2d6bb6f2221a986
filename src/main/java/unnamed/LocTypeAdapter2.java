/*
 * Shared adapter instance whose class initializer describes six fields of LocMessage, numbered 1
 * to 6.
 */
package unnamed;

public final class LocTypeAdapter2 implements Consumer2 {
    public static final LocTypeAdapter2 INSTANCE = new LocTypeAdapter2();

    static {
        Class<LocMessage> cls = LocMessage.class;
        // The description is built from the inside out. The innermost field carries 1, and each
        // enclosing fieldOf/withIndex pair adds the next number, up to 6.
        DescriptorBuilder.build(DescriptorBuilder.fieldOf(cls, DescriptorBuilder.withIndex(DescriptorBuilder.fieldOf(cls, DescriptorBuilder.withIndex(DescriptorBuilder.fieldOf(cls, DescriptorBuilder.withIndex(DescriptorBuilder.fieldOf(cls, DescriptorBuilder.withIndex(DescriptorBuilder.fieldOf(cls, DescriptorBuilder.withIndex(DescriptorBuilder.fieldOf(cls, new Field2(1)), 2)), 3)), 4)), 5)), 6)));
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
