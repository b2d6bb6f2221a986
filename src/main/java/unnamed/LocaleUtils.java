package unnamed;

import java.util.Locale;

public final class LocaleUtils {
    private LocaleUtils() {
    }

    /** The locale that the user picked for the app (ResultUtils.localeValue), or null. */
    public static Locale currentLocale() {
        return ResultUtils.localeValue;
    }

    /** The app's locale, else the system default. */
    public static Locale current() {
        Locale locale = currentLocale();
        return locale != null ? locale : Locale.getDefault();
    }
}
