/*
 * Returns ModelSerializerImpl.INSTANCE as the serializer and creates nothing per call.
 */
package unnamed;

public final class ModelSerializerHolder {
    public final TypeSerializer serializer() {
        return ModelSerializerImpl.INSTANCE;
    }
}
