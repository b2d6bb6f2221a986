/*
 * Holds one shared Codec built from DefaultValueSupplier2 with byte 24.
 */
package unnamed;

public abstract class DefaultsHolder4 {
    public static final Codec DEFAULT_INSTANCE = new Codec(new DefaultValueSupplier2((byte) 24), (byte) 0);
}
