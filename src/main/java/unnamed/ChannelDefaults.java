/*
 * Holds the default channel buffer size, read once at class load from the
 * kotlinx.coroutines.channels.defaultBuffer system property.
 */
package unnamed;

public final class ChannelDefaults {
    public static final ChannelDefaults INSTANCE = new ChannelDefaults();
    public static final int DEFAULT_BUFFER = ((int) SystemProps.readSystemProperty(64L, 1L, 2147483646L, "kotlinx.coroutines.channels.defaultBuffer"));
}
