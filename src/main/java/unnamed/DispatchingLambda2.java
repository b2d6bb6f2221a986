/*
 * Groups several no-argument callbacks under one Function0, and the variant byte set at
 * construction picks which one invoke runs.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class DispatchingLambda2 implements Function0 {
    public final byte variant;
    public final Function0 action;

    public DispatchingLambda2(Function0 action, byte variant) {
        this.variant = variant;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        ScopeOwner scopeOwner;
        // Variant 0 and any value above 4 run the action only if it is non-null. 1 turns the
        // action's Iterable result into a Set. 2 unwraps a WrappedScopeOwner result and returns
        // other owners unchanged. 3 runs the action. 4 first logs a click event for the pass home
        // screen and then runs the action. Variants 1 to 4 need a non-null action.
        switch (this.variant) {
            case 0:
                Function0 function0 = this.action;
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            case 1:
                return CollectionsKt.toSet((Iterable) ((Function0) this.action).invoke());
            case 2:
                scopeOwner = (ScopeOwner) ((Function0) this.action).invoke();
                return scopeOwner instanceof WrappedScopeOwner ? ((WrappedScopeOwner) scopeOwner).unwrap() : scopeOwner;
            case 3:
                ((Function0) this.action).invoke();
                return Unit.INSTANCE;
            case 4:
                boolean enabled = AnalyticsTracker.enabled;
                AnalyticsTracker.logEvent(ScreenRoute.Pass, ActionType.Click, ScreenName.Pass, "sampleco_pass_home", null, 16);
                ((Function0) this.action).invoke();
                return Unit.INSTANCE;
            default:
                Function0 function02 = this.action;
                if (function02 != null) {
                    function02.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
