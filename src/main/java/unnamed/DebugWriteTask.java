/*
 * Wraps a Continuation as a channel write task. Only when the io.ktor.development system property
 * parses as true does it record a Throwable at construction, named after the continuation's hash
 * code in hex. That Throwable keeps the creation site available for later inspection.
 */
package unnamed;

import kotlin.text.CharsKt;
import kotlin.coroutines.Continuation;

public final class DebugWriteTask implements ChannelTask {

    public final Continuation continuation;
    public Throwable creationTrace;

    public DebugWriteTask(Continuation channel) {
        this.continuation = channel;
        String property = System.getProperty("io.ktor.development");
        if (property == null || !Boolean.parseBoolean(property)) {
            return;
        }
        String hexString = Integer.toString(channel.hashCode(), CharsKt.checkRadix(16));
        Throwable th = new Throwable("WriteTask 0x".concat(hexString));
        // In every other case creationTrace stays null, and getCreationTrace returns null.
        DebugTraces.capture(th);
        this.creationTrace = th;
    }

    @Override
    public final Throwable getCreationTrace() {
        return this.creationTrace;
    }

    @Override
    public final ContinuationBase getContinuation() {
        return this.continuation;
    }
}
