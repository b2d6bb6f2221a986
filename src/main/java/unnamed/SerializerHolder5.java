/*
 * Returns the shared GeneratedSerializer5 instance on each call to serializer.
 */
package unnamed;

public final class SerializerHolder5
{
    public final yb5 serializer() {
        return GeneratedSerializer5.INSTANCE;
    }
}
