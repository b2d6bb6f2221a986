/*
 * Returns the NodeSerializer singleton as the deserialization strategy callers should use.
 */
package unnamed;

import kotlinx.serialization.DeserializationStrategy;

public final class SerializerHolder {
    public final DeserializationStrategy serializer() {
        return NodeSerializer.INSTANCE;
    }
}
