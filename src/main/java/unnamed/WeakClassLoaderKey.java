/*
 * Map key for a class loader that holds the loader only weakly, so the key does not keep it alive.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakClassLoaderKey {
    public final int loaderHash;
    public final WeakReference<ClassLoader> loaderRef;

    public WeakClassLoaderKey(ClassLoader classLoader) {
        this.loaderRef = new WeakReference<>(classLoader);
        // The identity hash is taken now, so hashCode stays the same after the loader is
        // collected.
        this.loaderHash = System.identityHashCode(classLoader);
    }

    public final boolean equals(Object obj) {
        // Compares the referents by identity. Two keys whose loaders have both been collected are
        // equal, since both references return null.
        if (!(obj instanceof WeakClassLoaderKey) || this.loaderRef.get() != ((WeakClassLoaderKey) obj).loaderRef.get()) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.loaderHash;
    }

    /**
     * Falls back to "<null>" once the loader is gone.
     */
    public final String toString() {
        ClassLoader classLoader = this.loaderRef.get();
        if (classLoader != null) {
            String name = classLoader.toString();
            if (name != null) {
                return name;
            }
        }
        return "<null>";
    }
}
