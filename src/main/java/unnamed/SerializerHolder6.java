/*
 * Exposes the shared RecordSerializer instance as a deserialization strategy.
 */
package unnamed;

import kotlinx.serialization.DeserializationStrategy;

public final class SerializerHolder6 {
    public final DeserializationStrategy serializer() {
        return RecordSerializer.INSTANCE;
    }
}
