package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Base of the generated RouterLoader: load fills the map with "scheme@@host$$path" keys.
 */
public abstract class BaseLoader {
    /** The key of the inner map that holds the entries whose host is an expression. */
    public static final String REGEX_ROUTER = "RegexRouter";

    public abstract void load(Map map);

    /** Stores an entry whose host holds alternatives; these are matched one by one. */
    protected void put(String key, RouteMeta meta, Map map) {
        Map regex = (Map) map.get(REGEX_ROUTER);
        if (regex == null) {
            regex = new HashMap();
            map.put(REGEX_ROUTER, regex);
        }
        regex.put(key, meta);
    }
}
