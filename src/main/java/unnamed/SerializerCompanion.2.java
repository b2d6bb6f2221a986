package unnamed;

public final class SerializerCompanion {
    /**
     * Always returns the shared ModelSerializer.INSTANCE.
     */
    public final Serializer serializer() {
        return ModelSerializer.INSTANCE;
    }
}
