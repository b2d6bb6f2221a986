/*
 * Holds one shared default entry tagged with kind DEFAULT.
 */
package unnamed;

public final class ConstantsHolder {
    public static final TaggedValue DEFAULT_ENTRY =
            new TaggedValue(EntryKind.DEFAULT, (byte) 1);
}
