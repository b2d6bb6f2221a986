/*
 * Registry that never resolves a provider: lookupProvider rejects a null name through getClass()
 * and otherwise returns null.
 */
package unnamed;

public final class EmptyLookupRegistry implements LookupRegistry {
    @Override
    public final LookupProvider lookupProvider(String str) {
        str.getClass();
        return null;
    }
}
