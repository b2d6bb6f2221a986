/*
 * Shared consumer whose class initialization builds a ProtoField annotation from
 * ProtoFieldImpl(1), applies tags 2 then 3 through nested FieldTags calls, and registers the
 * result with FieldTags.
 */
package unnamed;

public final class ValueValidator implements Consumer2 {
    public static final ValueValidator INSTANCE = new ValueValidator();

    static {
        Class<ProtoField> tagType = ProtoField.class;
        Class<ProtoField> tagType2 = ProtoField.class;
        FieldTags.register(FieldTags.annotate(ProtoField.class, FieldTags.withTag(FieldTags.annotate(tagType2, FieldTags.withTag(FieldTags.annotate(tagType, new ProtoFieldImpl(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object jsonValue, Object jsonWriter) {
        if (jsonValue == null) {
            ValueWriter writer = (ValueWriter) jsonWriter;
            throw null;
        }
        throw new ClassCastException();
    }
}
