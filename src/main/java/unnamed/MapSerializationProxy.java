/*
 * A serialization proxy holding a HashMap. On deserialization, readResolve replaces it with a
 * SerializableMap built from that map.
 */
package unnamed;

import java.io.ObjectStreamException;
import java.io.Serializable;
import java.util.HashMap;

public final class MapSerializationProxy implements Serializable {
    public final HashMap map;

    public MapSerializationProxy(HashMap hashMap) {
        this.map = hashMap;
    }

    private final Object readResolve() throws ObjectStreamException {
        return new SerializableMap(this.map);
    }
}
