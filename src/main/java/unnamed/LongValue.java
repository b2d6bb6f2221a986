/*
 * UrlSource that carries one long value, fixed when it is constructed.
 */
package unnamed;

public final class LongValue implements UrlSource {

    public final long value;

    public LongValue(long value) {
        this.value = value;
    }
}
