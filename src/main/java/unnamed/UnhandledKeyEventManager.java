/*
 * Finds the view that should receive a key event left unhandled, keeping one manager per view in a
 * tag. On each key-down, preDispatchKeyEvent rebuilds the set of active views and all their
 * ancestors, then searches the given view's subtree within that set. It records the view found for
 * the event's key code. fallbackKeyUp later looks up that record for the same key, dropping it on
 * key-up, and ignores an event object it has already seen.
 */
package unnamed;

import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.evdenia.app.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

public final class UnhandledKeyEventManager {
    /**
     * Shared by every manager in the process. Cleared references are pruned while the list is
     * locked during a key-down rebuild.
     */
    public static final ArrayList<WeakReference<View>> activeViews = new ArrayList<>();
    /**
     * Active views and all their ancestors. It is cleared and refilled on each key-down, and
     * findTarget only descends through views it contains.
     */
    public WeakHashMap<View, Boolean> ancestors = null;
    /**
     * Maps a key code to the view found on key-down, held weakly so the map does not keep a
     * removed view alive.
     */
    public SparseArray<WeakReference<View>> keyTargets = null;
    /**
     * Held weakly so the manager does not keep the event alive; only identity is compared.
     */
    public WeakReference<KeyEvent> lastEvent = null;

    public UnhandledKeyEventManager() {
    }

    /**
     * Creates the manager lazily and stores it in the view's tag, so later calls for the same view
     * return the same instance.
     */
    public static UnhandledKeyEventManager forView(View view) {
        UnhandledKeyEventManager manager = (UnhandledKeyEventManager) view.getTag(R.id.tag_unhandled_key_event_manager);
        if (manager == null) {
            manager = new UnhandledKeyEventManager();
            view.setTag(R.id.tag_unhandled_key_event_manager, manager);
        }
        return manager;
    }

    public final boolean fallbackKeyUp(KeyEvent keyEvent) {
        WeakReference<KeyEvent> lastEvent = this.lastEvent;
        // The same event object arriving twice returns false the second time without touching the
        // targets.
        if (lastEvent != null && lastEvent.get() == keyEvent) {
            return false;
        }
        this.lastEvent = new WeakReference<>(keyEvent);
        SparseArray<WeakReference<View>> targets = this.keyTargets;
        if (targets == null) {
            targets = new SparseArray<>();
            this.keyTargets = targets;
        }
        WeakReference<View> viewWeakReference = null;
        // Action 1 is KeyEvent.ACTION_UP. The mapping is removed so the next press of that key
        // starts fresh.
        if (keyEvent.getAction() == 1) {
            int index = targets.indexOfKey(keyEvent.getKeyCode());
            if (index >= 0) {
                viewWeakReference = targets.valueAt(index);
                targets.removeAt(index);
            }
        }
        // For any other action, or an up with no mapping, a plain lookup runs without removing
        // anything.
        if (viewWeakReference == null) {
            viewWeakReference = targets.get(keyEvent.getKeyCode());
        }
        if (viewWeakReference != null) {
            View view = viewWeakReference.get();
            if (view != null && view.isAttachedToWindow()) {
                ArrayList listeners = (ArrayList) view.getTag(R.id.tag_unhandled_key_listeners);
                if (listeners != null) {
                    int last = listeners.size() - 1;
                    if (last >= 0) {
                        throw ToastUtils.v(last, listeners);
                    }
                }
            }
            // Returns true whenever a mapping existed, even if its view was collected or is
            // detached.
            return true;
        }
        return false;
    }

    public final boolean preDispatchKeyEvent(View view, KeyEvent keyEvent) {
        // Action 0 is KeyEvent.ACTION_DOWN; the ancestor set is only rebuilt on downs.
        if (keyEvent.getAction() == 0) {
            WeakHashMap<View, Boolean> map = this.ancestors;
            if (map != null) {
                map.clear();
            }

            if (!activeViews.isEmpty()) {
                synchronized (activeViews) {
                    if (this.ancestors == null) {
                        this.ancestors = new WeakHashMap<>();
                    }

                    // Walking backwards lets remove(i) drop a cleared reference without skipping
                    // the next element.
                    for (int i = activeViews.size() - 1; i >= 0; i--) {
                        View active = activeViews.get(i).get();
                        if (active == null) {
                            activeViews.remove(i);
                        } else {
                            this.ancestors.put(active, Boolean.TRUE);

                            // Every parent up to the first one that is not a View is marked, so
                            // the search can descend from any of them.
                            for (ViewParent viewParent = active.getParent(); viewParent instanceof View; viewParent = viewParent.getParent()) {
                                this.ancestors.put((View) viewParent, Boolean.TRUE);
                            }
                        }
                    }
                }
            }
        }

        View target = findTarget(view);
        if (keyEvent.getAction() == 0) {
            int keyCode = keyEvent.getKeyCode();
            // Modifier keys are never recorded, so pressing Shift alone leaves existing mappings
            // untouched.
            if (target != null && !KeyEvent.isModifierKey(keyCode)) {
                SparseArray<WeakReference<View>> targets = this.keyTargets;
                if (targets == null) {
                    targets = new SparseArray<>();
                    this.keyTargets = targets;
                }
                targets.put(keyCode, new WeakReference<>(target));
            }
        }
        // Reports whether a target was found for this event.
        return target != null;
    }

    /**
     * Searches depth first through views in ancestors only, trying children from last to first and
     * returning the first non-null result. A view outside the set returns null at once.
     */
    public final View findTarget(View view) {
        WeakHashMap<View, Boolean> map = this.ancestors;
        if (map != null && map.containsKey(view)) {
            if (view instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view;

                for (int i = viewGroup.getChildCount() - 1; i >= 0; i--) {
                    View target = findTarget(viewGroup.getChildAt(i));
                    if (target != null) {
                        return target;
                    }
                }
            }

            ArrayList listeners = (ArrayList) view.getTag(R.id.tag_unhandled_key_listeners);
            if (listeners != null) {
                int last = listeners.size() - 1;
                if (last >= 0) {
                    throw ToastUtils.v(last, listeners);
                }
            }
        }
        return null;
    }

}
