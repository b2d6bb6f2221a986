/*
 * Acts as a zero-argument callback whose invoke picks a behavior by the mode byte (cases 0 to 15,
 * with any other value taking the default branch) and casts four stored slots to the types that
 * branch needs. Some branches build camera objects while timing them with trace sections and debug
 * logs. Others validate form state, start view-model coroutines, navigate through RouteBuilder
 * routes or prepare a custom toast. The result is the built object, a Boolean for the form check,
 * or Unit. Callers must pair the mode with values in the slot order its branch reads, since a
 * value of the wrong type in a slot makes a cast in invoke throw ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.os.Trace;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.minebex.chargespot.feature.wallet.wallet.context.WalletRechargeContextActivity;
import com.minebex.spotapp.base.App;
import com.minebex.spotapp.miniapp.module.LocationModule;

import java.util.Arrays;
import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class MultiActionLambda implements Function0 {

    /**
     * Selects the branch in invoke; values outside 0 to 15 fall to the default branch, which
     * navigates to a route and starts a rental coroutine.
     */
    public final byte mode;
    /**
     * Untyped slots; each branch casts them to its own types, so the same slot holds a Context in
     * one mode and a payment request in another.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * General constructor: the caller supplies the mode and slot values directly, with no check
     * that they match what that mode's branch casts.
     */
    public MultiActionLambda(Object obj, Object obj2, Object obj3, Object obj4, byte b) {
        this.mode = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    /**
     * Mode 1 (camera pipe creation): the factory goes to third and the app component to fourth,
     * the slots case 1 reads as CameraPipeParts and MainDispatchers.
     */
    public MultiActionLambda(CameraPipeParts cameraPipeFactory, Context context, ExecutorHolder executor, MainDispatchers appComponent) {
        this.mode = 1;
        this.third = cameraPipeFactory;
        this.first = context;
        this.second = executor;
        this.fourth = appComponent;
    }

    /**
     * Mode 9 (terms check): alert in second, context in first, the checkbox state in third and the
     * next-step callback in fourth, matching the casts in case 9.
     */
    public MultiActionLambda(Alert alert, Context context, SettableValue canContinue, Function1 onNextStep) {
        this.mode = 9;
        this.second = alert;
        this.first = context;
        this.third = canContinue;
        this.fourth = onNextStep;
    }

    /**
     * Mode 12: scope in second, factory in third, alert text in fourth and context in first, the
     * order case 12 reads them back.
     */
    public MultiActionLambda(CoroutineScope viewModelScope, ConfirmHolder factory, String alertInfo, Context context) {
        this.mode = 12;
        this.second = viewModelScope;
        this.third = factory;
        this.fourth = alertInfo;
        this.first = context;
    }

    @Override
    public final Object invoke() {
        byte b = this.mode;
        boolean att = false;
        Unit unit = null;
        // Locals are bound in reverse: obj4 is first, obj3 is second, obj2 is third and obj is
        // fourth; the branches below cast these locals.
        Object obj = this.fourth;
        Object obj2 = this.third;
        Object obj3 = this.second;
        Object obj4 = this.first;
        switch (b) {
            // Creates a CameraFactoryAdapter from the app component's lazily obtained graph
            // handle, its graph config and its thread policy, inside a trace section named for the
            // adapter.
            case 0:
                Context graphContext = (Context) obj4;
                ExecutorHolder threadGroup = (ExecutorHolder) obj3;
                CameraDependencies appComponent = (CameraDependencies) obj2;
                TaggedHolder2 callbacks = (TaggedHolder2) obj;
                Trace.beginSection("CameraFactoryAdapter#appComponent");
                long jElapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                CameraGraphHandle graphManager = (CameraGraphHandle) ((LazyValue) appComponent.handleProvider).getValue();
                GraphConfig eventEmitter = (GraphConfig) appComponent.graphConfig;
                ThreadPolicy gpuProxyCache = (ThreadPolicy) appComponent.threadPolicy;
                // These getClass calls act as null checks: any null dependency throws
                // NullPointerException before the builder is filled.
                graphContext.getClass();
                threadGroup.getClass();
                graphManager.getClass();
                eventEmitter.getClass();
                gpuProxyCache.getClass();
                CameraFactoryBuilder cameraFactoryBuilder = new CameraFactoryBuilder();
                cameraFactoryBuilder.context = graphContext;
                cameraFactoryBuilder.executorHolder = threadGroup;
                cameraFactoryBuilder.graphHandle = graphManager;
                cameraFactoryBuilder.tagged = callbacks;
                cameraFactoryBuilder.graphConfig = eventEmitter;
                cameraFactoryBuilder.threadPolicy = gpuProxyCache;
                CameraFactoryAdapter cameraFactoryAdapterA = new CameraFactoryAdapter(cameraFactoryBuilder);
                // Only when debug logging is on for the CXCP tag is the elapsed time converted
                // from nanoseconds to milliseconds and logged with three decimals, so a value of
                // 1.5 logs as 1.500 ms; String.format with a null locale applies no localization.
                if (LogHelper.isDebugEnabled("CXCP")) {
                    Object[] objArr = new Object[1];
                    long jElapsedRealtimeNanos2 = SystemClock.elapsedRealtimeNanos();
                    PrivateCtorHolder privateCtorHolder = MainDispatchers.companion;
                    objArr[0] = MainDispatchers.format(DurationUtils.convert(jElapsedRealtimeNanos2 - jElapsedRealtimeNanos, TimeUnitRef.NANOSECONDS), TimeUnitRef.MILLISECONDS);
                    Log.d("CXCP", "Created CameraFactoryAdapter in ".concat(String.format(null, "%.3f ms", Arrays.copyOf(objArr, 1))));
                }
                Trace.endSection();
                return cameraFactoryAdapterA;

            // Creates the camera pipe: unwraps the context, wraps the app executor in a
            // SerialExecutor, and passes the device-state callback and session listener from the
            // factory's tagged pair into the interop config.
            case 1:
                CameraPipeParts factory = (CameraPipeParts) obj2;
                Context context = (Context) obj4;
                ExecutorHolder appScope = (ExecutorHolder) obj3;
                MainDispatchers eventSequence = (MainDispatchers) obj;
                // The try/finally ends the trace section even if creation throws, keeping begin
                // and end calls balanced on this thread.
                try {
                    Trace.beginSection("Create CameraPipe");
                    long jElapsedRealtimeNanos3 = SystemClock.elapsedRealtimeNanos();
                    Context contextUnwrap = ContextUnwrapper.unwrap(context);
                    // Null-checks the unwrapped context before it is passed on.
                    contextUnwrap.getClass();
                    Executor executor = appScope.executor;
                    SerialExecutor serialExecutor = new SerialExecutor(executor);
                    ThreadConfig threadConfig = new ThreadConfig(serialExecutor, 119);
                    TaggedHolder2 tppVar = factory.tagged;
                    DeviceStateCallback deviceStateCallback = (DeviceStateCallback) tppVar.first;
                    CameraSessionListener cameraSessionListener = (CameraSessionListener) tppVar.second;
                    CameraInteropConfig cameraInteropConfig = new CameraInteropConfig(deviceStateCallback, cameraSessionListener, eventSequence, 8);
                    CameraCallbacks cameraCallbacks = new CameraCallbacks();
                    CameraGraphHandle handleCreate = CameraGraphFactory.create(new CameraPipeFactory(contextUnwrap, threadConfig, cameraInteropConfig, cameraCallbacks));
                    if (LogHelper.isDebugEnabled("CXCP")) {
                        Object[] objArr2 = new Object[1];
                        long jElapsedRealtimeNanos4 = SystemClock.elapsedRealtimeNanos();
                        PrivateCtorHolder privateCtorHolder2 = MainDispatchers.companion;
                        objArr2[0] = MainDispatchers.format(DurationUtils.convert(jElapsedRealtimeNanos4 - jElapsedRealtimeNanos3, TimeUnitRef.NANOSECONDS), TimeUnitRef.MILLISECONDS);
                        Log.d("CXCP", "Created CameraPipe in ".concat(String.format(null, "%.3f ms", Arrays.copyOf(objArr2, 1))));
                    }
                    return handleCreate;
                } finally {
                    Trace.endSection();
                }

            // Phone verification: a null verification id only flags phoneError; otherwise a
            // VerificationTask is launched in the view model's scope and codeSent is set to true
            // right after the launch call.
            case 2:
                String verificationId = (String) obj4;
                PaymentSource viewModel = (PaymentSource) obj3;
                SettableValue phoneError = (SettableValue) obj2;
                SettableValue codeSent = (SettableValue) obj;
                if (verificationId == null) {
                    phoneError.setValue(Boolean.TRUE);
                } else {
                    viewModel.getClass();
                    CoroutineLauncher.launch(CommonUtils.getViewModelScope(viewModel), null, null, new VerificationTask(verificationId, viewModel, null, (byte) 0), 3);
                    codeSent.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;

            // Payment-method binding: the method kind's ordinal maps 0 to BIND, 1 to DEPOSIT and 2
            // to a type chosen by AppConstants; with no payment method nothing is launched, but
            // Unit is still returned.
            case 3:
                PaymentRequest request = (PaymentRequest) obj4;
                Config viewModel2 = (Config) obj3;
                AppConstants appConstants = (AppConstants) obj2;
                String source = (String) obj;
                PaymentMethod2 paymentMethod = request.paymentMethod;
                if (paymentMethod != null) {
                    int iOrdinal = paymentMethod.kind.ordinal();
                    BindType bindType;
                    if (iOrdinal == 0) {
                        bindType = BindType.BIND;
                    } else if (iOrdinal == 1) {
                        bindType = BindType.DEPOSIT;
                    } else if (iOrdinal == 2) {
                        bindType = appConstants.resolveBindType();
                    } else {
                        Preconditions3.fail();
                        return unit;
                    }
                    String paymentMethodId = paymentMethod.id;
                    viewModel2.getClass();
                    CoroutineLauncher.launch(CommonUtils.getViewModelScope(viewModel2), null, null, new BindMethodTask(bindType, paymentMethodId, source, viewModel2, null, (byte) 5), 3);
                }
                unit = Unit.INSTANCE;
                return unit;

            // Reacts to the current payment error. Code 30012 sets the ad-watch flag and launches
            // UsageLambda with the error message (an empty string if missing) and the flag's
            // current value. Code 30027 navigates to the error's source route with source=wallet.
            // Any other or missing code does nothing.
            case 4:
                SettableValue isShowAdWatch = (SettableValue) obj4;
                Session viewModel3 = (Session) obj3;
                Activity activity = (Activity) obj2;
                ValueSource error = (SettableValue) obj;
                PaymentError paymentError = (PaymentError) error.getValue();
                Integer num = paymentError != null ? paymentError.code : null;
                if (num != null && num.intValue() == 30012) {
                    isShowAdWatch.setValue(Boolean.TRUE);
                    PaymentError paymentError2 = (PaymentError) error.getValue();
                    String message;
                    if (paymentError2 == null || (message = paymentError2.message) == null) {
                        message = "";
                    }
                    boolean zBooleanValue = ((Boolean) isShowAdWatch.getValue()).booleanValue();
                    CoroutineLauncher.launch(CommonUtils.getViewModelScope(viewModel3), null, null, new UsageLambda(message, zBooleanValue, viewModel3, null, (byte) 2), 3);
                } else if (num != null && num.intValue() == 30027) {
                    PaymentError paymentError3 = (PaymentError) error.getValue();
                    RouteBuilder routeBuilderV = (RouteBuilder) RouteBuilder.of(paymentError3 != null ? paymentError3.source : null).withString("source", "wallet");
                    routeBuilderV.navigate(activity, null);
                }
                return Unit.INSTANCE;

            // Applies a new range only if min or max differs from the stored one; Float.equals
            // compares values, and a null stored bound counts as different. On a change it stores
            // both bounds, creates a RangeJob over the default state provider, makes the holder
            // visible and marks it ready and not pending.
            case 5:
                Float fMin = (Float) obj4;
                RangeState rangeState = (RangeState) obj3;
                Float fMax = (Float) obj2;
                RangeScope onCompleted = (RangeScope) obj;
                if (!fMin.equals(rangeState.min) || !fMax.equals(rangeState.max)) {
                    rangeState.min = fMin;
                    rangeState.max = fMax;
                    StateProvider stateProvider = ComposeStateFlowKt.defaultFlow;
                    rangeState.job = new RangeJob(onCompleted, stateProvider, fMin, fMax, null);
                    rangeState.stateHolder.visibleState.setValue(Boolean.TRUE);
                    rangeState.pending = false;
                    rangeState.ready = true;
                }
                return Unit.INSTANCE;

            // Checks whether the package named by the second slot is installed. Success invokes
            // onInstalled. A missing package, or a null context turned into the same exception,
            // builds a custom toast showing the fourth slot's text plus a fixed suffix.
            case 6:
                Context context2 = (Context) obj4;
                String messageText = (String) obj3;
                Function0 onInstalled = (Function0) obj2;
                String messageText2 = (String) obj;
                try {
                    // Throwing here sends a null context into the not-installed handling below
                    // instead of failing on getPackageManager.
                    if (context2 == null) {
                        throw new PackageManager.NameNotFoundException();
                    }
                    PackageManager packageManager = context2.getPackageManager();
                    packageManager.getClass();
                    packageManager.getPackageInfo(messageText, 0);
                    onInstalled.invoke();
                } catch (PackageManager.NameNotFoundException unused) {
                    String strConcat = messageText2.concat("インストールしてください");
                    AppContextHolder appContext = App.appScope;
                    View viewInflate = BooleanHashHelper.inflate(com.evdenia.app.R.layout.toast, null);
                    View viewFindViewById = viewInflate.findViewById(com.evdenia.app.R.id.custom_toast_text);
                    viewFindViewById.getClass();
                    ((TextView) viewFindViewById).setText(strConcat);
                    Context context3 = AppContextUtils.current();
                    Toast toast = new Toast(context3);
                    toast.setView(viewInflate);
                    BooleanHashHelper.setPosition(toast, 0, 81, 0, 100);
                }
                return Unit.INSTANCE;

            // Form validation returning a Boolean: each field the form state defines must have a
            // non-null, non-blank value. For example, a defined email holding only spaces returns
            // false at once, and fields the form leaves null are not checked.
            case 7:
                Status2 formState = (Status2) obj4;
                ValueSource name = (ValueSource) obj3;
                ValueSource email = (ValueSource) obj2;
                ValueSource phone = (ValueSource) obj;
                if (formState.nameField != null) {
                    String str = (String) name.getValue();
                    if (str == null || StringsKt.isBlank(str)) {
                        return att;
                    }
                }
                if (formState.emailField != null) {
                    String str2 = (String) email.getValue();
                    if (str2 == null || StringsKt.isBlank(str2)) {
                        return att;
                    }
                }
                if (formState.phoneField != null) {
                    String str3 = (String) phone.getValue();
                    if (str3 == null || StringsKt.isBlank(str3)) {
                        return att;
                    }
                }
                return true;

            // Delegates to LocationModule.launchMapsRoute with the four slots and returns whatever
            // it returns.
            case 8:
                return LocationModule.launchMapsRoute((ActionSheet) obj4, (LocationModule) obj3, (CouponRequest) obj2, (String) obj);

            // Terms gate: proceeds when there are no terms, the terms are not required, or
            // canContinue is true; otherwise it shows the please_check_the_term_above string in a
            // custom toast.
            case 9:
                Alert config = (Alert) obj3;
                Context context4 = (Context) obj4;
                SettableValue canContinue2 = (SettableValue) obj2;
                Function1 onNextStep2 = (Function1) obj;
                TermsState termsState = config.terms;
                if (termsState == null || !termsState.required || ((Boolean) canContinue2.getValue()).booleanValue()) {
                    TermsState termsState2 = config.terms;
                    // The next step runs only if terms exist and have a selected value, which is
                    // passed through Number.intValue and so truncates, turning 2.7 into 2; with no
                    // terms, nothing is invoked.
                    if (termsState2 != null) {
                        Number number = termsState2.selectedValue;
                        if (number != null) {
                            onNextStep2.invoke(Integer.valueOf(number.intValue()));
                        }
                    }
                } else {
                    String string = context4.getString(com.evdenia.app.R.string.please_check_the_term_above);
                    if (string != null) {
                        AppContextHolder appContext3 = App.appScope;
                        View viewInflate2 = BooleanHashHelper.inflate(com.evdenia.app.R.layout.toast, null);
                        View viewFindViewById2 = viewInflate2.findViewById(com.evdenia.app.R.id.custom_toast_text);
                        viewFindViewById2.getClass();
                        ((TextView) viewFindViewById2).setText(string);
                        Context context5 = AppContextUtils.current();
                        Toast toast2 = new Toast(context5);
                        toast2.setView(viewInflate2);
                        BooleanHashHelper.setPosition(toast2, 0, 81, 0, 100);
                    }
                }
                return Unit.INSTANCE;

            // Submits typed input: hides the keyboard when a controller exists, then launches
            // ConsentStateLambda with the text and false; a null input throws NullPointerException
            // at getClass before anything is launched.
            case 10:
                LayoutDirectionHolder keyboardController = (LayoutDirectionHolder) obj4;
                ConsentStateHolder viewModel4 = (ConsentStateHolder) obj3;
                ConsentSource onSubmitted = (ConsentSource) obj2;
                ValueSource input = (SettableValue) obj;
                if (keyboardController != null) {
                    ((KeyboardHider) keyboardController).hide();
                }
                String inputValue = (String) input.getValue();
                onSubmitted.getClass();
                inputValue.getClass();
                CoroutineLauncher.launch(CommonUtils.getViewModelScope(viewModel4), null, null, new ConsentStateLambda(inputValue, false, onSubmitted, viewModel4, null), 3);
                return Unit.INSTANCE;

            // Starts PhotoTaskLambda on the main dispatcher in the given scope, passing the
            // activity and both confirm flags.
            case 11:
                CoroutineScope coroutineScope = (CoroutineScope) obj4;
                Activity activity2 = (Activity) obj3;
                SettableValue isShowVerifyCodeConfirm = (SettableValue) obj2;
                SettableValue isConfirm = (SettableValue) obj;
                WorkDispatcher defaultDispatcher = DispatcherSet.defaultDispatcher;
                CoroutineLauncher.launch(coroutineScope, MainDispatcherHolder.dispatcher, null, new PhotoTaskLambda(activity2, isShowVerifyCodeConfirm, isConfirm, null, (byte) 24), 2);
                return Unit.INSTANCE;

            // Launches SuspendTask2 in the view-model scope with the factory, the context and the
            // alert text.
            case 12:
                CoroutineScope viewModelScope = (CoroutineScope) obj3;
                ConfirmHolder factory2 = (ConfirmHolder) obj2;
                String alertInfo = (String) obj;
                Context context6 = (Context) obj4;
                CoroutineLauncher.launch(viewModelScope, null, null, new SuspendTask2((byte) 1, null, factory2, context6, alertInfo), 3);
                return Unit.INSTANCE;

            // Opens a binding route through the given launcher. JP goes to the bind route with
            // source=rental. Any other country goes to the global bind route with type=5,
            // source=rental and the view model's businessId.
            case 13:
                CountryId country = (CountryId) obj4;
                ActivityLauncher2 activityLauncher = (ActivityLauncher2) obj3;
                Activity activity3 = (Activity) obj2;
                CabinetState viewModel5 = (CabinetState) obj;
                if (country == CountryId.JP) {
                    RouteBuilder routeBuilderV2 = (RouteBuilder) RouteBuilder.of("chargespot://bind").withString("source", "rental");
                    routeBuilderV2.launcher = activityLauncher;
                    routeBuilderV2.navigate(activity3, null);
                } else {
                    RouteBuilder abstractScopedTaskNewBuilderExt = RouteBuilder.of("chargespot://bind_global");
                    BindingConstants bindingConstants2 = AppConstants.bindings;
                    RouteBuilder routeBuilderV3 = (RouteBuilder) ((RouteBuilder) ((RouteBuilder) abstractScopedTaskNewBuilderExt.withInt(5, "type")).withString("source", "rental")).withString("businessId", viewModel5.businessId);
                    routeBuilderV3.launcher = activityLauncher;
                    routeBuilderV3.navigate(activity3, null);
                }
                return Unit.INSTANCE;

            // Navigates to the payment method's own route with serviceId set to the business id,
            // through the supplied launcher.
            case 14:
                PaymentMethod2 linkingTarget = (PaymentMethod2) obj4;
                String businessId = (String) obj3;
                ActivityLauncher2 activityLauncher2 = (ActivityLauncher2) obj2;
                Activity activity4 = (Activity) obj;
                RouteBuilder routeBuilderV4 = (RouteBuilder) RouteBuilder.of(linkingTarget.route).withString("serviceId", businessId);
                routeBuilderV4.launcher = activityLauncher2;
                routeBuilderV4.navigate(activity4, null);
                return Unit.INSTANCE;

            // Hides the action sheet, then launches RechargeTask in the activity's lifecycle scope
            // with the consumer id, the customer name and a DispatchLambda (mode 26) bound to the
            // activity.
            case 15:
                ActionSheet mapApp = (ActionSheet) obj4;
                WalletRechargeContextActivity walletRechargeContextActivity = (WalletRechargeContextActivity) obj3;
                String consumerId = (String) obj2;
                String customerName = (String) obj;
                int i = WalletRechargeContextActivity.resultCode;
                mapApp.hide();
                DispatchLambda dispatchLambda = new DispatchLambda(walletRechargeContextActivity, (byte) 26);
                CoroutineLauncher.launch(LifecycleScopes.scopeOf(walletRechargeContextActivity), null, null, new RechargeTask(consumerId, customerName, walletRechargeContextActivity, dispatchLambda, null, (byte) 4), 3);
                return Unit.INSTANCE;

            // Covers mode 16 and every other unmatched value: navigates to the buy route first,
            // then launches RentalLambda in the view-model scope; a null view model throws at
            // getClass only after navigate has been called.
            default:
                RouteSource buyParams = (RouteSource) obj4;
                ActivityLauncher2 activityLauncher3 = (ActivityLauncher2) obj3;
                Activity activity5 = (Activity) obj2;
                RentalViewModel viewModel6 = (RentalViewModel) obj;
                RouteBuilder routeBuilderNewBuilderExt = RouteBuilder.of(buyParams.route);
                routeBuilderNewBuilderExt.launcher = activityLauncher3;
                routeBuilderNewBuilderExt.navigate(activity5, null);
                viewModel6.getClass();
                CoroutineLauncher.launch(CommonUtils.getViewModelScope(viewModel6), null, null, new RentalLambda(viewModel6, null, (byte) 1), 3);
                return Unit.INSTANCE;
        }
    }
}
