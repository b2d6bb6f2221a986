/*
 * Fixed gesture timings: a double-tap window of 300 ms with a 40 ms minimum gap, a long-press
 * timeout of 400 ms, no hold delay, and a touch slop of 16.
 */
package unnamed;

public final class MotionSpec implements GestureTimings {
    @Override
    public long doubleTapTimeoutMillis() {
        return 300L;
    }

    @Override
    public long holdDelayMillis() {
        return 0L;
    }

    @Override
    public long doubleTapMinTimeMillis() {
        return 40L;
    }

    @Override
    public float touchSlop() {
        return 16.0F;
    }

    @Override
    public long longPressTimeoutMillis() {
        return 400L;
    }
}
