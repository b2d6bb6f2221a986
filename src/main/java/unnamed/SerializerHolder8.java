/*
 * Returns the shared GeneratedSerializer8 instance as the deserialization strategy.
 */
package unnamed;

import kotlinx.serialization.DeserializationStrategy;

public final class SerializerHolder8 {
  public final DeserializationStrategy serializer() {
    return GeneratedSerializer8.INSTANCE;
  }
}
