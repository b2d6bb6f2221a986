/*
 * Supplies shared default style objects and a factory that returns one of two cached ButtonStyle
 * instances when padding, container color and shape are all left unset, and builds a new one
 * otherwise.
 */
package unnamed;

public abstract class ComponentDefaults {
    public static final Codec defaultTextStyle = new Codec(new DefaultValueSupplier2((byte) 29), (byte) 0);
    public static final IconStyle defaultIconStyle = new IconStyle(new IconTokens((byte) 10), (byte) 0);

    public static final ButtonStyle enabledDefaults;
    public static final ButtonStyle disabledDefaults;

    static {
        enabledDefaults = new ButtonStyle(
                true,
                Float.NaN,
                CoroutineLauncher.color(0f, 0f, 0f, 0f, ColorTokens.unspecified),
                null,
                true
        );

        disabledDefaults = new ButtonStyle(
                false,
                Float.NaN,
                CoroutineLauncher.color(0f, 0f, 0f, 0, ColorTokens.unspecified),
                null,
                true
        );
    }

    /**
     * mask follows the default-argument convention: bit 1 forces enabled to true, bit 2 resets
     * padding to NaN, bit 4 resets the color to unspecified, and bit 8 clears shape. For example,
     * mask 15 discards every passed value and returns enabledDefaults.
     */
    public static ButtonStyle create(boolean enabled, float padding, long containerColor, Shape2 shape, int mask) {
        ButtonStyle buttonStyle;
        enabled = (mask & 1) != 0 ? true : enabled;
        padding = (mask & 2) != 0 ? Float.NaN : padding;
        containerColor = ((mask & 4) != 0) ? (long) CoroutineLauncher.color(0f, 0f, 0f, 0f, ColorTokens.unspecified) : containerColor;
        shape = ((mask & 8) != 0) ? null : shape;
        if (DpFormatter.areEqual(padding, Float.NaN) && ColorComparator.areEqual(
                containerColor,
                CoroutineLauncher.color(0f, 0f, 0f, 0f, ColorTokens.unspecified)
        ) && shape == null
        ) {
            if (enabled) {
                return enabledDefaults;
            } else {
                return disabledDefaults;
            }
        }

        // Any field that is set yields a fresh instance, so a result is identical to a cached
        // default only when every field is unset.
        buttonStyle = new ButtonStyle(enabled, padding, containerColor, shape, true);
        return buttonStyle;
    }
}
