/*
 * Turns a message into a Codabar bar pattern. It first checks or adds the start/stop guards, then
 * sums the module widths to size the array, and then draws each character from CodabarTables into
 * it. In the result true is a bar and false a space. Bad guard pairs are logged and give null,
 * while an unencodable body character throws IllegalArgumentException.
 */
package unnamed;

public final class CodabarWriter extends OneDimensionalCodeWriter {
    /**
     * Regular guard letters; the first is also the default guard wrapped around unguarded input.
     */
    public static final char[] STARTSTOP_CHARS = {'A', 'B', 'C', 'D'};
    /**
     * Alternate guard spellings, accepted only at the two ends and drawn as A, B, C and D in that
     * order.
     */
    public static final char[] ALT_STARTSTOP_CHARS = {'T', 'N', '*', 'E'};
    /**
     * Body symbols that take 10 modules; digits, '-' and '$' take 9.
     */
    public static final char[] SYMBOL_CHARS = {'/', ':', '+', '.'};
    public static final char DEFAULT_START = STARTSTOP_CHARS[0];

    @Override
    public boolean[] encode(String str) {
        String contents = str;
        String contentsWithGuards;
        if (contents.length() < 2) {
            // Can't have a start/end guard, so tentatively add default guards
            contentsWithGuards = DEFAULT_START + contents + DEFAULT_START;
        } else {
            char charAt = Character.toUpperCase(contents.charAt(0));
            char last = Character.toUpperCase(contents.charAt(str.length() - 1));
            boolean startsNormal = CodabarTables.contains(STARTSTOP_CHARS, charAt);
            boolean endsNormal = CodabarTables.contains(STARTSTOP_CHARS, last);
            boolean startsAlt = CodabarTables.contains(ALT_STARTSTOP_CHARS, charAt);
            boolean endsAlt = CodabarTables.contains(ALT_STARTSTOP_CHARS, last);
            // Both ends must come from the same guard set but need not be the same letter: "A12B"
            // passes, "A12T" returns null.
            if (startsNormal) {
                if (!endsNormal) {
                    Logger4.reportInvalid("Invalid start/end guards: ".concat(contents));
                    return null;
                }
                contentsWithGuards = contents;
            } else if (startsAlt) {
                if (!endsAlt) {
                    Logger4.reportInvalid("Invalid start/end guards: ".concat(contents));
                    return null;
                }
                contentsWithGuards = contents;
            } else if (endsNormal || endsAlt) {
                Logger4.reportInvalid("Invalid start/end guards: ".concat(contents));
                return null;
            } else {
                // Doesn't begin or end with guard characters, so add default guards
                contentsWithGuards = DEFAULT_START + contents + DEFAULT_START;
            }
        }

        // The start character and the end character are decoded to 10 length vectors.
        int resultLength = 20;
        // Only the interior is measured, since the two guards are the 20 counted above; any
        // interior letter, guard or not, throws.
        for (int s = 1, charEnd = contentsWithGuards.length() - 1; s < charEnd; s++) {
            if (Character.isDigit(contentsWithGuards.charAt(s)) || 
                contentsWithGuards.charAt(s) == '-' || 
                contentsWithGuards.charAt(s) == '$') {
                resultLength += 9;
            } else if (CodabarTables.contains(SYMBOL_CHARS, contentsWithGuards.charAt(s))) {
                resultLength += 10;
            } else {
                throw new IllegalArgumentException("Cannot encode : '" + contentsWithGuards.charAt(s) + "'");
            }
        }

        // A blank vector containing the inter-character gap for every character except 
        // the last character
        resultLength += contentsWithGuards.length() - 1;
        boolean[] result = new boolean[resultLength];

        int pos = 0;
        for (int index = 0; index < contentsWithGuards.length(); index++) {
            char c = Character.toUpperCase(contentsWithGuards.charAt(index));
            if (index == 0 || index == contentsWithGuards.length() - 1) {
                // The start/end chars are not in the CHARS table, so make a
                // switch for those here and simply assign a value
                switch (c) {
                    case 'T':
                        c = 'A';
                        break;
                    case 'N':
                        c = 'B';
                        break;
                    case '*':
                        c = 'C';
                        break;
                    case 'E':
                        c = 'D';
                        break;
                }
            }
            // code holds the character's seven-element pattern, read from bit 6 down to bit 0.
            int code = 0;
            for (int i = 0; i < 20; i++) {
                // Found any, because I checked above.
                if (c == CodabarTables.ALPHABET_CHARS[i]) {
                    code = CodabarTables.CHAR_ENCODINGS[i];
                    break;
                }
            }
            boolean color = true;
            int counter = 0;
            int bit = 0;
            // Elements alternate bar and space starting with a bar; a 0 bit writes one module and
            // a 1 bit two, because counter holds bit in place for one extra pass. A 9-module
            // character therefore has two 1 bits and a 10-module one has three.
            while (bit < 7) { // A character consists of 7 digit.
                result[pos] = color;
                pos++;
                if (((code >> (6 - bit)) & 1) == 0 || counter == 1) {
                    color = !color; // Flip
                    bit++;
                    counter = 0;
                } else {
                    counter++;
                }
            }
            // Skipping the gap after the last character makes pos end exactly at resultLength.
            if (index < contentsWithGuards.length() - 1) {
                result[pos] = false;
                pos++;
            }
        }
        return result;
    }
}
