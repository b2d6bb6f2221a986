/*
 * Supplies the shared SerializerProviderListSerializer singleton as this type's serializer.
 */
package unnamed;

public final class SerializerProviderList {

    public final TypeSerializer serializer() {
        return SerializerProviderListSerializer.INSTANCE;
    }
}
