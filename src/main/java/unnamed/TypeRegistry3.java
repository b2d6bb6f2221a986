/*
 * Provides a shared singleton Consumer2. When the class loads, it builds a descriptor by nesting
 * LocMessage class tags around a field, with indices 1 through 5.
 */
package unnamed;

public final class TypeRegistry3 implements Consumer2 {

    public static final TypeRegistry3 INSTANCE = new TypeRegistry3();

    static {
        Class<LocMessage> firstType =  LocMessage.class;
        Class<LocMessage> secondType =  LocMessage.class;
        Class<LocMessage> thirdType =  LocMessage.class;
        Class<LocMessage> fourthType =  LocMessage.class;
        // Evaluated innermost first: Field2(1) is tagged with LocMessage, wrapped with index 2,
        // tagged again, and so on through index 5. A final class tag is added and build is called
        // on the result.
        DescriptorBuilder.build(DescriptorBuilder.withClass(LocMessage.class, DescriptorBuilder.withIndex(DescriptorBuilder.withClass(fourthType, DescriptorBuilder.withIndex(DescriptorBuilder.withClass(thirdType, DescriptorBuilder.withIndex(DescriptorBuilder.withClass(secondType, DescriptorBuilder.withIndex(DescriptorBuilder.withClass(firstType, new Field2(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void accept(Object value, Object output) {
        if (value == null) {
            ValueWriter writer = (ValueWriter) output;
            throw null;
        }
        throw new ClassCastException();
    }
}
