/*
 * Holds the map screen's app list state and a view state flow. Field initializers run before the
 * constructor body, so appsState already holds its MutableStateFlow when the constructor edits it,
 * and appsFlow exposes that same flow read-only. viewState is collected in viewModelScope, so it
 * lives as long as this ViewModel.
 */
package unnamed;

import com.evdenia.app.R;

import java.util.List;
import kotlin.LazyKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.lifecycle.ViewModelKt;

public final class MapAppViewModel extends BaseViewModel {
    public final StateFlow viewState;
    public final LazyValue appsState = LazyKt.lazy(new AppsInitializer((byte) 23));
    public final StateFlow appsFlow = FlowKt.asStateFlow((MutableStateFlow) appsState.getValue());

    public MapAppViewModel() {
        MutableStateFlow atomicoperation;
        CouponServiceItem servicecouponitem = ConfigProvider.current();
        // Only a current config whose country is CountryId.JP replaces the app list with two fixed
        // entries; a null config or any other country leaves the initial state.
        if ((servicecouponitem != null ? servicecouponitem.country : null) == CountryId.JP) {
            atomicoperation = (MutableStateFlow) this.appsState.getValue();
            // Compare-and-set loop: it rereads the value and retries until no other writer changed
            // it in between, so a concurrent update is never overwritten.
            while (true) {
                Object obj = atomicoperation.getValue();
                AppsState obj2 = (AppsState) obj;
                List app_list = CommonUtils2.immutableListOf(new AppEntry[]{new AppEntry("CHARGESPOT", (int) R.mipmap.map_csp_icon, "chargespot"), new AppEntry("ShareSPOT", (int) R.mipmap.map_ssp_icon, "sharespot")});
                if (atomicoperation.compareAndSet(obj, AppsState.copy(obj2, app_list, 0, null, false, null, 30))) {
                    break;
                }
            }
        }
        Timeout timeout = new Timeout(60);
        this.viewState = FlowUtils.stateIn(new TimeoutFlow(new FlowProducer(new DispatchLambda(this, (byte) 21), null, (byte) 2), timeout).flow, ViewModelKt.getViewModelScope(this));
    }

}
