package unnamed;

/**
 * Exposes two shared converter instances as static constants.
 */
public abstract class ConverterHolder {
    public static final DerSequence converterA = new DerSequence();
    public static final DerSequence2 converterB = new DerSequence2();
}
