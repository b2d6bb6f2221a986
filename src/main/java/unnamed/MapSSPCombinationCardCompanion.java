/*
 * Supplies the shared DefaultSerializer singleton through serializer(), creating nothing per call.
 */
package unnamed;

public final class MapSSPCombinationCardCompanion {
    public final yb5 serializer() {
        return DefaultSerializer.INSTANCE;
    }
}
