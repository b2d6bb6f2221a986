/*
 * Bit field holding an enum entry: its width is the number of bits needed for the highest entry
 * index, and getValue extracts the field from an int and finds the entry with that number.
 */
package unnamed;

public final class EnumBitRange extends BaseRange {
    public final EnumLite[] enumEntries;

    public EnumBitRange(int i, EnumLite[] enumEntries) {
        super(i, computeBitWidth(enumEntries));
        this.enumEntries = enumEntries;
    }

    private static int computeBitWidth(EnumLite[] enumEntries) {
        if (enumEntries == null) {
            Failures.nullArgument("Argument for @NotNull parameter 'enumEntries' of kotlin/reflect/jvm/internal/impl/metadata/deserialization/Flags$EnumLiteFlagField.bitWidth must not be null");
            throw null;
        }
        // Five entries give maxIndex 4, binary 100, whose top set bit is 2, so the width is 3; a
        // single entry gives width 1.
        int maxIndex = enumEntries.length - 1;
        if (maxIndex == 0) {
            return 1;
        }
        int i = 31;
        while (i >= 0) {
            if ((1 << i & maxIndex) != 0) {
                return i + 1;
            }
            i--;
        }
        Checks.failFor(enumEntries.getClass(), "Empty enum: ");
        throw null;
    }

    public Object getValue(int i) {
        int mask = (1 << this.length) - 1;
        int start = this.start;
        // Example: start 2, length 3, i 22 (10110): mask 7 shifted to 11100 keeps 10100, and
        // shifting back gives 5; the result is null if no entry has number 5.
        int number = (i & mask << start) >> start;
        for (EnumLite entry : this.enumEntries) {
            if (entry.getNumber() == number) {
                return entry;
            }
        }
        return null;
    }
}
