/*
 * Runnable for one request id: it does nothing when Reporter.class is already in
 * ExceptionReporter.reportedObjects, otherwise runs CameraTimestampFormatter.process then
 * Reporter.handle, reporting any Throwable against Reporter.class.
 */
package unnamed;

public final class HostRunnable implements Runnable {
    public final int requestId;

    public HostRunnable(int requestId) {
        this.requestId = requestId;
    }

    @Override
    public final void run() {
        int requestId = this.requestId;
        if (ExceptionReporter.reportedObjects.contains(Reporter.class)) {
            return;
        }
        try {
            CameraTimestampFormatter.process(requestId);
            Reporter.handle(requestId);
        } catch (Throwable throwable) {
            ExceptionReporter.reportFailure(Reporter.class, throwable);
        }
    }
}
