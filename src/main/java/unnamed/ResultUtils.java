package unnamed;

import java.util.Locale;

import kotlin.ResultKt;

/**
 * Helpers of kotlin.Result as the compiled coroutine bodies call them, and the app locale that
 * App applies at start.
 */
public final class ResultUtils {

    /**
     * The locale chosen for the app in the language setting; null while the app follows the
     * system's locale.
     */
    public static volatile Locale localeValue;

    private ResultUtils() {
    }

    /** Throws the exception that a resumed coroutine result holds when it is a failure. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
