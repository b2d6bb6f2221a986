/*
 * Returns the shared ModelSerializer instance as its ValueSerializer.
 */
package unnamed;

public final class Companion {
    public final ValueSerializer serializer() {
        return ModelSerializer.INSTANCE;
    }
}
