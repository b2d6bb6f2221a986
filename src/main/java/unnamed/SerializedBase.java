package unnamed;

/**
 * Subclasses are serialized through TypeHolder, as named in the annotation.
 */
@SerializeWith(with = TypeHolder.class)
public abstract class SerializedBase {
    public static final SerializedCompanion Companion = new SerializedCompanion();
}
