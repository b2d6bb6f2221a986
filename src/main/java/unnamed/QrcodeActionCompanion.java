/*
 * Returns the serializer held in QrcodeActionAdapter.a as the deserialization strategy.
 */
package unnamed;

import kotlinx.serialization.DeserializationStrategy;

public final class QrcodeActionCompanion {
  public final DeserializationStrategy serializer() {
    return QrcodeActionAdapter.a;
  }
}
