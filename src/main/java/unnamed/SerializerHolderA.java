/*
 * Returns the shared SerializerA instance as this type's serializer.
 */
package unnamed;

public final class SerializerHolderA
{
    public final TypeSerializer serializer()
    {
        return SerializerA.INSTANCE;
    }
}
