/*
 * Builds HTTP clients. Each call forces the shared lazy module and creates a client builder, which
 * the caller may configure. It then creates an engine config, runs the builder's configure block
 * on it and pairs the resulting engine with the builder in a new client.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class HttpClientFactory {
    public static final LazyValue lazyModule = Utils.lazy(new DefaultInitializer((byte) 26));

    public static final HttpClient create(Function1 function1) {
        ((ClientHolder) lazyModule.getValue()).getClass();
        ClientBuilder config = new ClientBuilder();
        // Runs before the engine config is made, so the engine sees the builder as the caller left
        // it.
        function1.invoke(config);
        Object obj = ClientEngine.DEFAULT_CONFIG;
        EngineConfig engineConfig = new EngineConfig();
        engineConfig.settings = new MeasureKey((byte) 20);
        config.configure.invoke(engineConfig);
        ClientEngine engine = new ClientEngine(engineConfig);
        return new HttpClient(engine, config);
    }

    public static HttpClient createDefault() {
        ((ClientHolder) lazyModule.getValue()).getClass();
        ClientBuilder config = new ClientBuilder();
        Object obj = ClientEngine.DEFAULT_CONFIG;
        EngineConfig engineConfig = new EngineConfig();
        engineConfig.settings = new MeasureKey((byte) 20);
        // Same steps as create, without a caller block.
        config.configure.invoke(engineConfig);
        ClientEngine engine = new ClientEngine(engineConfig);
        return new HttpClient(engine, config);
    }
}
