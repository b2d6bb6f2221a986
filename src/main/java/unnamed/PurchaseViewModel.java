/*
 * Exposes three read-only StateFlows, for details, SKUs and subscriptions. Each wraps the
 * MutableStateFlow from a lazy source built by SourceFactory with tags 9, 10 and 11. Each lazy
 * value is forced during construction, so each source field must stay declared above its state
 * field.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class PurchaseViewModel extends BaseViewModel {
    public final LazyValue detailsSource = LazyFactory.create(new SourceFactory((byte) 9));
    public final StateFlow detailsState = FlowKt.asStateFlow(((MutableStateFlow) this.detailsSource.getValue()));
    public final LazyValue skuSource = LazyFactory.create(new SourceFactory((byte) 10));
    public final StateFlow skuState = FlowKt.asStateFlow(((MutableStateFlow) this.skuSource.getValue()));
    public final LazyValue subsSource = LazyFactory.create(new SourceFactory((byte) 11));
    public final StateFlow subsState = FlowKt.asStateFlow(((MutableStateFlow) this.subsSource.getValue()));
}
