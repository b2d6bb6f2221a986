/*
 * Converts QrcodeAction objects to and from an encoded structure with two optional fields: url as
 * a string and launchOptions as a JSON object. The single INSTANCE and its descriptor are built in
 * the static block, so every read and write shares one descriptor. Reading accepts the fields in
 * any order and records which ones appeared in a bit mask passed to the constructor. Writing emits
 * a field when it is non-null or when beginStructure.e asks for defaults.
 */
package unnamed;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonObject;

public final class QrcodeActionSerializer implements GeneratedSerializer {
  public static final QrcodeActionSerializer INSTANCE;
  private static final SerialDescriptor descriptor;

  @Override
  public final DeserializationStrategy[] childSerializers() {
    return new DeserializationStrategy[]{AnalyticsHolder.c0(StringSerializer.a), AnalyticsHolder.c0(LaunchOptionsSerializer.a)};
  }

  @Override
  public final Object deserialize(Decoder decoder) {
    SerialDescriptor descriptor2 = descriptor;
    CompositeDecoder beginStructure = decoder.c(descriptor2);

    boolean decoding = true;
    int n = 0;
    String str = null;
    JsonObject jsonObject = null;

    // Loops over element indices until -1. Index 0 fills url and sets bit 1, and index 1 fills
    // launchOptions and sets bit 2. Input holding only a url ends with n = 1 and jsonObject null.
    while (decoding) {
      int m = beginStructure.h(descriptor2);

      if (m != -1) {
        if (m != 0) {
          if (m == 1) {
            jsonObject = (JsonObject) beginStructure.w(descriptor2, 1, LaunchOptionsSerializer.a, jsonObject);
            n |= 2;
            continue;
          }
          // Any other index is passed to ErrorLogger.g, and the method returns null without
          // reaching the closing call below.
          ErrorLogger.g(m);
          return null;
        }
        str = (String) beginStructure.w(descriptor2, 0, StringSerializer.a, str);
        n |= 1;
        continue;
      }
      decoding = false;
    }

    // The structure is closed only after the loop ends on -1, and the mask tells QrcodeAction
    // which fields were present.
    beginStructure.b(descriptor2);
    return new QrcodeAction(n, str, jsonObject);
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public final void serialize(Encoder encoder, Object obj) {
    QrcodeAction value = (QrcodeAction) obj;
    value.getClass();
    JsonObject jsonObject = value.b;
    String str = value.a;

    SerialDescriptor descriptor2 = descriptor;
    CompositeEncoder beginStructure = encoder.c(descriptor2);

    boolean shouldEncodeElementDefault = beginStructure.e(descriptor2);
    // A null url is left out unless beginStructure.e returns true. A non-null url is always
    // written, and launchOptions follows the same rule below.
    if (shouldEncodeElementDefault || str != null) {
      beginStructure.z(descriptor2, 0, StringSerializer.a, str);
    }

    boolean shouldEncodeElementDefault2 = beginStructure.e(descriptor2);
    if (shouldEncodeElementDefault2 || jsonObject != null) {
      beginStructure.z(descriptor2, 1, LaunchOptionsSerializer.a, jsonObject);
    }

    beginStructure.b(descriptor2);
  }

  static {
    QrcodeActionSerializer companion = new QrcodeActionSerializer();
    INSTANCE = companion;

    // The order of these declarations fixes the indices used above: url is 0 and launchOptions is
    // 1.
    PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.minebex.chargespot.feature.map.model.QrcodeAction", companion, 2);
    pluginGeneratedSerialDescriptor.j("url", true);
    pluginGeneratedSerialDescriptor.j("launchOptions", true);

    descriptor = pluginGeneratedSerialDescriptor;
  }
}
