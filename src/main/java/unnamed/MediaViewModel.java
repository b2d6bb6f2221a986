/*
 * Exposes three live data values as state flows, each built lazily by a ValueSupplier of kind 8, 9
 * or 10. Each flow's field initializer calls getValue right away, so every lazy value is created
 * when the view model is constructed. mediaItem and title stay null until set.
 */
package unnamed;

import kotlin.LazyKt;
import kotlinx.coroutines.flow.StateFlow;

public final class MediaViewModel extends BaseViewModel {
    public final LazyValue firstLiveData = LazyKt.lazy(new ValueSupplier((byte) 8));
    public final StateFlow firstFlow = ComposeStateFlowKt.toStateFlow((MutableLiveData) firstLiveData.getValue());
    public final LazyValue secondLiveData = LazyKt.lazy(new ValueSupplier((byte) 9));
    public final StateFlow secondFlow = ComposeStateFlowKt.toStateFlow((MutableLiveData) secondLiveData.getValue());
    public final LazyValue thirdLiveData = LazyKt.lazy(new ValueSupplier((byte) 10));
    public final StateFlow thirdFlow = ComposeStateFlowKt.toStateFlow((MutableLiveData) thirdLiveData.getValue());
    public CreditCard mediaItem;
    public String title;
}
