/*
 * Packs eight small suspend lambdas into one class, and the variant byte chooses which one runs.
 * create builds a fresh copy with the same variant, bound to a continuation. invoke casts the
 * arguments and, for most variants, runs invokeSuspend on such a copy. invokeSuspend does the
 * variant's work in one step with no suspension point. Variant 3 opens the force-logout alert
 * activity. The other variants return the Choreographer, Unit, Boolean.TRUE or an SDK singleton.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.Choreographer;

import com.minebex.chargespot.core.component.network.ForceLogoutAlertDialogActivity;
import com.minebex.spotapp.base.App;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ForceLogoutCoroutine extends SuspendBlock implements Function2 {
    /**
     * Selects which lambda body runs, 0 to 7; any value outside 0 to 6 behaves like 7 in every
     * switch.
     */
    public final byte variant;

    public ForceLogoutCoroutine(byte variant) {
        // This instance has no continuation and serves as a template; create derives runnable
        // copies from it with arity 2.
        super(2, (Continuation) null);
        this.variant = variant;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each copy keeps this variant, so the body chosen at construction is the body that later
        // runs.
        switch (this.variant) {
            case 0:
                return new ForceLogoutCoroutine(2, continuation, (byte) 0);
            case 1:
                return new ForceLogoutCoroutine(2, continuation, (byte) 1);
            case 2:
                return new ForceLogoutCoroutine(2, continuation, (byte) 2);
            case 3:
                return new ForceLogoutCoroutine(2, continuation, (byte) 3);
            case 4:
                return new ForceLogoutCoroutine(2, continuation, (byte) 4);
            case 5:
                return new ForceLogoutCoroutine(2, continuation, (byte) 5);
            case 6:
                return new ForceLogoutCoroutine(2, continuation, (byte) 6);
            default:
                return new ForceLogoutCoroutine(2, continuation, (byte) 7);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Arguments are cast to the type each variant expects, so an argument of the wrong type
        // fails with ClassCastException before any body runs.
        switch (this.variant) {
            case 0:
                return ((ForceLogoutCoroutine) create((CoroutineScopeRef) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((ForceLogoutCoroutine) create((FlowCollector) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 2: {
                ((ForceLogoutCoroutine) create((Unit) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                // Variant 2 discards the body's result and answers Boolean.TRUE instead.
                return Boolean.TRUE;
            }
            case 3:
                return ((ForceLogoutCoroutine) create((CoroutineScopeRef) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((ForceLogoutCoroutine) create((FloatTransform2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 5: {
                // Builds the copy directly rather than through create; the argument is only cast.
                ads_mobile_sdk.h8 h8Value = (ads_mobile_sdk.h8) obj;
                Continuation continuation = (Continuation) obj2;
                return new ForceLogoutCoroutine(2, continuation, (byte) 5).invokeSuspend(Unit.INSTANCE);
            }
            case 6: {
                Unit input = (Unit) obj;
                Continuation continuation = (Continuation) obj2;
                // Variant 6 builds a copy but never runs its body; it checks Unit with
                // throwOnFailure and returns Unit directly.
                new ForceLogoutCoroutine(2, continuation, (byte) 6);
                Unit unit = Unit.INSTANCE;
                CoroutineMarkers suspended = CoroutineMarkers.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(unit);
                return unit;
            }
            default: {
                ads_mobile_sdk.od0 od0Value = (ads_mobile_sdk.od0) obj;
                Continuation continuation = (Continuation) obj2;
                return new ForceLogoutCoroutine(2, continuation, (byte) 7).invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.variant) {
            case 0:
                CoroutineMarkers suspended = CoroutineMarkers.COROUTINE_SUSPENDED;
                // Every branch passes the incoming result to throwOnFailure before doing its own
                // work.
                ResultUtils.throwOnFailure(result);
                // Choreographer.getInstance returns the calling thread's instance, so this body
                // must run on a thread that has a Looper.
                return Choreographer.getInstance();
            case 1:
                CoroutineMarkers suspended2 = CoroutineMarkers.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(result);
                return Unit.INSTANCE;
            case 2:
                CoroutineMarkers suspended3 = CoroutineMarkers.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(result);
                return Boolean.TRUE;
            case 3:
                CoroutineMarkers suspended4 = CoroutineMarkers.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(result);
                AppScope appScope = App.appScope;
                Context context = AppContexts.current();
                // The intent targets ForceLogoutAlertDialogActivity and gets an extra flag, and
                // the context from AppContexts.current() is used both to build the intent and to
                // start it.
                Intent intent = new Intent(context, ForceLogoutAlertDialogActivity.class);
                intent.addFlags(268435456);
                AppContexts.current().startActivity(intent);
                return Unit.INSTANCE;
            case 4:
                CoroutineMarkers suspended5 = CoroutineMarkers.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(result);
                return Unit.INSTANCE;
            case 5:
                CoroutineMarkers suspended6 = CoroutineMarkers.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(result);
                // getClass() acts only as a null check: a null instance throws
                // NullPointerException here rather than being returned.
                ads_mobile_sdk.h8 instance = ads_mobile_sdk.h8.v();
                instance.getClass();
                return instance;
            case 6:
                CoroutineMarkers suspended7 = CoroutineMarkers.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                CoroutineMarkers suspended8 = CoroutineMarkers.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(result);
                ads_mobile_sdk.od0 instance8 = ads_mobile_sdk.od0.w();
                instance8.getClass();
                return instance8;
        }
    }

    /**
     * Used by create and invoke to make runnable copies bound to a continuation.
     */
    public ForceLogoutCoroutine(int arity, Continuation continuation, byte variant) {
        super(arity, continuation);
        this.variant = variant;
    }
}
