/*
 * Combines resolving and state providing with key-value puts and access to an entry state.
 */
package unnamed;

public interface EntryMap extends Resolver, StateProvider {
    void put(Object key, Object value);
    EntryState getState();
}
