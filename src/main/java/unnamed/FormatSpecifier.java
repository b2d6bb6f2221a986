/*
 * Binds a conversion character to an argument index, and print passes the value, conversion and
 * index to the Printer. The static block prebuilds default-flag instances for every ConversionChar
 * and for argument indices 0 to 9, published as a read-only map from each ConversionChar to its
 * ten-element FormatSpecifier array.
 */
package unnamed;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

public final class FormatSpecifier extends FormatBase {
    public static final Map SPECIFIERS;

    public final ConversionChar conversion;

    public FormatSpecifier(int argument, ConversionChar conversionChar, FormatFlags flags) {
        super(flags, argument);

        RouterUtils.checkNotNull(conversionChar, "format char");

        this.conversion = conversionChar;

        if (!flags.isDefault()) {
            int code = conversionChar.code;
            if (flags.isUpperCase()) {
                // Clearing bit 0x20 upper-cases an ASCII letter, e.g. 'x' (0x78) becomes 'X'
                // (0x58).
                code &= -33;
            }

            StringBuilder pattern = new StringBuilder("%");
            flags.appendTo(pattern);
            pattern.append((char) code);
        }
    }

    @Override
    public final void print(Printer printer, Object value) {
        printer.printValue(value, this.conversion, this.index);
    }

    static {
        EnumMap specifiersByChar = new EnumMap(ConversionChar.class);
        ConversionChar[] conversionChars = ConversionChar.values();
        int count = conversionChars.length;

        for (int charIndex = 0; charIndex < count; ++charIndex) {
            ConversionChar conversionChar = conversionChars[charIndex];
            // Slot i holds the specifier for argument index i, so the map covers indices 0 to 9
            // only.
            FormatSpecifier[] specifiers = new FormatSpecifier[10];

            for (int argument = 0; argument < 10; ++argument) {
                specifiers[argument] = new FormatSpecifier(argument, conversionChar, FormatFlags.DEFAULT);
            }

            specifiersByChar.put(conversionChar, specifiers);
        }

        SPECIFIERS = Collections.unmodifiableMap(specifiersByChar);
    }
}
