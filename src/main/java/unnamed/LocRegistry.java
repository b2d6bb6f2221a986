/*
 * Registers a field descriptor for LocMessage once when the class is initialized. Its apply throws
 * on every call: a NullPointerException for a null message, and a ClassCastException for anything
 * else.
 */
package unnamed;

public final class LocRegistry implements Consumer2 {
    public static final LocRegistry INSTANCE = new LocRegistry();

    static {
        // The calls nest from the inside out. addField starts from Field2(1), then atIndex with 2,
        // 3 and 4 each wraps the previous addField result before the next addField, and build
        // receives the outermost result.
        DescriptorBuilder.build(
            DescriptorBuilder.addField(
                LocMessage.class,
                DescriptorBuilder.atIndex(
                    DescriptorBuilder.addField(
                        LocMessage.class,
                        DescriptorBuilder.atIndex(
                            DescriptorBuilder.addField(
                                LocMessage.class,
                                DescriptorBuilder.atIndex(
                                    DescriptorBuilder.addField(
                                        LocMessage.class,
                                        new Field2(1)
                                    ),
                                    2
                                )
                            ),
                            3
                        )
                    ),
                    4
                )
            )
        );
    }

    public LocRegistry() {
    }

    @Override
    public final void apply(Object message, Object writer) {
        if (message == null) {
            ValueWriter valueWriter = (ValueWriter) writer;
            throw null;
        }
        throw new ClassCastException();
    }
}
