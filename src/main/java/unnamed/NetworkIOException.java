/*
 * Abstract IOException base built from a message alone, without a cause.
 */
package unnamed;

import java.io.IOException;

public abstract class NetworkIOException extends IOException {
    public NetworkIOException(String message) {
        super(message);
    }
}
