/*
 * Runs the start-up work of several screens as one two-argument coroutine body, and the byte
 * variant set by the constructor chooses the branch. A caller goes through invoke, which casts the
 * first argument and has create build a fresh copy with the same fields and variant and that
 * argument stored in result. invoke then runs invokeSuspend on the copy. Most branches only launch
 * child jobs, either into the scope CommonUtils.scopeOf gives for the view model or into the scope
 * held in result, and return Unit without waiting for them. Variant 6 instead turns a
 * CardThResponse into boolean flags.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

// One class for several screen start-up coroutines; the variant picks which set of jobs is launched.
public final class ActivityLaunchCoroutine extends kx9 implements Function2<Object, Object, Object> {
    /**
     * Set by create before invokeSuspend runs. Variant 6 gets a CardThResponse here; every other
     * variant gets the CoroutineScope value that child jobs are launched into.
     */
    public Object result;
    /**
     * Chooses the branch in create, invoke and invokeSuspend. Values 0 to 7 have their own branch.
     * 8, set by the MainViewModel constructor, and any other value fall to the default branch,
     * which is the MainViewModel path.
     */
    public final byte variant;
    /**
     * The object each branch acts on: a view model in every variant except 6, where it holds the
     * second string passed to logResult.
     */
    public final Object target;
    /**
     * A Context2 handed to child jobs in most variants; in variant 6 it is the SettableValue that
     * is set to false when the response arrives.
     */
    public final Object services;
    /**
     * Changes role by variant: a String in 0 and 7, a Function1 in 1, a SettableValue in 2, 4 and
     * 8, an AppConstants in 3, a second ActivityLauncher2 in 5, and the first logged string in 6.
     */
    public final Object argument;
    /**
     * Also varies: an ActivityLauncher2 in 0, 3, 5 and 8, a SettableValue in 1, 2 and 6, a plain
     * Context in 4 and a ComposeCallbackHolder in 7.
     */
    public final Object holder;
    /**
     * The Activity in every variant except 1 and 6, where it is a SettableValue. Branch 5 reads
     * intent extras from it and tolerates null.
     */
    public final Object host;

    /**
     * Used by create for variants 0 and 1, whose third to fifth values are not an Activity
     * followed by a SettableValue. The three trailing values are stored as given, so only the
     * variant byte decides how invokeSuspend later casts them.
     */
    public ActivityLaunchCoroutine(BaseViewModel baseViewModel, Context2 context2, Object argument, Object holder, Object host, Continuation continuation4, byte variant) {
        super(2, continuation4);
        this.variant = variant;
        this.target = baseViewModel;
        this.services = context2;
        this.argument = argument;
        this.holder = holder;
        this.host = host;
    }

    /**
     * Chosen by create for variants 2 and 4, because Java prefers this more specific overload when
     * an Activity and a SettableValue come third and fourth. The Activity goes into host and the
     * SettableValue into argument, which is not the slot order of the other general constructor.
     */
    public ActivityLaunchCoroutine(BaseViewModel baseViewModel, Context2 context2, Activity activity, SettableValue settableValue, Object holder, Continuation continuation4, byte variant) {
        super(2, continuation4);
        this.variant = variant;
        this.target = baseViewModel;
        this.services = context2;
        this.host = activity;
        this.argument = settableValue;
        this.holder = holder;
    }

    /**
     * Fixes the variant at 3. Each remaining constructor likewise fixes its own variant, so no
     * byte is passed to it.
     */
    public ActivityLaunchCoroutine(ViewModelRef viewModelRef, AppConstants appConstants, Context2 context2, ActivityLauncher2 activityLauncher2, Activity activity, Continuation continuation4) {
        super(2, continuation4);
        this.variant = (byte) 3;
        this.target = viewModelRef;
        this.argument = appConstants;
        this.services = context2;
        this.holder = activityLauncher2;
        this.host = activity;
    }

    public ActivityLaunchCoroutine(MainViewModel mainViewModel, Context2 context2, ActivityLauncher2 activityLauncher2, Activity activity, SettableValue settableValue, Continuation continuation4) {
        super(2, continuation4);
        this.variant = (byte) 8;
        this.target = mainViewModel;
        this.services = context2;
        this.holder = activityLauncher2;
        this.host = activity;
        this.argument = settableValue;
    }

    /**
     * Variant 5 keeps two launchers: the first in holder and the second in argument, which branch
     * 5 hands to different RentalTask jobs.
     */
    public ActivityLaunchCoroutine(Activity activity, RentalViewModel rentalViewModel, Context2 context2, ActivityLauncher2 activityLauncher2, ActivityLauncher2 activityLauncher22, Continuation continuation4) {
        super(2, continuation4);
        this.variant = (byte) 5;
        this.host = activity;
        this.target = rentalViewModel;
        this.services = context2;
        this.holder = activityLauncher2;
        this.argument = activityLauncher22;
    }

    /**
     * Variant 6 holds no view model: two strings for logging, and three SettableValue flags in
     * services, holder and host.
     */
    public ActivityLaunchCoroutine(String str, String str2, SettableValue settableValue, SettableValue settableValue2, SettableValue settableValue3, Continuation continuation4) {
        super(2, continuation4);
        this.variant = (byte) 6;
        this.argument = str;
        this.target = str2;
        this.services = settableValue;
        this.holder = settableValue2;
        this.host = settableValue3;
    }

    public ActivityLaunchCoroutine(ScreenViewModel screenViewModel, String str, ComposeCallbackHolder composeCallbackHolder, Context2 context2, Activity activity, Continuation continuation4) {
        super(2, continuation4);
        this.variant = (byte) 7;
        this.target = screenViewModel;
        this.argument = str;
        this.holder = composeCallbackHolder;
        this.services = context2;
        this.host = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation4) {
        // Builds a new instance rather than changing this one. Each field is cast back to the type
        // its constructor expects and passed so it lands in the same slot, so the copy keeps
        // identical roles. A field of the wrong type for its variant fails here with
        // ClassCastException. The incoming value is stored on the copy only.
        switch (this.variant) {
            case 0:
                ActivityLaunchCoroutine activityLaunchCoroutine = new ActivityLaunchCoroutine((PaymentViewModel) this.target, (Context2) this.services, (String) this.argument, (ActivityLauncher2) this.holder, (Activity) this.host, continuation4, (byte) 0);
                activityLaunchCoroutine.result = value;
                return activityLaunchCoroutine;
            case 1:
                ActivityLaunchCoroutine activityLaunchCoroutine2 = new ActivityLaunchCoroutine((OptionViewModel) this.target, (Context2) this.services, (Function1) this.argument, (SettableValue) this.holder, (SettableValue) this.host, continuation4, (byte) 1);
                activityLaunchCoroutine2.result = value;
                return activityLaunchCoroutine2;
            case 2:
                ActivityLaunchCoroutine activityLaunchCoroutine3 = new ActivityLaunchCoroutine((DetailViewModel) this.target, (Context2) this.services, (Activity) this.host, (SettableValue) this.argument, (SettableValue) this.holder, continuation4, (byte) 2);
                activityLaunchCoroutine3.result = value;
                return activityLaunchCoroutine3;
            case 3:
                ActivityLaunchCoroutine activityLaunchCoroutine4 = new ActivityLaunchCoroutine((ViewModelRef) this.target, (AppConstants) this.argument, (Context2) this.services, (ActivityLauncher2) this.holder, (Activity) this.host, continuation4);
                activityLaunchCoroutine4.result = value;
                return activityLaunchCoroutine4;
            case 4:
                ActivityLaunchCoroutine activityLaunchCoroutine5 = new ActivityLaunchCoroutine((PaymentViewModel2) this.target, (Context2) this.services, (Activity) this.host, (SettableValue) this.argument, (Context) this.holder, continuation4, (byte) 4);
                activityLaunchCoroutine5.result = value;
                return activityLaunchCoroutine5;
            case 5:
                ActivityLaunchCoroutine activityLaunchCoroutine6 = new ActivityLaunchCoroutine((Activity) this.host, (RentalViewModel) this.target, (Context2) this.services, (ActivityLauncher2) this.holder, (ActivityLauncher2) this.argument, continuation4);
                activityLaunchCoroutine6.result = value;
                return activityLaunchCoroutine6;
            case 6:
                ActivityLaunchCoroutine activityLaunchCoroutine7 = new ActivityLaunchCoroutine((String) this.argument, (String) this.target, (SettableValue) this.services, (SettableValue) this.holder, (SettableValue) this.host, continuation4);
                activityLaunchCoroutine7.result = value;
                return activityLaunchCoroutine7;
            case 7:
                ActivityLaunchCoroutine activityLaunchCoroutine8 = new ActivityLaunchCoroutine((ScreenViewModel) this.target, (String) this.argument, (ComposeCallbackHolder) this.holder, (Context2) this.services, (Activity) this.host, continuation4);
                activityLaunchCoroutine8.result = value;
                return activityLaunchCoroutine8;
            // Reached for variant 8 and for any byte outside 0 to 7.
            default:
                ActivityLaunchCoroutine activityLaunchCoroutine9 = new ActivityLaunchCoroutine((MainViewModel) this.target, (Context2) this.services, (ActivityLauncher2) this.holder, (Activity) this.host, (SettableValue) this.argument, continuation4);
                activityLaunchCoroutine9.result = value;
                return activityLaunchCoroutine9;
        }
    }

    /**
     * Always runs a new copy from create, with Unit as the outcome. Variant 6 expects a
     * CardThResponse; every other variant casts value to CoroutineScope, so a value of the other type throws
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object value, Object continuation) {
        switch (this.variant) {
            case 0:
                return ((ActivityLaunchCoroutine) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((ActivityLaunchCoroutine) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((ActivityLaunchCoroutine) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((ActivityLaunchCoroutine) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((ActivityLaunchCoroutine) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((ActivityLaunchCoroutine) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((ActivityLaunchCoroutine) create((CardThResponse) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 7:
                return ((ActivityLaunchCoroutine) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ActivityLaunchCoroutine) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * Runs one branch straight through without suspending. Each branch reads result, then calls
     * ResultUtils.throwOnFailure on the outcome so a failed outcome throws before any work starts,
     * then does its steps and returns Unit. Launched jobs are not awaited, so this returns while
     * they may still be running.
     */
    @Override
    public final Object invokeSuspend(Object outcome) {
        byte variant = this.variant;
        // Stays false unless branch 5 finds the isNoCable extra set.
        boolean noCable = false;
        Object holder = this.holder;
        Object argument = this.argument;
        Object target = this.target;
        Object host = this.host;
        Object services = this.services;
        switch (variant) {
            case 0: {
                CoroutineScope coroutineScope = (CoroutineScope) this.result;
                Object suspended = n02.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(outcome);
                PaymentViewModel paymentViewModel = (PaymentViewModel) target;
                // getClass is called only so a null view model throws NullPointerException before
                // anything is launched.
                paymentViewModel.getClass();
                // Started in the view model's own scope, before the coupon check and before the
                // job in the caller's scope.
                CoroutineLauncher.launch(CommonUtils.scopeOf(paymentViewModel), null, null, new CoroutineTask3(paymentViewModel, null, (byte) 9), 3);
                CouponServiceItem couponServiceItem = ConfigProvider.current();
                // The selected coupon is cleared unless a current config exists and its country is
                // HK. With no config the test becomes null != HK, so the coupon is cleared as
                // well.
                if ((couponServiceItem != null ? couponServiceItem.country : null) != CountryId.HK) {
                    paymentViewModel.selectCoupon(null);
                }
                // Gets all five fields, so the child job works with the same view model, services,
                // string, launcher and activity.
                CoroutineLauncher.launch(coroutineScope, null, null, new SuspendTaskRunner((PaymentViewModel) target, (Context2) services, (String) argument, (ActivityLauncher2) holder, (Activity) host, null), 3);
                return Unit.INSTANCE;
            }
            case 1: {
                CoroutineScope coroutineScope2 = (CoroutineScope) this.result;
                Object suspended = n02.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(outcome);
                CoroutineLauncher.launch(coroutineScope2, null, null, new SuspendTaskRunner((OptionViewModel) target, (Context2) services, (Function1) argument, (SettableValue) holder, (SettableValue) host, null), 3);
                return Unit.INSTANCE;
            }
            case 2: {
                CoroutineScope coroutineScope3 = (CoroutineScope) this.result;
                Object suspended = n02.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(outcome);
                DetailViewModel detailViewModel = (DetailViewModel) target;
                // One load task goes to the view model's scope. The next two jobs go to the
                // caller's scope and share the SettableValue in argument; only the second also
                // gets holder.
                CoroutineLauncher.launch(CommonUtils.scopeOf(detailViewModel), null, null, new DetailLoadTask(detailViewModel, null, (byte) 1), 3);
                CoroutineLauncher.launch(coroutineScope3, null, null, new PaymentLaunchCoroutine(detailViewModel, (Context2) services, (Activity) host, (SettableValue) argument, null, (byte) 21), 3);
                CoroutineLauncher.launch(coroutineScope3, null, null, new SuspendTaskRunner(detailViewModel, (Context2) services, (Activity) host, (SettableValue) holder, (SettableValue) argument, null, (byte) 10), 3);
                return Unit.INSTANCE;
            }
            case 3: {
                CoroutineScope coroutineScope4 = (CoroutineScope) this.result;
                Object suspended = n02.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(outcome);
                ViewModelRef viewModelRef = (ViewModelRef) target;
                AppConstants appConstants = (AppConstants) argument;
                // Both calls only force a NullPointerException on a null value before either job
                // is launched.
                viewModelRef.getClass();
                appConstants.getClass();
                // The AppConstants task runs in the view model's scope, and the launcher task runs
                // in the caller's scope.
                CoroutineLauncher.launch(CommonUtils.scopeOf(viewModelRef), null, null, new SuspendTaskCoroutine(appConstants, viewModelRef, null, (byte) 2), 3);
                CoroutineLauncher.launch(coroutineScope4, null, null, new PaymentLaunchCoroutine((ViewModelRef) target, (Context2) services, (ActivityLauncher2) holder, (Activity) host, null, (byte) 25), 3);
                return Unit.INSTANCE;
            }
            case 4: {
                CoroutineScope coroutineScope5 = (CoroutineScope) this.result;
                Object suspended = n02.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(outcome);
                PaymentViewModel2 paymentViewModel2 = (PaymentViewModel2) target;
                // The first four jobs start in the view model's scope in this order. The last four
                // start in the caller's scope, where holder is passed as a plain Context to both
                // PaymentContextTask jobs.
                CoroutineLauncher.launch(CommonUtils.scopeOf(paymentViewModel2), null, null, new AppActionCoroutine(2, null, (byte) 14), 3);
                CoroutineLauncher.launch(CommonUtils.scopeOf(paymentViewModel2), null, null, new PaymentLoadTask(paymentViewModel2, null, (byte) 1), 3);
                CoroutineLauncher.launch(CommonUtils.scopeOf(paymentViewModel2), null, null, new PaymentLoadTask(paymentViewModel2, null, (byte) 0), 3);
                CoroutineLauncher.launch(CommonUtils.scopeOf(paymentViewModel2), null, null, new PaymentLoadTask(paymentViewModel2, null, (byte) 2), 3);
                CoroutineLauncher.launch(coroutineScope5, null, null, new SuspendTask2(paymentViewModel2, (Context2) services, (Activity) host, null, (byte) 2), 3);
                CoroutineLauncher.launch(coroutineScope5, null, null, new SuspendTask2(paymentViewModel2, (Context2) services, (SettableValue) argument, null, (byte) 3), 3);
                CoroutineLauncher.launch(coroutineScope5, null, null, new PaymentContextTask(paymentViewModel2, (Context2) services, (Context) holder, null, (byte) 0), 3);
                CoroutineLauncher.launch(coroutineScope5, null, null, new PaymentContextTask(paymentViewModel2, (Context2) services, (Context) holder, null, (byte) 1), 3);
                return Unit.INSTANCE;
            }
            case 5: {
                RentalViewModel rentalViewModel = (RentalViewModel) target;
                CoroutineScope coroutineScope6 = (CoroutineScope) this.result;
                Object suspended = n02.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(outcome);
                Activity activity = (Activity) host;
                Intent intent;
                String cabinetUuid;
                // A null activity or intent gives a null cabinetUuid, and the two flags below
                // likewise fall back to false.
                if (activity != null && (intent = activity.getIntent()) != null) {
                    cabinetUuid = intent.getStringExtra("cabinetUuid");
                } else {
                    cabinetUuid = null;
                }
                Intent intent2;
                boolean lowPower;
                if (activity != null && (intent2 = activity.getIntent()) != null
                        && intent2.getBooleanExtra("isLowPower", false)) {
                    lowPower = true;
                } else {
                    lowPower = false;
                }
                // The low-power extra is stored in isLoading and the no-cable extra in
                // isRefreshing. For example, an intent with isLowPower true and no isNoCable gives
                // isLoading true and isRefreshing false.
                rentalViewModel.isLoading = lowPower;
                if (activity != null) {
                    Intent intent3 = activity.getIntent();
                    if (intent3 != null && intent3.getBooleanExtra("isNoCable", false)) {
                        noCable = true;
                    }
                }
                rentalViewModel.isRefreshing = noCable;
                // All three fields are assigned before loadCabinet and loadStatus are called.
                rentalViewModel.cabinetUuid = cabinetUuid;
                rentalViewModel.loadCabinet();
                rentalViewModel.loadStatus();
                boolean trackingEnabled = AnalyticsTracker.enabled;
                // Logs the display event with cabinetUuid, which may be null.
                AnalyticsTracker.track(ScreenRoute.Spot, ActionType.Display, ScreenName.Rental, cabinetUuid, null, 16);
                // The launcher in holder goes only to RentalTask 0. The launcher in argument goes
                // to RentalTask 1 and 2, with a ContinuationLambda2 job started between them.
                CoroutineLauncher.launch(coroutineScope6, null, null, new RentalTask(rentalViewModel, (Context2) services, (ActivityLauncher2) holder, (Activity) host, null, (byte) 0), 3);
                CoroutineLauncher.launch(coroutineScope6, null, null, new RentalTask(rentalViewModel, (Context2) services, (ActivityLauncher2) argument, (Activity) host, null, (byte) 1), 3);
                CoroutineLauncher.launch(coroutineScope6, null, null, new ContinuationLambda2(rentalViewModel, (Context2) services, null, (byte) 5), 3);
                CoroutineLauncher.launch(coroutineScope6, null, null, new RentalTask(rentalViewModel, (Context2) services, (ActivityLauncher2) argument, (Activity) host, null, (byte) 2), 3);
                return Unit.INSTANCE;
            }
            case 6: {
                CardThResponse response = (CardThResponse) this.result;
                Object suspended = n02.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(outcome);
                ((SettableValue) services).setValue(Boolean.FALSE);
                boolean success = response.success;
                CardLinkedScreenKt.logResult(response.errMessage, (String) argument, (String) target, success);
                // Exactly one of the two remaining flags becomes true: holder on success, host on
                // failure. For example, success false sets host and leaves holder unchanged.
                if (response.success) {
                    ((SettableValue) holder).setValue(Boolean.TRUE);
                } else {
                    ((SettableValue) host).setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                CoroutineScope coroutineScope7 = (CoroutineScope) this.result;
                Object suspended = n02.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(outcome);
                ScreenViewModel screenViewModel = (ScreenViewModel) target;
                // Three jobs in the caller's scope: a load task with the string and callback
                // holder, then two event tasks with the context and activity.
                CoroutineLauncher.launch(coroutineScope7, null, null, new ScreenLoadTask(screenViewModel, (String) argument, (ComposeCallbackHolder) holder, null, (byte) 0), 3);
                CoroutineLauncher.launch(coroutineScope7, null, null, new ScreenEventTask(screenViewModel, (Context2) services, (Activity) host, null, (byte) 0), 3);
                CoroutineLauncher.launch(coroutineScope7, null, null, new ScreenEventTask(screenViewModel, (Context2) services, (Activity) host, null, (byte) 1), 3);
                return Unit.INSTANCE;
            }
            default: {
                CoroutineScope coroutineScope8 = (CoroutineScope) this.result;
                Object suspended = n02.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(outcome);
                MainViewModel mainViewModel = (MainViewModel) target;
                // refresh runs synchronously before any job is launched.
                mainViewModel.refresh();
                CoroutineLauncher.launch(coroutineScope8, null, null, new ContinuationLambda2(mainViewModel, (Context2) services, null, (byte) 22), 3);
                CoroutineLauncher.launch(coroutineScope8, null, null, new DispatchingSuspendLambda(mainViewModel, null, (byte) 6), 3);
                // Only this last job gets the launcher, the activity and the SettableValue.
                CoroutineLauncher.launch(coroutineScope8, null, null, new SuspendTaskRunner((MainViewModel) target, (Context2) services, (ActivityLauncher2) holder, (Activity) host, (SettableValue) argument, null, (byte) 18), 3);
                return Unit.INSTANCE;
            }
        }
    }
}
