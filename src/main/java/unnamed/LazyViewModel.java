/*
 * Builds a LazyValue from a DefaultValueSupplier and, during construction, reads its value as a
 * MutableStateFlow and publishes it read-only. The field order matters because stateFlow reads
 * lazyValue.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class LazyViewModel extends BaseViewModel {
    public final LazyValue lazyValue = so5.b(new DefaultValueSupplier((byte)20));
    public final StateFlow stateFlow = FlowKt.asStateFlow((MutableStateFlow)(this.lazyValue.getValue()));
}
