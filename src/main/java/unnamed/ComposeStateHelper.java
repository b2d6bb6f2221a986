/*
 * Creates a paging items controller for a StateFlow inside a composition and starts two effects
 * tied to it. The controller is remembered and rebuilt only when the flow changes. Each effect is
 * a TrackedStateEffect told apart by its byte mode, remembered against the coroutine context and
 * the controller, and launched keyed on the controller. Each rememberedValue call reads the next
 * slot, so the three remember steps must keep this order.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.paging.LoadState;
import androidx.paging.LoadStates;
import androidx.paging.compose.LazyPagingItems;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.StateFlow;

public abstract class ComposeStateHelper {
    /**
     * Default load states: refresh is loading; prepend and append share one not-loading state
     * whose end of pagination is not reached.
     */
    public static final LoadStates defaultPolicy;
    static {
        LoadState.NotLoading toggleOption = new LoadState.NotLoading(false);
        defaultPolicy = new LoadStates(LoadState.Loading.INSTANCE, toggleOption, toggleOption);
    }
    public static final LazyPagingItems rememberTrackedState(StateFlow flow, Composer composer) {
        kotlin.coroutines.EmptyCoroutineContext context = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
        boolean flowChanged = composer.changed(flow);
        Object remembered = composer.rememberedValue();
        Object empty = EmptyComposerKey.EMPTY;
        if (flowChanged || remembered == empty) {
            remembered = new LazyPagingItems(flow);
            composer.updateRememberedValue(remembered);
        }
        LazyPagingItems controller = (LazyPagingItems) remembered;
        // The non-short-circuit | makes both changedInstance calls run, so the composer's change
        // tracking advances the same way on every composition.
        boolean firstChanged = composer.changedInstance(context) | composer.changedInstance(controller);
        Object firstEffect = composer.rememberedValue();
        if (firstChanged || firstEffect == empty) {
            firstEffect = new TrackedStateEffect(context, controller, null, (byte) 0);
            composer.updateRememberedValue(firstEffect);
        }
        ComposeUtilsKt.launchedEffect(composer, controller, (Function2) firstEffect);
        boolean secondChanged = composer.changedInstance(context) | composer.changedInstance(controller);
        Object secondEffect = composer.rememberedValue();
        if (secondChanged || secondEffect == empty) {
            secondEffect = new TrackedStateEffect(context, controller, null, (byte) 1);
            composer.updateRememberedValue(secondEffect);
        }
        ComposeUtilsKt.launchedEffect(composer, controller, (Function2) secondEffect);
        return controller;
    }

}
