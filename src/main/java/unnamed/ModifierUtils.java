/*
 * Builds a shared default Codec at class load and offers applyOptionalClip, which appends a
 * ClipElement to the chain or, for a null shape, returns the element unchanged.
 */
package unnamed;

public abstract class ModifierUtils {
    public static final Codec defaultEffect;

    static {
        CodecFactory mec = new CodecFactory((byte) 12);
        defaultEffect = new Codec(mec, (byte) 0);
    }

    public static final ContextElement applyOptionalClip(ContextElement contextElement, ValueRef valueRef, ClipShape clipShape) {
        if (clipShape == null) {
            return contextElement;
        }
        return contextElement.then(new ClipElement(valueRef, clipShape));
    }
}
