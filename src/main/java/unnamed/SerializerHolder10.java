/*
 * Exposes the shared StateSerializer instance through serializer().
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder10 {
    public final KSerializer serializer() {
        return StateSerializer.INSTANCE;
    }
}
