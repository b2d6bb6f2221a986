/*
 * Returns the shared DefaultSerializer instance as a TypeSerializer.
 */
package unnamed;

public final class SerializerAccess {
    public final TypeSerializer serializer() {
        return DefaultSerializer.INSTANCE;
    }
}
