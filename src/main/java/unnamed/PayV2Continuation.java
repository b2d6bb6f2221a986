/*
 * Runs PayTask.payV2 on a stored order string as a coroutine body and returns its result. The two
 * variant values behave the same in every method, and the variant only decides the variant of
 * copies. create builds a fresh copy bound to a new continuation, and invoke builds one and runs
 * it at once with Unit.
 */
package unnamed;

import com.alipay.sdk.app.PayTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class PayV2Continuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte variant;
    public final PayTask payTask;
    public final String orderInfo;

    /**
     * The PayTask and the order string are stored as given and are used without a null check when
     * the coroutine runs.
     */
    public PayV2Continuation(PayTask pay, String info, Continuation continuation, byte pseudoVariant) {
        super(2, continuation);
        this.variant = pseudoVariant;
        this.payTask = pay;
        this.orderInfo = info;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        byte pseudoVariant = this.variant;
        String info = this.orderInfo;
        PayTask pay = this.payTask;
        // Variant 0 is copied as 0, and any other variant value becomes 1 in the copy.
        switch (pseudoVariant) {
            case 0:
                return new PayV2Continuation(pay, info, continuation, (byte) 0);
            default:
                return new PayV2Continuation(pay, info, continuation, (byte) 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte pseudoVariant = this.variant;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (pseudoVariant) {
            case 0:
                // Each call to invoke runs a new instance, so running never changes this object's
                // fields.
                PayV2Continuation payV2Continuation = (PayV2Continuation) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                return payV2Continuation.invokeSuspend(unit);
            default:
                PayV2Continuation payV2Continuation2 = (PayV2Continuation) create(coroutineScope, continuation);
                Unit unit2 = Unit.INSTANCE;
                return payV2Continuation2.invokeSuspend(unit2);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte pseudoVariant = this.variant;
        String info = this.orderInfo;
        PayTask pay = this.payTask;
        switch (pseudoVariant) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // A failed incoming result is rethrown before payV2 is called.
                ResultUtils.throwOnFailure(obj);
                // There is no suspension point: payV2 runs on the calling thread until it
                // finishes, and its return value becomes the coroutine's result. The suspended
                // marker read above is never returned.
                return pay.payV2(info, true);
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(obj);
                return pay.payV2(info, true);
        }
    }
}
