/*
 * Supplies the single ItemSerializer instance as the deserialization strategy.
 */
package unnamed;

import kotlinx.serialization.DeserializationStrategy;

public final class CompanionSerializer {
    public final DeserializationStrategy serializer() {
        return ItemSerializer.INSTANCE;
    }
}
