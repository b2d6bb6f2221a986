package unnamed;

import java.io.IOException;

/**
 * An IOException that indicates whether it is safe to retry.
 */
public class RetryableIOException extends IOException {

    /**
     * Defaults to false; callers set it after construction.
     */
    public boolean retryable;
    public RetryableIOException(String message) {
        super(message);
    }

    public RetryableIOException(String message, Throwable cause) {
        super(message, cause);
    }
}
