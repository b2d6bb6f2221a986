/*
 * Static LruCache shared process-wide, evicting least recently used entries.
 */
package unnamed;

import android.util.LruCache;

public abstract class ImageCache {
    public static final LruCache cache = new LruCache<>(20971520);
}
