/*
 * Returns the shared SerializerB instance as this type's serializer.
 */
package unnamed;

public final class SerializerHolderB
{
    public final TypeSerializer serializer()
    {
        return SerializerB.INSTANCE;
    }
}
