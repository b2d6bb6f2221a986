/*
 * View model that exposes a Compose state holder and a read-only shared flow, each backed by a
 * lazy value, and launches a startup task.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import androidx.lifecycle.ViewModelKt;

public final class MainViewModel extends BaseViewModel {

    public final LazyValue repositoryLazy = Lazies.lazyOf(new ValueProvider((byte) 8));
    /**
     * Calling getValue here forces the lazy during construction, so the value is not deferred.
     */
    public final StateHolder repositoryState = ComposeStateFlowKt.asStateHolder((MutableState) repositoryLazy.getValue());
    public final LazyValue dataSourceLazy = Lazies.lazyOf(new ValueProvider((byte) 9));
    public final SharedFlow uiState = FlowKt.asSharedFlow((MutableSharedFlow) dataSourceLazy.getValue());

    public MainViewModel() {
        // Field initializers have already run, so the launched task can use both flows.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new ViewModelTask(this, null, (byte) 28), 3);
    }
}
