/*
 * Returns the shared ModelSerializerImpl.INSTANCE as this holder's serializer.
 */
package unnamed;

public final class SerializerHolder12 {
    public final ModelSerializer serializer() {
        return ModelSerializerImpl.INSTANCE;
    }
}
