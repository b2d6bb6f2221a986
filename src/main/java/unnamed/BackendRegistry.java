/*
 * Caches one backend per name. Each backend is created lazily from the factory that
 * HttpCallExecutor returns for the name, together with the context and the two time sources held
 * in dependencies.
 */
package unnamed;

import android.content.Context;

import com.google.android.datatransport.cct.CctBackendFactory;

import java.util.HashMap;

public final class BackendRegistry {
    public final HashMap<String, Backend> backends = new HashMap<>();
    public final HttpCallExecutor factoryProvider;
    public final EventBuilder dependencies;

    public BackendRegistry(Context context, EventBuilder dependencies) {
        this.factoryProvider = new HttpCallExecutor(context, (byte) 14);
        this.dependencies = dependencies;
    }

    public final Backend getBackend(String name) {
        // The whole lookup and create step runs under the instance lock, so concurrent calls for
        // one name create at most one backend.
        synchronized (this) {
            if (!backends.containsKey(name)) {
                CctBackendFactory factory = factoryProvider.getBackendFactory(name);
                if (factory == null) {
                    // A name with no factory returns null and caches nothing, so a later call asks
                    // the factory provider again.
                    return null;
                }
                EventBuilder deps = dependencies;
                Backend backend = factory.create(
                        new BackendContext(
                                (Context) deps.first,
                                (TimeSource) deps.second,
                                (TimeSource) deps.third,
                                name));
                backends.put(name, backend);
                return backend;
            }

            return backends.get(name);
        }
    }
}
