/*
 * Singleton Consumer2 whose class initialization registers one nested LocMessage descriptor with
 * DescriptorBuilder.
 */
package unnamed;

public final class LocRegistry3 implements Consumer2 {
    public static final LocRegistry3 INSTANCE = new LocRegistry3();

    static {
        // Built inside out: Field2(1) is wrapped in a LocMessage field and given order 2, then
        // wrapped again and given order 3, and so on through order 10, and the outermost field is
        // registered. Changing one level's order means editing its place in this chain.
        DescriptorBuilder.register(DescriptorBuilder.field(LocMessage.class, DescriptorBuilder.withOrder(DescriptorBuilder.field(LocMessage.class, DescriptorBuilder.withOrder(DescriptorBuilder.field(LocMessage.class, DescriptorBuilder.withOrder(DescriptorBuilder.field(LocMessage.class, DescriptorBuilder.withOrder(DescriptorBuilder.field(LocMessage.class, DescriptorBuilder.withOrder(DescriptorBuilder.field(LocMessage.class, DescriptorBuilder.withOrder(DescriptorBuilder.field(LocMessage.class, DescriptorBuilder.withOrder(DescriptorBuilder.field(LocMessage.class, DescriptorBuilder.withOrder(DescriptorBuilder.field(LocMessage.class, DescriptorBuilder.withOrder(DescriptorBuilder.field(LocMessage.class, new Field2(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)), 10)));
    }

    @Override
    public final void accept(Object message, Object target) {
        if (message == null) {
            ValueWriter buffer = (ValueWriter) target;
            throw null;
        }
        throw new ClassCastException();
    }
}
