package unnamed;

import android.app.Activity;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.DelayKt;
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
    /** Where a suspended body resumes (variant 21's wait). */
    private int label;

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
            case 21: {
                // The e-mail page's resend countdown (keyed on its seconds and flag): while counting,
                // a second later one second less; at none left the counting stops.
                MutableState counting = (MutableState) first;
                CounterState counter = (CounterState) second;
                if (label == 0) {
                    if (!((Boolean) counting.getValue())) {
                        return Unit.INSTANCE;
                    }
                    if (counter.getIntValue() <= 0) {
                        counting.setValue(Boolean.FALSE);
                        return Unit.INSTANCE;
                    }
                    label = 1;
                    Object waited = DelayKt.delay(1000L, this);
                    if (waited == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return waited;
                    }
                }
                counter.setIntValue(counter.getIntValue() - 1);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("ActionCoroutine4 variant " + variant + " is not written yet");
        }
    }
}
