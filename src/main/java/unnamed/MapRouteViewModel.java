/*
 * Holds the inputs for a map route and starts a background point-of-interest load for the current
 * origin and search query. The state flow comes lazily from a supplier and is exposed read-only.
 * refreshRoute stamps each request with System.nanoTime, stores the stamp in requestStartNanos and
 * also hands it to the loader.
 */
package unnamed;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.Set;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import androidx.lifecycle.ViewModelKt;

public final class MapRouteViewModel extends BaseViewModel {
    public final LazyValue stateHolder;
    public final StateFlow stateFlow;

    public MapRouteViewModel() {
        LazyValue lazy = LazyFactory.create(new DefaultValueSupplier2((byte) 1));
        this.stateHolder = lazy;
        // Reading the lazy value here creates it during construction, and the exposed flow wraps
        // the MutableStateFlow that stateHolder produced.
        this.stateFlow = FlowKt.asStateFlow((MutableStateFlow) lazy.getValue());
    }

    public Long requestStartNanos;
    public LatLng origin;
    public LatLng destination;
    public String searchQuery;
    public MapPosition route;
    public LatLngBounds bounds;
    public Set selectedIds = EmptySetHolder.INSTANCE;

    public boolean isLoading;

    public final void refreshRoute() {
        LatLng latLng = this.origin;
        // Nothing loads until an origin is set.
        if (latLng == null) {
            return;
        }
        // a point at 0,0 counts as not yet known
        if (Double.valueOf(latLng.latitude).doubleValue() == 0.0d) {
            LatLng current = this.origin;
            Double longitude = current != null ? current.longitude : null;
            // An origin is skipped only when both coordinates are exactly 0. For example (0.0,
            // 12.5) still loads.
            if (longitude != null && longitude.doubleValue() == 0.0d) {
                return;
            }
        }
        String searchQuery = this.searchQuery;
        // A null query also skips the load, but an empty string gets through.
        if (searchQuery == null) {
            return;
        }
        long nanoTime = System.nanoTime();
        this.requestStartNanos = nanoTime;
        // Runs on the IO dispatcher inside the view model scope, so clearing the view model
        // cancels the load.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), IoDispatcher.instance, null, new MapPoiLoader(nanoTime, this, searchQuery, null), 2);
    }
}
