/*
 * Exposes the jvmFlags int held in a KmProperty's JVM extension as a mutable property reference.
 * JVM_FLAGS is its shared instance, and both get and set go through JvmExtensions.getJvm.
 */
package unnamed;

public final class JvmFlagsProperty extends MutablePropertyReference {
    public static final JvmFlagsProperty JVM_FLAGS = new JvmFlagsProperty(MetadataFlags.class, "jvmFlags", "getJvmFlags(Lkotlin/metadata/KmProperty;)I", 1);

    @Override
    public final Object get(Object receiver) {
        KmProperty property = (KmProperty) receiver;
        KPropertyRef[] delegated = MetadataFlags.delegatedProperties;
        return JvmExtensions.getJvm(property).jvmFlags;
    }

    @Override
    public final void set(Object receiver, Object value) {
        KmProperty property = (KmProperty) receiver;
        // Any Number is accepted and truncated by intValue, so 3.9 becomes 3. A value that is not
        // a Number throws ClassCastException at the cast.
        int intValue = ((Number) value).intValue();
        KPropertyRef[] delegated = MetadataFlags.delegatedProperties;
        JvmExtensions.getJvm(property).jvmFlags = intValue;
    }

    public JvmFlagsProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
