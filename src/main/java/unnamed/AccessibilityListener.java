/*
 * Forwards Android callbacks into one shared ViewOwner: accessibility and touch-exploration state,
 * configuration, layout, window focus and memory pressure all write into that owner's fields or
 * caches. Whenever accessibility is or stays enabled, the owner's cachedInfo is cleared so it gets
 * rebuilt. run() must be called to attach or detach the two AccessibilityManager listeners. It
 * decides by whether the owner has any listeners, and seeds both flags from the manager before
 * registering. Both memory callbacks empty the same three caches.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityManager;

public final class AccessibilityListener implements Runnable, ComponentCallbacks2, ViewTreeObserver.OnWindowFocusChangeListener, ViewTreeObserver.OnGlobalLayoutListener, AccessibilityManager.AccessibilityStateChangeListener, AccessibilityManager.TouchExplorationStateChangeListener {
    /**
     * Target of every callback; the listener keeps no other state of its own.
     */
    public final ViewOwner owner;

    public AccessibilityListener(ViewOwner owner) {
        this.owner = owner;
    }

    @Override  // android.view.accessibility.AccessibilityManager$AccessibilityStateChangeListener
    public final void onAccessibilityStateChanged(boolean enabled) {
        this.owner.accessibilityEnabled = enabled;
        // Only turning accessibility on drops cachedInfo; turning it off keeps the cached value.
        if(enabled) {
            this.owner.cachedInfo = null;
        }
    }

    @Override  // android.content.ComponentCallbacks
    public final void onConfigurationChanged(Configuration configuration) {
        this.owner.applyConfiguration(configuration);
    }

    @Override  // android.view.ViewTreeObserver$OnGlobalLayoutListener
    public final void onGlobalLayout() {
        if(this.owner.layoutPending) {
            this.owner.layoutPending = false;
        }
    }

    @Override  // android.content.ComponentCallbacks
    public final void onLowMemory() {
        this.owner.cache.entries.clear();
        ResourceCache resourceCache = this.owner.resourceCache;
        // The store is evicted while holding the ResourceCache's monitor, so it is serialized with
        // any other block synchronized on that same cache.
        synchronized(resourceCache) {
            resourceCache.store.evictAll();
        }

        FontCache fontCache = this.owner.fontCache;
        // The font cache is optional and may be null, in which case it is skipped.
        if(fontCache != null) {
            fontCache.trim();
        }
    }

    @Override  // android.view.accessibility.AccessibilityManager$TouchExplorationStateChangeListener
    public final void onTouchExplorationStateChanged(boolean enabled) {
        this.owner.touchExplorationEnabled = enabled;
        if(enabled) {
            ViewOwner host = this.owner;
            // Touch exploration clears cachedInfo only when accessibility is also enabled.
            if(host.accessibilityEnabled) {
                host.cachedInfo = null;
            }
        }
    }

    @Override  // android.content.ComponentCallbacks2
    public final void onTrimMemory(int level) {
        this.owner.cache.entries.clear();
        ResourceCache resourceCache = this.owner.resourceCache;
        synchronized(resourceCache) {
            resourceCache.store.evictAll();
        }

        FontCache fontCache = this.owner.fontCache;
        if(fontCache != null) {
            fontCache.trim();
        }
    }

    @Override  // android.view.ViewTreeObserver$OnWindowFocusChangeListener
    public final void onWindowFocusChanged(boolean hasWindowFocus) {
        this.owner.windowInfo.focused.setValue(hasWindowFocus);
    }

    @Override
    public final void run() {
        ViewOwner host = this.owner;
        AccessibilityManager accessibilityManager = (AccessibilityManager)host.services.manager;
        // Listening is wanted only while the owner has at least one listener; at zero, both
        // listeners are removed instead.
        boolean active = host.listenerCount > 0;
        host.listening = active;
        if(active) {
            // Touch exploration counts as enabled only if accessibility is; the && skips querying
            // it when accessibility is off.
            host.touchExplorationEnabled = (host.accessibilityEnabled = accessibilityManager.isEnabled()) && accessibilityManager.isTouchExplorationEnabled();
            if(this.owner.accessibilityEnabled) {
                this.owner.cachedInfo = null;
            }

            accessibilityManager.addAccessibilityStateChangeListener(this);
            accessibilityManager.addTouchExplorationStateChangeListener(this);
            // Returning here keeps the removal calls below from undoing the registration just
            // made.
            return;
        }

        accessibilityManager.removeAccessibilityStateChangeListener(this);
        accessibilityManager.removeTouchExplorationStateChangeListener(this);
    }
}
