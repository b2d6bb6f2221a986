/*
 * Function adapter around a no-argument action; kind selects what the one-argument form does.
 * Kinds 0, 2 and 3 run the action and then navigate to a fixed app route, and kinds 1 and 4 only
 * run it. Any other kind runs it and returns its result instead of Unit.
 */
package unnamed;

import com.google.android.gms.maps.model.LatLng;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClickHandler implements Function1, Function0 {
    public final byte kind;
    public final Function0 action;

    public ClickHandler(Function0 action, byte kind) {
        this.kind = kind;
        this.action = action;
    }

    /** The kinds that callers hand over as a click (17 see all, 18 pay now): the action runs. */
    @Override
    public final Object invoke() {
        action.invoke();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            // Kind 4 needs a non-null LatLng: the cast or getClass throws before the action runs
            // otherwise, and the value itself is discarded.
            case 4: {
                ((LatLng) o).getClass();
                action.invoke();
                return Unit.INSTANCE;
            }
            // Kinds 0 to 3 need a non-null Integer, unboxed only as a check. The action always
            // runs before navigation, so its effects come first.
            case 0: {
                ((Integer) o).intValue();
                action.invoke();
                RouteBuilder.fromUri("exampleapp://updatemail").navigate();
                return Unit.INSTANCE;
            }
            case 1: {
                ((Integer) o).intValue();
                action.invoke();
                return Unit.INSTANCE;
            }
            case 2: {
                ((Integer) o).intValue();
                action.invoke();
                RouteBuilder.fromUri("exampleapp://pass").navigate();
                return Unit.INSTANCE;
            }
            case 3: {
                ((Integer) o).intValue();
                action.invoke();
                RouteBuilder.fromUri("exampleapp://wallet").navigate();
                return Unit.INSTANCE;
            }
            // The default case also rejects null through getClass, but accepts any type and passes
            // the action's return value through.
            default: {
                o.getClass();
                return action.invoke();
            }
        }
    }
}
