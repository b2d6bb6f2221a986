/*
 * Holds the Ktor client's request-lifecycle plugin key and a RequestLifecycle plugin definition
 * built from two lambdas.
 */
package unnamed;

public abstract class HttpRequestLifecycleSupport {
    public static final PluginTag LIFECYCLE_KEY = PluginTags.named("io.ktor.client.plugins.HttpRequestLifecycle");
    public static final EventBuilder PLUGIN = new EventBuilder("RequestLifecycle", new FactoryLambda((byte) 26), new SetupLambda((byte) 27));
}
