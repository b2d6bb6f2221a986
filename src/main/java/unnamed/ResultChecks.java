package unnamed;

import kotlin.ResultKt;

/** kotlin.Result's check of a resumed coroutine's result, for Kotlin callers. */
public final class ResultChecks {
    private ResultChecks() {
    }

    /** Throws the exception that [result] holds when it is a failure. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void throwIfFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** The result a coroutine is resumed with when it failed with [exception]. */
    public static Object failure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
