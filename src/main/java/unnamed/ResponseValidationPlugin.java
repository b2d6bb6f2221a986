/*
 * At class load, builds a "ValidateMark" key typed as Unit and a logger named after the Ktor
 * default response validation plugin.
 */
package unnamed;

import kotlin.Unit;

public abstract class ResponseValidationPlugin {
    public static final ClientSettings validateMarkKey;
    public static final KtorLogger responseValidationPlugin;

    static {
        KClassRef rKClass = Reflection.factory.b(Unit.class);
        ScreenState rKType = null;
        try {
            // If typeOf throws, the error is dropped and TypeInfo gets a null type, so class
            // loading still succeeds.
            rKType = Reflection.typeOf(Unit.class);
        } catch (Throwable a) {
        }
        ClientSettings rClientSettings = new ClientSettings("ValidateMark", new TypeInfo(rKClass, false, rKType));
        validateMarkKey = rClientSettings;
        responseValidationPlugin = KtorLoggers.create("io.ktor.client.plugins.DefaultResponseValidation");
    }
}
