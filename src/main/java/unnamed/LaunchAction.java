/*
 * Click action that opens a route. It builds a RouteBuilder from the owner's session route key,
 * attaches the navigation target as the launcher and starts it from the stored activity. Every
 * kind runs the same three steps, so kind only tells call sites apart.
 */
package unnamed;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchAction implements Function0 {
    public final byte kind;
    public final ProfileUiState owner;
    public final NavigationTarget request;
    public final Activity activity;

    public LaunchAction(ProfileUiState profileUiState, NavigationTarget navigationTarget, Activity activity, byte kind) {
        this.kind = kind;
        this.owner = profileUiState;
        this.request = navigationTarget;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Activity activity = this.activity;
        NavigationTarget navigationTarget = this.request;
        ProfileUiState profileUiState = this.owner;
        switch (kind) {
            case 0:
                RouteBuilder builder = RouteBuilder.of(profileUiState.session.routeKey);
                builder.launcher = navigationTarget;
                // The builder is fully configured before start, so the launch uses this target;
                // null is passed as the second start argument.
                builder.start(activity, null);
                return Unit.INSTANCE;
            case 1:
                RouteBuilder builder2 = RouteBuilder.of(profileUiState.session.routeKey);
                builder2.launcher = navigationTarget;
                builder2.start(activity, null);
                return Unit.INSTANCE;
            default:
                RouteBuilder builder3 = RouteBuilder.of(profileUiState.session.routeKey);
                builder3.launcher = navigationTarget;
                builder3.start(activity, null);
                return Unit.INSTANCE;
        }
    }
}
