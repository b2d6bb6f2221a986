/*
 * Singleton Consumer2 whose static block builds a registry description of ListMessage as two
 * nested repeated fields, the outer one tagged optional 2 around IndexValue(1). accept never
 * returns normally, throwing for null and non-null holders alike.
 */
package unnamed;

public final class ListTypeRegistrar implements Consumer2 {
    public static final ListTypeRegistrar INSTANCE;

    static {
        ListTypeRegistrar inst = new ListTypeRegistrar();
        INSTANCE = inst;
        ProfileRegistry.build(ProfileRegistry.repeatedField(ListMessage.class, ProfileRegistry.taggedOptional(ProfileRegistry.repeatedField(ListMessage.class, new IndexValue(1)), 2)));
    }

    @Override
    public final void accept(Object holder, Object adapter) {
        if (holder == null) {
            BlobAdapter value = (BlobAdapter) adapter;
            throw null;
        }
        throw new ClassCastException();
    }
}
