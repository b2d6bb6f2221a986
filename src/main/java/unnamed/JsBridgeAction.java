/*
 * Performs one of several native actions for a JsBridge when invoked as a Kotlin Function0. It
 * chooses the action by the byte code stored at construction and returns Unit on every path.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class JsBridgeAction implements Function0 {
    public final byte action;
    public final JsBridge owner;
    public final CouponRequest callback;

    // 0 opens the card route, 2 launches the bridge task, anything else reports a failure.
    @Override
    public final Object invoke() {
        byte apiId = this.action;
        CouponRequest callback = this.callback;
        JsBridge jsBridge = this.owner;
        // Result delivery differs by branch: code 2 hands the callback to a coroutine task, code 0
        // hands it to a route result callback, and the failure paths answer it at once through the
        // bridge.
        switch (apiId) {
            case 2: {
                int n = JsBridge.stable;
                // The task is launched in the scope LifecycleHelper.scopeOf gives for the bridge's
                // context, and invoke returns Unit right after launching it.
                CoroutineLauncher.launch(LifecycleHelper.scopeOf(jsBridge.getContext()), null, null, new MiniAppTaskLambda(jsBridge, callback, null, (byte) 28), 3);
                return Unit.INSTANCE;
            }
            // Builds the card route with type=subscription and platform=sharespot parameters and
            // navigates from the bridge's context; MiniAppResultCallback receives the callback
            // with byte code 0.
            case 0: {
                int n = JsBridge.stable;
                ((RouteBuilder)((RouteBuilder)RouteBuilder.from("exampleapp://card_jp").withParam("type", "subscription")).withParam("platform", "sharespot")).navigate(jsBridge.getContext(), new MiniAppResultCallback(jsBridge, callback, (byte) 0));
                return Unit.INSTANCE;
            }
            default: {
                int n = JsBridge.stable;
                jsBridge.callJSMethodWithNativeMethod(callback, new com.minebex.spotapp.miniapp.module.Error("fail", -1));
                return Unit.INSTANCE;
            }
            // Code 1 has no body and drops out of the switch to the failure report after it, which
            // gives the same result as the default branch.
            case 1:
        }
        int n = JsBridge.stable;
        jsBridge.callJSMethodWithNativeMethod(callback, new com.minebex.spotapp.miniapp.module.Error("fail", -1));
        return Unit.INSTANCE;
    }

    public JsBridgeAction(JsBridge jsBridge, CouponRequest couponRequest, byte by) {
        this.action = by;
        this.owner = jsBridge;
        this.callback = couponRequest;
    }
}
