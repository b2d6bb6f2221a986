/*
 * A mutable property reference to the integer `flags` of a FlagsHolder, shared through one static
 * instance.
 */
package unnamed;

public final class FlagsProperty extends MutablePropertyAccessor {
    public static final FlagsProperty flagsProperty = new FlagsProperty(FlagsHolder.class, "flags", "getFlags$org_jetbrains_kotlin_kotlin_metadata()I", 0);

    @Override
    public final Object get(Object obj) {
        // Boxes the field for the generic getter; a receiver that is not a FlagsHolder throws
        // ClassCastException.
        return Integer.valueOf(((FlagsHolder) obj).flags);
    }

    @Override
    public final void set(Object obj, Object obj2) {
        ((FlagsHolder) obj).flags = ((Number) obj2).intValue();
    }

    public FlagsProperty(Class cls, String str, String str2, int i) {
        super(cls, str, str2, i);
    }
}
