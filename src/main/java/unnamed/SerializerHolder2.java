/*
 * Returns the single GeneratedSerializer2 instance as this type's KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder2 {
  public final KSerializer serializer() {
    return GeneratedSerializer2.INSTANCE;
  }
}
