/*
 * Exposes one shared ModeCallback, built with mode 8, as DEFAULT.
 */
package unnamed;

public final class NoOpHolder implements ActiveMarker {
    public static final ModeCallback DEFAULT = new ModeCallback((byte) 8);
}
