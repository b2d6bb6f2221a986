/*
 * Implements three result-handling coroutine bodies in one suspend lambda class, selected by kind.
 * Kinds 0 and 1 react to an ApiError, where null means success, and kind 2 reacts to a
 * LoginResult. invoke builds a fresh instance through create, storing the lambda argument in
 * result, then runs invokeSuspend once. Each branch shows a toast, and on success it may finish
 * the activity; no branch ever suspends.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.evdenia.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;

public final class ResultHandlerContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;
    public final byte kind;
    public final Context context;
    public final Activity activity;

    public ResultHandlerContinuation(Context context, Activity activity, Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind=kind;
        this.context=context;
        this.activity=activity;
    }



    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Any kind other than 0 or 1 is rebuilt as kind 2, so a copy keeps its branch only for
        // kinds 0 to 2.
        switch (this.kind) {
            case 0:
                Activity activity=this.activity;
                ResultHandlerContinuation CreaetResult = new ResultHandlerContinuation(context,activity, continuation,(byte) 0);

                CreaetResult.result = obj;
                return CreaetResult;

            case 1:
                Activity activity1=this.activity;
                ResultHandlerContinuation CreaetResult1 = new ResultHandlerContinuation(context,activity1, continuation,(byte) 1);

                CreaetResult1.result = obj;
                return CreaetResult1;

            default:
                Activity activity2=this.activity;
                ResultHandlerContinuation CreaetResult2 = new ResultHandlerContinuation(context,activity2, continuation,(byte) 2);

                CreaetResult2.result = obj;
                return CreaetResult2;

        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // The first argument is cast to the type its branch expects, so a mismatched
                // object throws ClassCastException at this point.
                return ((ResultHandlerContinuation) create((ApiError) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((ResultHandlerContinuation) create((ApiError) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ResultHandlerContinuation) create((LoginResult) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj2) {
        byte kind=this.kind;
        Activity activity =this.activity;
        Context context=this.context;
        Object Obj1=this.result;

        switch (kind) {
            case 0:
                ApiError ErrorResult = (ApiError) Obj1;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // obj2 is handed to ResultUtils.throwOnFailure before any UI work, so the toasts
                // run only if that call returns.
                ResultUtils.throwOnFailure(obj2);
                if (ErrorResult == null) {
                    Visibility.showToast(context.getString(R.string.feedback_success));
                    // activity may be null. In that case the toast is still shown and only the
                    // finish step is skipped.
                    if (activity != null) {
                        activity.finish();
                    }
                    return Unit.INSTANCE;
                }
                Visibility.showToast(ErrorResult.message);
                return Unit.INSTANCE;

            case 1:
                ApiError ErrorResult1 = (ApiError) Obj1;
                CoroutineSingletons suspended1 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(obj2);
                if (ErrorResult1 == null) {
                    Visibility.showToast(context.getString(R.string.save_success));
                    Intent intent = new Intent();
                    if (activity != null) {
                        // -1 equals Activity.RESULT_OK. The empty Intent sends no extras back to
                        // the caller.
                        activity.setResult(-1, intent);
                        activity.finish();
                    }
                    return Unit.INSTANCE;
                }
                // String.valueOf turns a null message into the text null, rather than passing null
                // to showToast.
                Visibility.showToast(String.valueOf(ErrorResult1.message));
                return Unit.INSTANCE;

            default:
                LoginResult SuccessResult = (LoginResult) Obj1;
                CoroutineSingletons suspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(obj2);

                // Unlike the ApiError branches, this branch reads result without a null check, so
                // result must be a non-null LoginResult.
                if (SuccessResult.success) {
                    Visibility.showToast(context.getString(R.string.successful_login_please_scan_the_qr_code_to_rent));
                    if (activity != null) {
                        activity.finish();
                    }

                    return Unit.INSTANCE;
                }
                Visibility.showToast(SuccessResult.message);
                return Unit.INSTANCE;

        }
    }
}
