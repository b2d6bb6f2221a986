package unnamed;

import android.net.Uri;

import com.didi.drouter.utils.TextUtils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The loaded route table. RouterInit loads the generated RouterLoader into it at the program's
 * start.
 */
public final class RouteStore {
    private static final Map table = new ConcurrentHashMap();

    private RouteStore() {
    }

    public static void load(BaseLoader loader) {
        loader.load(table);
    }

    /** The entry for a URI: the exact "scheme@@host$$path" key first, then the alternatives. */
    public static RouteMeta find(Uri uri) {
        Object meta = table.get(TextUtils.getStandardRouterKey(uri));
        if (meta instanceof RouteMeta) {
            return (RouteMeta) meta;
        }
        Map regex = (Map) table.get(BaseLoader.REGEX_ROUTER);
        if (regex != null) {
            for (Object entry : regex.values()) {
                if (((RouteMeta) entry).matches(uri)) {
                    return (RouteMeta) entry;
                }
            }
        }
        return null;
    }
}
