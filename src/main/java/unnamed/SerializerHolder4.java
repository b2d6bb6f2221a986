/*
 * Returns LazySerializers.instance.getValue() as a KSerializer on each call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder4 {
    public final KSerializer serializer() {
        return (KSerializer) LazySerializers.instance.getValue();
    }
}
