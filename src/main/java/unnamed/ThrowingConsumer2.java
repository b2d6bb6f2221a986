/*
 * A shared consumer whose accept always throws; loading the class first runs
 * DescriptorBuilder.build.
 */
package unnamed;

public final class ThrowingConsumer2 implements Consumer2 {
    public static final ThrowingConsumer2 INSTANCE = new ThrowingConsumer2();

    static {
        DescriptorBuilder.build(DescriptorBuilder.withProperty(FieldDescriptor2.class, new Factory(1)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        // A null obj reaches throw null, raising NullPointerException; anything else gets
        // ClassCastException.
        if (obj == null) {
            ValueWriter writer = (ValueWriter) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
