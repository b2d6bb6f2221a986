/*
 * Returns the shared SerializerImpl9 instance as the ValueSerializer.
 */
package unnamed;

public final class SerializerHolder9 {
    public final ValueSerializer serializer() {
        return SerializerImpl9.INSTANCE;
    }
}
