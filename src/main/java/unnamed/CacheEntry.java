/*
 * Extends BaseCacheEntry with a handle, a timestamp and a ready flag.
 */
package unnamed;

public final class CacheEntry extends BaseCacheEntry {
    public EntryHandle handle;
    public long timestamp;
    public boolean ready;
}
