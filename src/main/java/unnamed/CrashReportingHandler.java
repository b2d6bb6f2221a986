/*
 * Handles uncaught exceptions by first giving the throwable to a reporter. In every path it then
 * forwards the throwable to the handler that was installed before it, if that handler is not null.
 */
package unnamed;

import ads_mobile_sdk.i24;

import java.util.Objects;

public final class CrashReportingHandler implements Thread.UncaughtExceptionHandler {
    public final i24 reporter;
    public final Thread.UncaughtExceptionHandler previousHandler;

    public CrashReportingHandler(i24 reporter, Thread.UncaughtExceptionHandler uncaughtExceptionHandler) {
        this.reporter = reporter;
        this.previousHandler = uncaughtExceptionHandler;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = this.previousHandler;
        i24 reporter = this.reporter;
        try {
            Objects.requireNonNull(throwable);
            reporter.a(throwable);
        } catch (Throwable unused) {
            if (uncaughtExceptionHandler != null) {
                uncaughtExceptionHandler.uncaughtException(thread, throwable);
                return;
            }
            return;
        }
        if (uncaughtExceptionHandler == null) {
            return;
        }
        uncaughtExceptionHandler.uncaughtException(thread, throwable);
    }
}
