/*
 * Builds a holder whose shared ConfigState starts with a fresh lock object, a zero count, a false
 * flag, an empty entries map, a copy-on-write listener set, and a current-entry reference preset
 * to DEFAULT_ENTRY; EMPTY is one such shared instance.
 */
package unnamed;

import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicReference;

public final class ConfigHolder {
    public static final ConfigEntry DEFAULT_ENTRY = new ConfigEntry(true, null, null);
    public static final ConfigHolder EMPTY = new ConfigHolder();
    public final ConfigState state;

    public ConfigHolder() {
        ConfigState configState = new ConfigState(0);
        configState.lock = new Object();
        configState.count = 0;
        configState.flag = false;
        configState.entries = new HashMap();
        configState.listeners = new CopyOnWriteArraySet();
        configState.current = new AtomicReference(DEFAULT_ENTRY);
        this.state = configState;
    }
}
