/*
 * Loading the native library happens once, when the class initializes. The constructor ignores its
 * argument.
 */
package unnamed;

public final class InitializerBridge implements GoogleApiInitializer {
    static {
        NativeLibraryLoader.load();
    }

    public InitializerBridge(ContextHolder contextHolder) {
    }
}
