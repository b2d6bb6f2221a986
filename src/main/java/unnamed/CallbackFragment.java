/*
 * Hosts a set of tagged LifecycleCallback objects and relays the host's lifecycle to them through
 * one CallbackRegistry. Each lifecycle method first records a state number in the registry and
 * then calls the same method on every registered callback, so a callback that queries the fragment
 * already sees the new state. isCreated and isStarted answer from that number. dump and
 * onActivityResult forward to all callbacks after the superclass has run.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Collection;
import java.util.Map;
import java.util.WeakHashMap;

public final class CallbackFragment extends ActivityRef implements LifecycleFragment {
    public final CallbackRegistry callbacks;
    public static final WeakHashMap CACHE;

    public CallbackFragment() {
        this.callbacks = new CallbackRegistry();
    }

    @Override // unnamed.LifecycleFragment
    public final void addCallback(String tag, LifecycleCallback lifecycleCallback) {
        this.callbacks.add(tag, lifecycleCallback);
    }

    @Override // unnamed.ActivityRef
    public final void dump(String prefix, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] args) {
        super.dump(prefix, fileDescriptor, printWriter, args);
        for (LifecycleCallback callback : (Collection<LifecycleCallback>) ((Map) this.callbacks.entries).values()) {
            callback.dump(prefix, fileDescriptor, printWriter, args);
        }
    }

    @Override // unnamed.LifecycleFragment
    public final LifecycleCallback getCallbackOrNull(String tag, Class cls) {
        // Class.cast returns null for a missing tag, but throws ClassCastException if the stored
        // callback is not of type cls.
        return (LifecycleCallback) cls.cast(((Map) this.callbacks.entries).get(tag));
    }

    @Override // unnamed.LifecycleFragment
    public final boolean isCreated() {
        // Any state above 0 counts as created, including the 2, 3, 4 and 5 stored by onStart,
        // onResume, onStop and onDestroy.
        return this.callbacks.state > 0;
    }

    @Override // unnamed.LifecycleFragment
    public final boolean isStarted() {
        // True for any state from onStart's 2 upward, which includes the 3, 4 and 5 that onResume,
        // onStop and onDestroy store.
        return this.callbacks.state >= 2;
    }

    @Override // unnamed.ActivityRef
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        for (LifecycleCallback callback : (Collection<LifecycleCallback>) ((Map) this.callbacks.entries).values()) {
            callback.onActivityResult(requestCode, resultCode, intent);
        }
    }

    @Override // unnamed.ActivityRef
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.callbacks.create(bundle);
    }

    @Override // unnamed.ActivityRef
    public final void onDestroy() {
        // Sets mCalled itself in place of calling super.onDestroy; onResume, onStart and onStop
        // follow the same pattern.
        this.mCalled = true;
        CallbackRegistry callbackRegistry = this.callbacks;
        // The state is stored before the callbacks run, so a callback that queries isCreated or
        // isStarted already sees 5.
        callbackRegistry.state = 5;
        for (LifecycleCallback callback : (Collection<LifecycleCallback>) ((Map) callbackRegistry.entries).values()) {
            callback.onDestroy();
        }
    }

    @Override // unnamed.ActivityRef
    public final void onResume() {
        this.mCalled = true;
        CallbackRegistry callbackRegistry = this.callbacks;
        callbackRegistry.state = 3;
        for (LifecycleCallback callback : (Collection<LifecycleCallback>) ((Map) callbackRegistry.entries).values()) {
            callback.onResume();
        }
    }

    @Override // unnamed.ActivityRef
    public final void onSaveInstanceState(Bundle bundle) {
        this.callbacks.saveState(bundle);
    }

    @Override // unnamed.ActivityRef
    public final void onStart() {
        this.mCalled = true;
        CallbackRegistry callbackRegistry = this.callbacks;
        callbackRegistry.state = 2;
        for (LifecycleCallback callback : (Collection<LifecycleCallback>) ((Map) callbackRegistry.entries).values()) {
            callback.onStart();
        }
    }

    @Override // unnamed.ActivityRef
    public final void onStop() {
        this.mCalled = true;
        CallbackRegistry callbackRegistry = this.callbacks;
        callbackRegistry.state = 4;
        for (LifecycleCallback callback : (Collection<LifecycleCallback>) ((Map) callbackRegistry.entries).values()) {
            callback.onStop();
        }
    }

    static {
        CACHE = new WeakHashMap<>();
    }
}
