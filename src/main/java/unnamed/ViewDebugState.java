/*
 * Global holder of one switch, false by default, and one shared set of keys.
 */
package unnamed;

import java.util.HashSet;

public final class ViewDebugState {
    public static final ViewDebugState INSTANCE = new ViewDebugState();
    public static boolean enabled = false;
    public static HashSet loggedKeys = new HashSet();
}
