/*
 * Singleton Consumer2 whose class initialization assembles a nested chain of FieldDescriptor2
 * message descriptors, and whose write never returns normally.
 */
package unnamed;

public final class PhcTypeCodec implements Consumer2 {
    /**
     * The class has no instance fields, so this one shared object serves every caller.
     */
    public static final PhcTypeCodec INSTANCE = new PhcTypeCodec();

    static {
        // Each beginMessage wraps the previous result and each addField attaches it under the next
        // number, so the innermost message, seeded with new Factory(1), is added as field 2 and
        // the outermost as field 8. finish is applied once to the outermost result when the class
        // is initialized.
        DescriptorBuilder.finish(
            DescriptorBuilder.beginMessage(FieldDescriptor2.class,
                DescriptorBuilder.addField(
                    DescriptorBuilder.beginMessage(FieldDescriptor2.class,
                        DescriptorBuilder.addField(
                            DescriptorBuilder.beginMessage(FieldDescriptor2.class,
                                DescriptorBuilder.addField(
                                    DescriptorBuilder.beginMessage(FieldDescriptor2.class,
                                        DescriptorBuilder.addField(
                                            DescriptorBuilder.beginMessage(FieldDescriptor2.class,
                                                DescriptorBuilder.addField(
                                                    DescriptorBuilder.beginMessage(FieldDescriptor2.class,
                                                        DescriptorBuilder.addField(
                                                            DescriptorBuilder.beginMessage(FieldDescriptor2.class,
                                                                DescriptorBuilder.addField(
                                                                    DescriptorBuilder.beginMessage(FieldDescriptor2.class,
                                                                        new Factory(1)),
                                                                    2)),
                                                            3)),
                                                    4)),
                                            5)),
                                    6)),
                            7)),
                    8)));
    }

    /**
     * A null first argument reaches throw null, which surfaces as a NullPointerException; any
     * non-null first argument throws ClassCastException.
     */
    @Override
    public final void write(Object obj, Object obj2) {
        if (obj == null) {
            ValueWriter output = (ValueWriter) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
