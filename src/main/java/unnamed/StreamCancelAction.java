/*
 * Cancels one stream of a StreamConnection when invoked, returning Unit. Mode 0 and any other mode
 * except 1 send a CANCEL reset for streamId and then drop its pending push request. Mode 1 only
 * drops the push request. The removal holds the connection's monitor, so it is serialized with
 * other code that locks the connection.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StreamCancelAction implements Function0 {
    public final byte mode;
    public final StreamConnection connection;
    public final int streamId;

    // Always uses the default mode; the list and flag are not kept
    public StreamCancelAction(StreamConnection connection, int streamId, List list, boolean z) {
        this.mode = 2;
        this.connection = connection;
        this.streamId = streamId;
    }

    // Mode is given explicitly; the extra argument is not kept
    public StreamCancelAction(StreamConnection connection, int streamId, Object anyObj, byte mode) {
        this.mode = mode;
        this.connection = connection;
        this.streamId = streamId;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                StreamConnection connection = this.connection;
                int streamId = this.streamId;
                try {
                    // The reset is sent before the removal; if it throws IOException, the
                    // exception is swallowed and the push request is left in place.
                    connection.writer.resetStream(streamId, StreamErrorCode.CANCEL);
                    synchronized (connection) {
                        connection.pushRequests.remove(streamId);
                    }
                } catch (IOException unused) {
                }
                return Unit.INSTANCE;

            case 1:
                StreamConnection connection2 = this.connection;
                int streamId2 = this.streamId;
                synchronized (connection2) {
                    connection2.pushRequests.remove(streamId2);
                }
                return Unit.INSTANCE;

            default:
                StreamConnection connection3 = this.connection;
                int streamId3 = this.streamId;
                try {
                    connection3.writer.resetStream(streamId3, StreamErrorCode.CANCEL);
                    synchronized (connection3) {
                        connection3.pushRequests.remove(streamId3);
                    }
                } catch (IOException unused2) {
                }
                return Unit.INSTANCE;
        }
    }
}
