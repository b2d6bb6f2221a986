/*
 * Its class initializer builds and finishes a descriptor for SchemaMessage. It starts from a
 * ClassFactory seeded with 1 and wraps it in alternating withTag and withType calls with tags 2, 3
 * and 4.
 */
package unnamed;

public final class TypeCaster implements Consumer2 {
    public static final TypeCaster INSTANCE = new TypeCaster();

    @Override // unnamed.Consumer2
    public final void accept(Object obj, Object obj2) {
        if (obj == null) {
            ValueWriter writer = (ValueWriter) obj2;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        Class<SchemaMessage> cls = SchemaMessage.class;
        DescriptorBuilder.finish(DescriptorBuilder.withType(cls, DescriptorBuilder.withTag(DescriptorBuilder.withType(cls, DescriptorBuilder.withTag(DescriptorBuilder.withType(cls, DescriptorBuilder.withTag(DescriptorBuilder.withType(cls, new ClassFactory(1)), 2)), 3)), 4)));
    }
}
