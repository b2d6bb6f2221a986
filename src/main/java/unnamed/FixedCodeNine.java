/*
 * Subclass of ResultUtils whose only constructor always passes the byte 9 up.
 */
package unnamed;

public final class FixedCodeNine extends ResultUtils {
    public FixedCodeNine() {
        super((byte) 9);
    }
}
