/*
 * Wraps a native pointer value. The class also holds one NativeSharedCounter, created once when
 * the class is initialized and shared by every handle.
 */
package unnamed;

import androidx.datastore.core.NativeSharedCounter;

public final class CounterHandle {
    public static final NativeSharedCounter SHARED_COUNTER;

    public final long nativePointer;

    static {
        SHARED_COUNTER = new NativeSharedCounter();
    }

    public CounterHandle(long nativePointer) {
        this.nativePointer = nativePointer;
    }
}
