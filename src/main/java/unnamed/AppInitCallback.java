package unnamed;

import android.app.Application;

/**
 * Work that must be going before the first screen. App.onCreate loads every implementation that
 * ServiceRegistry lists for this interface (src/main/resources/META-INF/services/unnamed.AppInitCallback,
 * one class name a line, each with a no-argument constructor) and calls onInit on it once.
 */
public interface AppInitCallback {
    void onInit(Application app);
}
