/*
 * A builder over a vz0 message that edits its string-keyed map. Each mutator calls d$3 first,
 * then, when the map's d() is false, stores its f() result back through Z, and only then changes
 * the map. getEntries returns a read-only view of the map.
 */
package unnamed;

import ads_mobile_sdk.vz0;
import ads_mobile_sdk.w9;
import ads_mobile_sdk.z11$a;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;

public final class StringMapBuilder extends z11$a {
    public StringMapBuilder() {
        super(vz0.a0());
    }

    public final void removeEntry(String string) {
        // A null key throws NullPointerException before d$3 or any map change runs.
        Objects.requireNonNull(string);
        d$3();
        vz0 stringMapMessage = (vz0) this.b;
        // Replace the map with a mutable copy before the first change
        if (!vz0.Y(stringMapMessage).d()) {
            vz0.Z(stringMapMessage, vz0.Y(stringMapMessage).f());
        }
        vz0.Y(stringMapMessage).remove(string);
    }

    public final void putEntry(String string, w9 valueHolder) {
        // The key is checked for null as in removeEntry, but valueHolder is passed on unchecked.
        Objects.requireNonNull(string);
        d$3();
        vz0 stringMapMessage = (vz0) this.b;
        if (!vz0.Y(stringMapMessage).d()) {
            vz0.Z(stringMapMessage, vz0.Y(stringMapMessage).f());
        }
        vz0.Y(stringMapMessage).put(string, valueHolder);
    }

    public final void putAllEntries(Map map) {
        // Unlike the single-entry methods, no null check is made here; the whole map goes to
        // putAll after the same swap step.
        d$3();
        vz0 stringMapMessage = (vz0) this.b;
        if (!vz0.Y(stringMapMessage).d()) {
            vz0.Z(stringMapMessage, vz0.Y(stringMapMessage).f());
        }
        vz0.Y(stringMapMessage).putAll(map);
    }

    public final Map getEntries() {
        // unmodifiableMap gives a view that rejects changes made through it.
        return Collections.unmodifiableMap(Collections.unmodifiableMap(vz0.Y((vz0) this.b)));
    }
}
