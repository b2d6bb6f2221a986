/*
 * Item click listener that first forwards each click to an optional delegate. It then reports the
 * click to ClickTracking only while both weakly held views are still alive, so it does not keep
 * them from being collected.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import java.lang.ref.WeakReference;

public final class WeakItemClickListener implements AdapterView.OnItemClickListener {
    public AdapterView.OnItemClickListener delegate;
    public WeakReference adapterRef;
    public WeakReference viewRef;
    public ClickTracker tracker;
    public boolean enabled;

    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        if (this.delegate != null) {
            this.delegate.onItemClick(adapterView, view, position, id);
        }
        // Both references must be set before the first click, because get() is called on them
        // without a null check.
        View view2 = (View) this.viewRef.get();
        AdapterView adapter = (AdapterView) this.adapterRef.get();
        if (view2 != null && adapter != null) {
            ClickTracking.trackItemClick(this.tracker, view2, adapter);
        }
    }
}
