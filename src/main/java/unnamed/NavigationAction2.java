/*
 * Deferred navigation action: on invoke, it builds a route from the payload, attaches the given
 * launcher and opens it from the given activity.
 */
package unnamed;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigationAction2 implements Function0 {
    public final ActivityLauncher2 callback;
    /**
     * Zero means the payload is a RouteParams; any other value treats it as a RouteTarget. A
     * mismatch throws ClassCastException at invoke.
     */
    public final byte kind;
    public final Object payload;
    public final Activity activity;

    public NavigationAction2(Object obj, ActivityLauncher2 activityLauncher2, Activity activity, byte b) {
        this.kind = b;
        this.payload = obj;
        this.callback = activityLauncher2;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        Activity activity = this.activity;
        ActivityLauncher2 activityLauncher2 = this.callback;
        Object obj = this.payload;
        switch (b) {
            case 0:
                RouteParams routeParams = (RouteParams) obj;
                // Adds paymentId and serviceId as route parameters, in that order, before the
                // launcher is attached.
                RouteBuilder routeBuilder = (RouteBuilder) ((RouteBuilder) RouteBuilder.of(routeParams.route).param("paymentId", routeParams.paymentId)).param("serviceId", routeParams.serviceId);
                routeBuilder.launcher = activityLauncher2;
                routeBuilder.go(activity, null);
                return Unit.INSTANCE;
            default:
                // Opens only the target's route, with no extra parameters.
                RouteBuilder routeBuilder2 = RouteBuilder.of(((RouteTarget) obj).route);
                routeBuilder2.launcher = activityLauncher2;
                routeBuilder2.go(activity, null);
                return Unit.INSTANCE;
        }
    }
}
