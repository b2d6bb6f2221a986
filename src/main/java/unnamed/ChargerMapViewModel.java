/*
 * Holds the charger map screen's state as two lazily created mutable state flows, exposed
 * read-only as spotsState and filterState, plus a uiState derived inside the view model scope. The
 * constructor fills the flows first, then seeds the spots list for users whose country is JP, and
 * only then builds uiState. That order means the debounced uiState pipeline starts after the flows
 * it may read already exist.
 */
package unnamed;

import com.evdenia.app.R;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import androidx.lifecycle.ViewModelKt;

public final class ChargerMapViewModel extends BaseViewModel {

    public final LazyValue spotsFlowLazy;
    public final StateFlow spotsState;
    public final LazyValue filterFlowLazy;
    public final StateFlow filterState;
    public final StateFlow uiState;

    public ChargerMapViewModel() {
        this.spotsFlowLazy = Lazies.lazyValue(new StateInit((byte) 22));
        // getValue forces the lazy flow into being, and asStateFlow gives a read-only view of that
        // same flow, so later writes through spotsFlowLazy show up in spotsState.
        this.spotsState = FlowKt.asStateFlow((MutableStateFlow) spotsFlowLazy.getValue());
        this.filterFlowLazy = Lazies.lazyValue(new StateInit((byte) 23));
        this.filterState = FlowKt.asStateFlow((MutableStateFlow) filterFlowLazy.getValue());

        CouponServiceItem item = ConfigProvider.currentUser();
        // A null user yields a null country, which never equals JP, so the default spots state
        // stays untouched.
        if ((item != null ? item.countryId : null) == CountryId.JP) {
            MutableStateFlow initializer = (MutableStateFlow) spotsFlowLazy.getValue();
            Object current;
            // Retry until the compare-and-set update succeeds.
            do {
                current = initializer.getValue();
            } while (!initializer.compareAndSet(current, SpotsState.copy((SpotsState) current,
                    CommonUtils2.immutableListOf(new ChargerSpot[]{
                            new ChargerSpot("CHARGESPOT", R.mipmap.map_csp_icon, "chargespot"),
                            new ChargerSpot("ShareSPOT", R.mipmap.map_ssp_icon, "sharespot")
                    }), 0, null, null, 14)));
        }

        DelayPolicy delayPolicy = new DelayPolicy(60);
        DispatchLambda action = new DispatchLambda(this, (byte) 17);
        FlowBuilder flowBuilder = new FlowBuilder(action, null, (byte) 2);
        // The flow built around DispatchLambda (which receives this view model) is debounced with
        // DelayPolicy(60) and kept as state only for as long as viewModelScope lives.
        this.uiState = StateInKt.stateIn(new DebounceFlow(flowBuilder, delayPolicy).flow, ViewModelKt.getViewModelScope(this));
    }
}
