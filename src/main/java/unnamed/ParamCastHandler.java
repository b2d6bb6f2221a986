/*
 * Provides one shared Consumer2 instance. When the class loads, it also builds a LocMessage
 * descriptor by nesting forClass and withTag calls, and it does not keep the result of build.
 * accept never returns normally: a null first argument leads to a throw after obj2 is cast, and
 * any other first argument throws ClassCastException.
 */
package unnamed;

public final class ParamCastHandler implements Consumer2 {
    public static final ParamCastHandler INSTANCE;

    static {
        INSTANCE = new ParamCastHandler();
        Class<LocMessage> clazz = LocMessage.class;
        Class<LocMessage> clazz2 = LocMessage.class;
        // Read this from the inside out: Field2(1) is wrapped for LocMessage and tagged 2, then
        // wrapped again and tagged 3, then wrapped a third time before build is called.
        DescriptorBuilder.build(
                DescriptorBuilder.forClass(
                        LocMessage.class,
                        DescriptorBuilder.withTag(
                                DescriptorBuilder.forClass(
                                        clazz2,
                                        DescriptorBuilder.withTag(
                                                DescriptorBuilder.forClass(
                                                        clazz,
                                                        new Field2(1)),
                                                2
                                        )
                                ),
                                3
                        )
                )
        );
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        if (obj == null) {
            // If obj2 is not a ValueWriter, this cast throws ClassCastException before the throw
            // below is reached.
            ValueWriter valueWriter = (ValueWriter) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
