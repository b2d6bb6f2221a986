/*
 * Opens a classpath resource as a stream. It falls back to the system class loader when this class
 * has none, and returns null when the resource is not found.
 */
package unnamed;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public final class ResourceLoader {

    public static InputStream openResourceStream(String resourceName) {
        try {
            ClassLoader classLoader = ResourceLoader.class.getClassLoader();
            if (classLoader == null) {
                return ClassLoader.getSystemResourceAsStream(resourceName);
            }

            URL resource = classLoader.getResource(resourceName);
            if (resource == null) {
                return null;
            }

            URLConnection connection = resource.openConnection();
            // Caches are turned off so that each call opens its own connection to the resource.
            connection.setUseCaches(false);

            return connection.getInputStream();

        } catch (Throwable throwable) {
            // Any Throwable, including an IOException, passes through rethrow unchanged.
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
