package unnamed;

import kotlinx.serialization.DeserializationStrategy;

/**
 * Returns the ModelSerializer.INSTANCE singleton as the deserialization strategy.
 */
public final class SerializerCompanion {
    public final DeserializationStrategy serializer() {
        return ModelSerializer.INSTANCE;
    }
}
