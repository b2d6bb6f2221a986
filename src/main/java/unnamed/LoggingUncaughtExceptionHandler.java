/*
 * Reports any throwable that escapes a thread to the owner's error reporter, tagged with the
 * thread name given at construction, which must be non-null. The method is synchronized, so
 * reports from threads that share one handler run one at a time.
 */
package unnamed;

public final class LoggingUncaughtExceptionHandler implements Thread.UncaughtExceptionHandler {
    public final ServiceContext owner;
    public final String threadName;

    public LoggingUncaughtExceptionHandler(ServiceContext owner, String threadName) {
        this.owner = owner;
        PreconditionUtils.checkNotNull(threadName);
        this.threadName = threadName;
    }

    @Override
    public final synchronized void uncaughtException(Thread thread, Throwable th) {
        owner.logger().errors.report(th, this.threadName);
    }
}
