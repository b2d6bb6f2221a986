/*
 * Returns the single shared MapUIResponseBodyInfoSerializer instance as a Deserializer on each
 * call.
 */
package unnamed;

public final class SerializerHolder3 {
    public final Deserializer serializer() {
        return MapUIResponseBodyInfoSerializer.INSTANCE;
    }
}
