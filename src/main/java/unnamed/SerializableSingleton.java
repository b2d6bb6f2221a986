/*
 * Serializable singleton whose readResolve swaps any deserialized instance for
 * RandomBase.companion, so reading one back yields that object rather than a new copy.
 */
package unnamed;

import java.io.Serializable;

public final class SerializableSingleton implements Serializable {
    public static final SerializableSingleton INSTANCE;

    static {
        SerializableSingleton serializableSingleton = new SerializableSingleton();
        INSTANCE = serializableSingleton;
    }

    private final Object readResolve() {
        return RandomBase.companion;
    }
}
