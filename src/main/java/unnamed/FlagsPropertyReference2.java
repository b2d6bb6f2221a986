/*
 * A mutable property reference to the flags int of KotlinMetadata, shared through one static
 * instance.
 */
package unnamed;

public final class FlagsPropertyReference2 extends MutablePropertyRef {
    public static final FlagsPropertyReference2 flagsProperty = new FlagsPropertyReference2(KotlinMetadata.class, "flags", "getFlags$org_jetbrains_kotlin_kotlin_metadata()I", 0);

    @Override
    public final Object get(Object obj) {
        return Integer.valueOf(((KotlinMetadata) obj).flags);
    }

    @Override
    public final void set(Object obj, Object obj2) {
        KotlinMetadata kotlinMetadata = (KotlinMetadata) obj;
        // Any Number is accepted and narrowed with intValue, so a long 4294967297 would store 1.
        int intValue = ((Number) obj2).intValue();
        kotlinMetadata.flags = intValue;
    }

    public FlagsPropertyReference2(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
