/*
 * Closes a socket when its timeout watchdog fires, and wraps I/O failures in a
 * SocketTimeoutException.
 */
package unnamed;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;

public final class TimeoutSocketCloser extends TimeoutWatchdog {
    public final Socket socket;

    public TimeoutSocketCloser(Socket socket) {
        this.socket = socket;
    }

    @Override
    public final void onTimeout() {
        Socket socket = this.socket;
        try {
            // Close failures are logged rather than thrown, so ordinary exceptions never escape
            // the timeout callback.
            socket.close();
        } catch (Exception e) {
            SocketLogs.logger().log(Level.WARNING, "Failed to close timed out socket " + socket, e);
        } catch (AssertionError error) {
            // An AssertionError is rethrown unless SocketLogs marks it as ignorable; ignorable
            // ones are logged like other close failures.
            if (!SocketLogs.isIgnorable(error)) {
                throw error;
            }
            SocketLogs.logger().log(Level.WARNING, "Failed to close timed out socket " + socket, error);
        }
    }

    /**
     * Always returns a new SocketTimeoutException with message "timeout", chaining the given
     * exception as its cause when it is non-null.
     */
    public final IOException toTimeoutException(IOException child) {
        SocketTimeoutException timeoutException = new SocketTimeoutException("timeout");
        if (child != null) {
            timeoutException.initCause(child);
        }
        return timeoutException;
    }
}
