/*
 * A singleton Consumer2 whose static block, run once at class load, builds a chain of tagged
 * FieldTag descriptors and seals it.
 */
package unnamed;

public final class ReflectionRegistry implements Consumer2 {
    public static final ReflectionRegistry INSTANCE = new ReflectionRegistry();

    static {
        Class<FieldTag> localClass = FieldTag.class;
        Class<FieldTag> otherClass = FieldTag.class;

        // Chains three tagged descriptors (tags 1, 2 and 3) and seals the result.
        FieldAnnotations.seal(FieldAnnotations.attach(FieldTag.class,
                FieldAnnotations.withTag(FieldAnnotations.attach(otherClass,
                        FieldAnnotations.withTag(FieldAnnotations.attach(localClass, new ClassFactory(1)), 2)), 3)));
    }

    @Override
    public void accept(Object builder, Object message) {
        if (builder == null) {
            ValueWriter writer = (ValueWriter)message;
            throw null;
        }
        throw new ClassCastException();
    }
}
