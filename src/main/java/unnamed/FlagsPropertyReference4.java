/*
 * Property reference to the integer flags field of KotlinMetadata. get returns the field boxed,
 * set unboxes any Number through intValue, and INSTANCE is the one shared reference.
 */
package unnamed;

public final class FlagsPropertyReference4 extends MutablePropertyReference {

    public static final FlagsPropertyReference4 INSTANCE = new FlagsPropertyReference4(KotlinMetadata.class, "flags", "getFlags$org_jetbrains_kotlin_kotlin_metadata()I", 0);

    @Override
    public final Object get(Object obj) {
        return ((KotlinMetadata) obj).flags;
    }

    @Override
    public final void set(Object obj, Object obj2) {
        ((KotlinMetadata) obj).flags = ((Number) obj2).intValue();
    }

    public FlagsPropertyReference4(Class cls, String name, String signature, int flags) {
        super(cls, name, signature, flags);
    }
}
