/*
 * Holds one shared Codec, built once at class load from a TransitionSpec, with byte 1 passed to
 * both constructors.
 */
package unnamed;

public abstract class DefaultSpecs {
    public static final Codec defaultTransition;

    static {
        TransitionSpec transitionSpec = new TransitionSpec((byte) 1);
        defaultTransition = new Codec(transitionSpec, (byte) 1);
    }
}
