/*
 * Builds one shared HostRegistry at class load from the webkit-to-compat converter, with the byte
 * 29 as its second argument.
 */
package unnamed;

public abstract class ConverterHolder2 {
    public static final HostRegistry WEBKIT_CONVERTER = new HostRegistry(WebkitGlue.PROVIDER.getWebkitToCompatConverter(), (byte) 29);
}
