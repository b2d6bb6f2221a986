package unnamed;

import android.app.Application;

import com.didi.drouter.loader.host.RouterLoader;
import com.didi.drouter.utils.SystemUtil;

/**
 * Loads the route table at the program's start (listed in META-INF/services/unnamed.AppInitCallback).
 * The application is the context of requests opened without one.
 */
public final class RouterInit implements AppInitCallback {
    @Override
    public void onInit(Application app) {
        SystemUtil.setApplication(app);
        RouteStore.load(new RouterLoader());
    }
}
