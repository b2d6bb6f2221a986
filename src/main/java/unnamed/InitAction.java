/*
 * Function0 that, when invoked, launches one of several coroutine jobs in the view model's scope,
 * chosen by a mode byte fixed at construction. Every branch returns Unit, so the caller gets no
 * result, and the work runs later inside the launched coroutine.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InitAction implements Function0 {
    public final byte mode;
    public final InitViewModel controller;

    public InitAction(InitViewModel controller, byte mode) {
        this.mode = mode;
        this.controller = controller;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte mode = this.mode;
        InitViewModel controller = this.controller;
        // Modes 0 and 1 launch the same SuspendAction with mode 10. Mode 2 clears refreshing first
        // and then picks the CSP or the default initializer by build flavor. Any other mode
        // launches ResetAction with false.
        switch (mode) {
            case 0:
                CoroutineLauncher.launch(CommonUtils.getViewModelScope(controller), null, null, new SuspendAction(controller, null, (byte) 10), 3);
                return Unit.INSTANCE;
            case 1:
                CoroutineLauncher.launch(CommonUtils.getViewModelScope(controller), null, null, new SuspendAction(controller, null, (byte) 10), 3);
                return Unit.INSTANCE;
            case 2:
                // Refreshing is cleared synchronously, before the coroutine that follows has
                // started.
                controller.setRefreshing(false);
                if (FlavorConfig.current() == Flavor.CSP) {
                    CoroutineLauncher.launch(CommonUtils.getViewModelScope(controller), null, null, new CspInitAction(controller, null), 3);
                } else {
                    CountryIdCompanion companion = CountryId.Companion;
                    CoroutineLauncher.launch(CommonUtils.getViewModelScope(controller), null, null, new DefaultInitAction(controller, null), 3);
                }
                return Unit.INSTANCE;
            default:
                CoroutineLauncher.launch(CommonUtils.getViewModelScope(controller), null, null, new ResetAction(false, null), 3);
                return Unit.INSTANCE;
        }
    }
}
