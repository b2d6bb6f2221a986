/*
 * Exposes a read-only StateFlow over a lazily made MutableStateFlow, read during field setup so it
 * exists once the view model does; the constructor also resolves a SettingsDependency.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class SettingsViewModel extends BaseViewModel {
    public final Lazy lazyStore = LazyKt.lazy(new LambdaDispatchFunction0((byte) 14));

    public final StateFlow sharedState = FlowKt.asStateFlow((MutableStateFlow) lazyStore.getValue());

    public SettingsViewModel() {
        SettingsDependency value = (SettingsDependency) LazyKt.lazy(new LambdaDispatchFunction0((byte) 15)).getValue();
    }
}
