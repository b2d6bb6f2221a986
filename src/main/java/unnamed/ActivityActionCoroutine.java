/*
 * Runs one of eight completion handlers for profile and document screens, chosen by caseId, after
 * an operation delivers an ApiError or a Uri. The coroutine runtime calls invoke. invoke uses
 * create to copy this lambda with the same activity and case and store the argument in value, then
 * runs invokeSuspend on the copy. Cases 0–3, 6 and 7 treat a null ApiError as success and a
 * non-null one as failure: they show its message in a custom toast, finish screens or set an OK
 * result. Cases 4 and 5 hand the Uri to a PDF viewer. No branch suspends, and each returns
 * Unit.INSTANCE.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.evdenia.app.R;
import com.minebex.chargespot.feature.profile.activity.AdditionEmailActivity;
import com.minebex.chargespot.feature.profile.activity.ProfileActivity;
import com.minebex.chargespot.feature.profile.activity.ProfileEmailActivity;
import com.minebex.chargespot.feature.profile.activity.UpdateEmailActivity;
import com.minebex.spotapp.base.App;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;

public final class ActivityActionCoroutine extends SuspendLambda
        implements Function2<Object, Object, Object> {
    /**
     * May be null. Every case checks it before calling getString, setResult, finish or
     * startActivity, so a null activity only skips those steps; the toasts do not depend on it.
     */
    public final Activity activity;
    // Selects which result handler this coroutine runs.
    public final byte caseId;
    /**
     * Argument of the current call, written by create before invokeSuspend reads it. It holds an
     * ApiError, or null, for every case except 4 and 5, which hold a Uri.
     */
    public Object value;

    /**
     * The arity 2 passed to super matches the two arguments of Function2: the payload and the
     * continuation.
     */
    public ActivityActionCoroutine(Activity activity, Continuation continuation, byte c) {
        super(2, continuation);
        this.caseId = c;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation4) {
        switch (caseId) {
            case 0:
                ActivityActionCoroutine runnable = new ActivityActionCoroutine(this.activity, continuation4, (byte) 0);
                runnable.value = object;
                return runnable;
            case 1:
                ActivityActionCoroutine runnable1 = new ActivityActionCoroutine(this.activity, continuation4, (byte) 1);
                runnable1.value = object;
                return runnable1;
            case 2:
                ActivityActionCoroutine runnable2 = new ActivityActionCoroutine(this.activity, continuation4, (byte) 2);
                runnable2.value = object;
                return runnable2;
            case 3:
                ActivityActionCoroutine runnable3 = new ActivityActionCoroutine(this.activity, continuation4, (byte) 3);
                runnable3.value = object;
                return runnable3;
            case 4:
                ActivityActionCoroutine runnable4 = new ActivityActionCoroutine(this.activity, continuation4, (byte) 4);
                runnable4.value = object;
                return runnable4;
            case 5:
                ActivityActionCoroutine runnable5 = new ActivityActionCoroutine(this.activity, continuation4, (byte) 5);
                runnable5.value = object;
                return runnable5;
            case 6:
                ActivityActionCoroutine runnable6 = new ActivityActionCoroutine(this.activity, continuation4, (byte) 6);
                runnable6.value = object;
                return runnable6;
            default:
                ActivityActionCoroutine runnable7 = new ActivityActionCoroutine(this.activity, continuation4, (byte) 7);
                runnable7.value = object;
                return runnable7;
        }
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (caseId) {
            case 0:
                return ((ActivityActionCoroutine) create((ApiError) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((ActivityActionCoroutine) create((ApiError) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((ActivityActionCoroutine) create((ApiError) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((ActivityActionCoroutine) create((ApiError) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((ActivityActionCoroutine) create((Uri) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((ActivityActionCoroutine) create((Uri) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((ActivityActionCoroutine) create((ApiError) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ActivityActionCoroutine) create((ApiError) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object object) {
        switch (caseId) {
            case 0: {
                ApiError apiError = (ApiError)this.value;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(object);
                String string = null;
                // Case 0: an error with a non-null message shows that message and returns without
                // finishing. An error whose message is null falls through to the success path,
                // which shows the submit_success text and finishes the activity.
                if (apiError != null) {
                    String message = apiError.message;
                    if (message != null) {
                        AppContextScope appInstance = App.appInstance;
                        View view = BooleanHashHelper.inflate(R.layout.toast, null);
                        View findViewById = view.findViewById(R.id.custom_toast_text);
                        // getClass throws NullPointerException if the toast layout has no
                        // custom_toast_text view, before the cast to TextView.
                        findViewById.getClass();
                        ((TextView)findViewById).setText(message);
                        // The toast is built on the context from AppContextUtils, not on the
                        // activity, so it can be created even when activity is null.
                        Toast toast = new Toast(AppContextUtils.getContext());
                        toast.setView(view);
                        BooleanHashHelper.setPosition(toast, 0, 81, 0, 100);
                        return Unit.INSTANCE;
                    }
                }
                // string stays null when activity is null, so neither the success toast nor finish
                // happens.
                if (activity != null) {
                    string = activity.getString(R.string.submit_success);
                }
                if (string != null) {
                    AppContextScope appInstance = App.appInstance;
                    View view = BooleanHashHelper.inflate(R.layout.toast, null);
                    View findViewById = view.findViewById(R.id.custom_toast_text);
                    findViewById.getClass();
                    ((TextView)findViewById).setText(string);
                    Toast toast = new Toast(AppContextUtils.getContext());
                    toast.setView(view);
                    BooleanHashHelper.setPosition(toast, 0, 81, 0, 100);
                }
                if (activity != null) {
                    activity.finish();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ApiError apiError = (ApiError)this.value;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(object);
                // Case 1 falls through in the same way when the error's message is null. On
                // success the activity returns RESULT_OK (-1) with an intent built from the key
                // "result" and true, then closes.
                if (apiError != null) {
                    String message = apiError.message;
                    if (message != null) {
                        AppContextScope appInstance = App.appInstance;
                        View view = BooleanHashHelper.inflate(R.layout.toast, null);
                        View findViewById = view.findViewById(R.id.custom_toast_text);
                        findViewById.getClass();
                        ((TextView)findViewById).setText(message);
                        Toast toast = new Toast(AppContextUtils.getContext());
                        toast.setView(view);
                        BooleanHashHelper.setPosition(toast, 0, 81, 0, 100);
                        return Unit.INSTANCE;
                    }
                }
                Intent intent_return = AtomicNodeUpdate.buildBoolExtraIntent("result", true);
                if (activity != null) {
                    activity.setResult(-1, intent_return);
                    activity.finish();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ApiError apiError = (ApiError)this.value;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(object);
                // Case 2: a null error returns RESULT_OK with an empty intent and finishes. A
                // non-null error shows its message only when the message is non-null and leaves
                // the activity open either way.
                if (apiError == null) {
                    Intent intent_return = new Intent();
                    if (activity != null) {
                        activity.setResult(-1, intent_return);
                        activity.finish();
                    }
                    return Unit.INSTANCE;
                }
                String message = apiError.message;
                if (message != null) {
                    AppContextScope appInstance = App.appInstance;
                    View view = BooleanHashHelper.inflate(R.layout.toast, null);
                    View findViewById = view.findViewById(R.id.custom_toast_text);
                    findViewById.getClass();
                    ((TextView)findViewById).setText(message);
                    Toast toast = new Toast(AppContextUtils.getContext());
                    toast.setView(view);
                    BooleanHashHelper.setPosition(toast, 0, 81, 0, 100);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ApiError apiError = (ApiError)this.value;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(object);
                // Case 3 ignores any error silently. On success it finishes every open
                // ProfileActivity listed by AppContextUtils.getActivities and then the current
                // activity.
                if (apiError != null) {
                    return Unit.INSTANCE;
                }
                AppContextScope appInstance = App.appInstance;
                for (Activity activity_var : (ArrayList<Activity>) AppContextUtils.getActivities()) {
                    // The match uses equals on the exact class, so subclasses of ProfileActivity
                    // stay open.
                    if (activity_var.getClass().equals(ProfileActivity.class)) {
                        activity_var.finish();
                    }
                }
                if (activity != null) {
                    activity.finish();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Uri localUri = (Uri)this.value;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(object);
                // Case 4 does nothing for a null Uri. Flag 1 is FLAG_GRANT_READ_URI_PERMISSION,
                // which lets the viewer read the content Uri, and 268435456 is
                // FLAG_ACTIVITY_NEW_TASK.
                if (localUri != null) {
                    Intent build_intent = new Intent("android.intent.action.VIEW");
                    build_intent.setDataAndType(localUri, "application/pdf");
                    build_intent.addFlags(1);
                    build_intent.addFlags(268435456);
                    if (activity != null) {
                        // startActivity throws ActivityNotFoundException when no installed app
                        // handles application/pdf, and nothing here catches it.
                        activity.startActivity(build_intent);
                    }
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Uri localUri = (Uri)this.value;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(object);
                // Case 5 builds the same viewer intent as case 4 but without the null check, so a
                // null Uri is passed to setDataAndType unchanged.
                Intent build_intent = new Intent("android.intent.action.VIEW");
                build_intent.setDataAndType(localUri, "application/pdf");
                build_intent.addFlags(1);
                build_intent.addFlags(268435456);
                if (activity != null) {
                    activity.startActivity(build_intent);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                ApiError apiError = (ApiError)this.value;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(object);
                // Case 6 acts only on failure: a non-null error finishes the activity, and a null
                // error leaves it open.
                if (apiError != null && activity != null) {
                    activity.finish();
                }
                return Unit.INSTANCE;
            }
            default: {
                ApiError apiError = (ApiError)this.value;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(object);
                // Case 7, the default: on success it finishes every open UpdateEmailActivity,
                // ProfileEmailActivity and AdditionEmailActivity, then the current activity. On
                // failure it shows the error's message when that message is non-null.
                if (apiError == null) {
                    AppContextScope appInstance = App.appInstance;
                    for (Activity activity_var : (ArrayList<Activity>) AppContextUtils.getActivities()) {
                        // Exact class comparison: activities of any other class, subclasses of
                        // these three included, are skipped by the continue.
                        if (!activity_var.getClass().equals(UpdateEmailActivity.class) && !activity_var.getClass().equals(ProfileEmailActivity.class) && !activity_var.getClass().equals(AdditionEmailActivity.class)) {
                            continue;
                        }
                        activity_var.finish();
                    }
                    if (activity != null) {
                        activity.finish();
                    }
                    return Unit.INSTANCE;
                }
                String message = apiError.message;
                if (message != null) {
                    AppContextScope appInstance = App.appInstance;
                    View view = BooleanHashHelper.inflate(R.layout.toast, null);
                    View findViewById = view.findViewById(R.id.custom_toast_text);
                    findViewById.getClass();
                    ((TextView)findViewById).setText(message);
                    Toast toast = new Toast(AppContextUtils.getContext());
                    toast.setView(view);
                    BooleanHashHelper.setPosition(toast, 0, 81, 0, 100);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
