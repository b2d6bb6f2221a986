/*
 * TimeSource whose now always reports zero.
 */
package unnamed;

public final class ZeroTimeSource extends TimeSource {

    @Override
    public final long now() {
        return 0L;
    }
}
