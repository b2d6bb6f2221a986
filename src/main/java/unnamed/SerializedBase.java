/*
 * Abstract base whose kotlinx serialization is handled by TypeHolder, exposing one shared
 * companion instance.
 */
package unnamed;

@kotlinx.serialization.Serializable(with = TypeHolder.class)
public abstract class SerializedBase {
    public static final SerializedCompanion Companion = new SerializedCompanion();
}
