/*
 * Base type for serializable values, with serialization handled by a JSON element serializer.
 */
package unnamed;

@SerializableWith(
   with = JsonElementSerializer.class
)
public abstract class TypeSerializerBase {
   public static final SerializerBaseCompanion Companion = new SerializerBaseCompanion();
}
