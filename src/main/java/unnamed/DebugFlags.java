package unnamed;

/** Whether the debug tools are on (App turns them on at start). */
public final class DebugFlags {
    private DebugFlags() {
    }

    public static volatile boolean enabled;

    public static void setEnabled(boolean on) {
        enabled = on;
    }
}
