/*
 * On class initialization, registers a FactoryAdapter that wraps a new ConfigFactory with the
 * empty holder's state, with CallbackExecutor as the sink.
 */
package unnamed;

public abstract class CipherBootstrap {
    public static volatile ConfigSnapshot sharedInstance;

    static {
        ConfigHolder holder = ConfigHolder.EMPTY;
        CallbackExecutor sink = CallbackExecutor.get();
        ConfigFactory config = new ConfigFactory((byte) 4);
        holder.state.register(sink, new FactoryAdapter(config, (byte) 1));
    }
}
