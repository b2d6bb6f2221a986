/*
 * Adds paging accessibility actions to a semantics configuration for a pager. When invoked with a
 * SemanticsConfig, it registers two actions. Both are built on PageScrollLambda over the same
 * pager and coroutine scope: page up and down when vertical, page left and right otherwise.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class ConditionalRegistrar implements Function1 {
    public final boolean vertical;
    public final Pager pager;
    public final CoroutineScope coroutineScope;

    public ConditionalRegistrar(boolean vertical, Pager pager, CoroutineScope coroutineScope) {
        this.vertical = vertical;
        this.pager = pager;
        this.coroutineScope = coroutineScope;
    }

    @Override
    public final Object invoke(Object obj) {
        SemanticsConfig config = (SemanticsConfig) obj;
        boolean vertical = this.vertical;
        Pager pager = this.pager;
        CoroutineScope coroutineScope = this.coroutineScope;
        // Variant bytes 0 and 1 are the vertical actions and 2 and 3 the horizontal ones. Each
        // AccessibilityAction gets a null label.
        if (vertical) {
            PageScrollLambda first = new PageScrollLambda(pager, coroutineScope, (byte) 0);
            PropertyReference[] properties = SemanticsPropertiesKt.properties;
            config.set(SemanticsActions.pageUp, new AccessibilityAction(null, first));
            PageScrollLambda second = new PageScrollLambda(pager, coroutineScope, (byte) 1);
            config.set(SemanticsActions.pageDown, new AccessibilityAction(null, second));
        } else {
            PageScrollLambda first = new PageScrollLambda(pager, coroutineScope, (byte) 2);
            PropertyReference[] properties = SemanticsPropertiesKt.properties;
            config.set(SemanticsActions.pageLeft, new AccessibilityAction(null, first));
            PageScrollLambda second = new PageScrollLambda(pager, coroutineScope, (byte) 3);
            config.set(SemanticsActions.pageRight, new AccessibilityAction(null, second));
        }
        // Returns Unit because the function is used only for its effect on config.
        return Unit.INSTANCE;
    }
}
