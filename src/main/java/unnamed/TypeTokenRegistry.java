/*
 * Holds a single shared instance created in the static initializer. The same initializer builds a
 * descriptor by nesting five DescriptorBuilder.start calls on FieldDescriptor2. The innermost call
 * takes a Factory(1), and the layers are wrapped with strictness 2, 3, 4 and 5 from the inside
 * out.
 */
package unnamed;

public final class TypeTokenRegistry implements Consumer2
{
    public static final TypeTokenRegistry INSTANCE;
    
    static {
        INSTANCE = new TypeTokenRegistry();
        DescriptorBuilder.build(DescriptorBuilder.start(FieldDescriptor2.class,
                DescriptorBuilder.withStrictness(DescriptorBuilder.start(FieldDescriptor2.class,
                        DescriptorBuilder.withStrictness(DescriptorBuilder.start(FieldDescriptor2.class,
                                DescriptorBuilder.withStrictness(DescriptorBuilder.start(FieldDescriptor2.class,
                                        DescriptorBuilder.withStrictness(DescriptorBuilder.start(FieldDescriptor2.class,
                                                new Factory(1)), 2)), 3)), 4)), 5)));
    }
    
    @Override
    public final void accept(final Object ex, final Object o) {
        if (ex == null) {
            final KeyIterator keyIterator = (KeyIterator)o;
            throw null;
        }
        throw new ClassCastException();
    }
}
