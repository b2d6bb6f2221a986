/*
 * Launches a registered activity-result contract through its registry ic, which maps each key to a
 * request code in registry.b and records launched keys in registry.d. Launching with an
 * unregistered key reports an error through vr5.o.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class RegisteredLauncher extends bc {
    public final ic registry;
    public final String key;
    public final vb contract;

    public RegisteredLauncher(ic registry, String key, vb contract) {
        this.registry = registry;
        this.key = key;
        this.contract = contract;
    }

    @Override
    public final void a(Object input) {
        ic registry = this.registry;
        // An ArrayList, so the same key can be added more than once; a failed launch removes one
        // occurrence.
        ArrayList launchedKeys = registry.d;
        LinkedHashMap keyToRequestCode = registry.b;
        String key = this.key;
        Object requestCode = keyToRequestCode.get(key);
        vb contract = this.contract;
        if (requestCode != null) {
            int intValue = ((Number) requestCode).intValue();
            launchedKeys.add(key);
            // The key is recorded before registry.b runs. If that throws, it is removed again and
            // the exception rethrown, so a key stays recorded only after a launch that did not
            // throw.
            try {
                registry.b(intValue, contract, input);
                return;
            } catch (Exception e) {
                launchedKeys.remove(key);
                throw e;
            }
        }
        vr5.o("Attempting to launch an unregistered ActivityResultLauncher with contract ", contract, " and input ", input,
                ". You must ensure the ActivityResultLauncher is registered before calling launch().");
    }

    public final void unregister() {
        this.registry.f(this.key);
    }
}
