/*
 * Supplies the shared SerializerProviderElementSerializer singleton as this type's serializer.
 */
package unnamed;

public final class SerializerProviderElement {

    public final TypeSerializer serializer() {
        return SerializerProviderElementSerializer.INSTANCE;
    }
}
