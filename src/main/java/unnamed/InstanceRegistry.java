package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function0;

public final class InstanceRegistry {

    public final ConcurrentHashMap map = new ConcurrentHashMap();

    /**
     * Returns the stored instance for settings, creating one if absent. Under contention the
     * factory may run more than once, but every caller gets the first instance stored.
     */
    public final Object getOrPut(ClientSettings settings, Function0 factory) {
        settings.getClass();
        ConcurrentHashMap cacheMap = this.map;
        Object instance = cacheMap.get(settings);
        if (instance != null) {
            return instance;
        }
        Object newInstance = factory.invoke();
        // ConcurrentHashMap rejects null values, so a factory that returns null throws here.
        Object doubleCheck = cacheMap.putIfAbsent(settings, newInstance);

        if (doubleCheck != null) {
            newInstance = doubleCheck;
        }

        newInstance.getClass();
        return newInstance;
    }


    public final boolean containsKey(ClientSettings key) {
        key.getClass();

        return ((Map) getMap()).containsKey(key);
    }

    public final Object getRequired(ClientSettings key) {
        key.getClass();

        Object obj = this.get(key);

        if (obj != null) {
            return obj;
        }
        // Null is reached only if fail returns normally.
        ErrorLogger.fail(key, "No instance for key ");
        return null;
    }

    public final Map getMap() {
        return this.map;
    }

    public final Object get(ClientSettings key) {
        key.getClass();

        return ((Map) this.getMap()).get(key);
    }

    /**
     * A null key or value throws before the map is touched.
     */
    public final void put(ClientSettings key, Object value) {
      key.getClass();
       value.getClass();

        ((Map) this.getMap()).put(key, value);
    }

}
