/*
 * Holds a string value and a flag saying whether the payload is binary.
 */
package unnamed;

import java.util.Objects;

public final class Payload
{
    public final boolean isBinary;
    public final String value;

    public Payload(final String value) {
        this.value = value;
        this.isBinary = false;
    }

    public Payload(final boolean isBinary, final String value) {
        this.isBinary = isBinary;
        this.value = value;
    }

    /**
     * The bytes are only checked for null and are not stored, so a payload built this way has a
     * null value.
     */
    public Payload(final byte[] array) {
        Objects.requireNonNull(array);
        this.value = null;
        this.isBinary = true;
    }
}
