/*
 * Builds two ThemeScheme values at class load from the primary and secondary color tokens; a null
 * token makes class initialization fail.
 */
package unnamed;

import java.util.Objects;

public abstract class ThemeSchemes {
    public static final ThemeScheme primaryTheme;
    public static final ThemeScheme secondaryTheme;

    static {
        primaryTheme = new ThemeScheme(Objects.requireNonNull(ColorTokens.primary));
        secondaryTheme = new ThemeScheme(Objects.requireNonNull(ColorTokens.secondary));
    }
}
