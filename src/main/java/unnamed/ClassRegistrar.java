/*
 * Registers a descriptor for j9d when the class is first loaded, then serves as a shared Consumer2
 * singleton whose accept never returns normally.
 */
package unnamed;

public final class ClassRegistrar implements Consumer2 {
    public static final ClassRegistrar INSTANCE = new ClassRegistrar();

    static {
        Class<j9d> type = j9d.class;
        // Builds inside out: ClassFactory(1) is attached to j9d, then each outer layer tags the
        // result (2, 3, 4, 5 in order) and attaches again before the final build.
        DescriptorBuilder.build(DescriptorBuilder.attach(type,
                DescriptorBuilder.withTag(DescriptorBuilder.attach(type,
                        DescriptorBuilder.withTag(DescriptorBuilder.attach(type,
                                DescriptorBuilder.withTag(DescriptorBuilder.attach(type,
                                        DescriptorBuilder.withTag(DescriptorBuilder.attach(type,
                                                new ClassFactory(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        // A null first argument casts the second to EncoderContext, failing with
        // ClassCastException for other types, then throws NullPointerException; any other first
        // argument gets ClassCastException.
        if (obj == null) {
            EncoderContext context = (EncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
