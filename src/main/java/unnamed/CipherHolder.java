/*
 * Builds one shared VariantHolder at class load; its value is created only when
 * PlatformCheck.isSupported(), else null.
 */
package unnamed;

public final class CipherHolder {
    public static final VariantHolder defaultCipher;

    static {
        VariantHolder holder = new VariantHolder((byte) 11, (byte) 0);
        holder.value = PlatformCheck.isSupported() ? holder.create() : null;
        defaultCipher = holder;
    }
}
