/*
 * Implements a script-side require function. It evaluates its one argument to a module id, returns
 * a cached module if there is one, and otherwise builds the module from the registry's provider
 * map.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

public final class RequireModule extends JsObject {

    public final HashMap loadedModules = new HashMap();
    public final DispatchHolder registry;

    public RequireModule(DispatchHolder registry) {
        super("require");
        this.registry = registry;
    }

    @Override
    public final JsValue invoke(EntryHost interpreter, List args) {
        ArgumentValidator.checkArgumentCount("require", args, 1);
        JsValue mId = (JsValue) args.get(0);
        Evaluator evaluator = (Evaluator) interpreter.source;
        mId = evaluator.evaluate(interpreter, mId);

        String moduleId = mId.asString();
        if (this.loadedModules.containsKey(moduleId)) {
            return (JsValue) this.loadedModules.get(moduleId);
        }
        
        // registry.target must map module ids to Callable providers. An id with no provider
        // returns UNDEFINED, which is not cached, so it is looked up again each time.
        HashMap providers = (HashMap) this.registry.target;
        JsValue module = JsValue.UNDEFINED;
        if (providers.containsKey(moduleId)) {
            Callable moduleProvider = (Callable) providers.get(moduleId);
            try {
                module = (JsValue) moduleProvider.call();
            } catch (Exception e) {
                Logger4.error("Failed to create API implementation: " + moduleId);
                // Returns null rather than UNDEFINED when a provider fails. Nothing is cached, so
                // the next require of that id calls the provider again.
                return null;
            }
        }

        if (module instanceof JsObject) {
            this.loadedModules.put(moduleId, (JsObject) module);
        }
        return module;
    }
}
