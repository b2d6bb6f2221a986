package unnamed;

import android.app.Activity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * One class for several screen coroutines; the variant picks the body. Variant 29 is the deep-link
 * entry's handling of a link that is no chargespot:// route (an https app link): the page opens in
 * the app's web view (chargespot://appview with the link as url), then the entry screen closes.
 */
public final class ActionCoroutine4 extends kx9 implements Function2<Object, Object, Object> {
    public final Object first;
    public final Object second;
    public final byte variant;

    public ActionCoroutine4(Object first, Object second, Continuation completion, byte variant) {
        super(2, completion);
        this.first = first;
        this.second = second;
        this.variant = variant;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ActionCoroutine4(first, second, completion, variant);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ActionCoroutine4) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        switch (variant) {
            case 29: {
                Activity activity = (Activity) second;
                DeepLinkBuilder.of("chargespot://appview").addParam("url", (String) first).navigate(activity, null);
                activity.finish();
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("ActionCoroutine4 variant " + variant + " is not written yet");
        }
    }
}
