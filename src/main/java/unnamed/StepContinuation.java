/*
 * Runs one of fifteen coroutine bodies, chosen by stepIndex, that start screen work, navigation,
 * or ad web view work. Each Function2 call goes through invoke, then create, then invokeSuspend.
 * invoke has create build a fresh copy that carries the same stepIndex and captured values, binds
 * the incoming value (usually into scope), and runs the copy's body once with Unit. Most branches
 * launch child coroutines into the received scope or a view model's scope. Branches 2–4 start
 * route navigation, and branches 12 and 13 act on an AdWebView. Each branch returns Unit or the
 * result of its last launch call.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import ads_mobile_sdk.AdCleanup;
import ads_mobile_sdk.AdConfig;
import ads_mobile_sdk.AdHost;
import ads_mobile_sdk.AdLoadTask;
import ads_mobile_sdk.AdPreload;
import ads_mobile_sdk.AdRefresh;
import ads_mobile_sdk.AdSession;
import ads_mobile_sdk.AdTimer;
import ads_mobile_sdk.AdWebView;

import com.minebex.spotapp.base.App;

import java.util.UUID;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.SerializationStrategy;

/**
 * 多用途协程 lambda：按 stepIndex 分发到不同的实现，参数保存在 firstArg..fourthArg 中。
 */
public final class StepContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Selects the branch in create, invoke and invokeSuspend. Values 0–13 have their own cases. Any
    * other value runs the default branch, and the five-argument ad constructor sets 14 for that
    * purpose.
    */
   public final byte stepIndex;
   /**
    * Not final because create writes the lambda's incoming value here after construction. For
    * steps 12 and 13 it instead holds the AdWebView set by their constructors, and create carries
    * it over unchanged.
    */
   public Object scope;
   /**
    * The four captured values have types that depend on stepIndex and are cast back in create and
    * invokeSuspend. For step 14, firstArg is the AdSession and fourthArg the AdHost, which is the
    * reverse of the constructor's parameter order.
    */
   public final Object firstArg;
   public final Object secondArg;
   public final Object thirdArg;
   public final Object fourthArg;

   /**
    * Builds step 13. The four strings are stored in the order that loadDataWithBaseURL takes them,
    * so the branch passes firstArg..fourthArg straight through.
    */
   public StepContinuation(AdWebView webView, Continuation completion, String baseUrl, String data, String mimeType, String encoding) {
      // Arity 2 matches the Function2 interface that invoke implements.
      super(2, completion);
      this.stepIndex = 13;
      this.scope = webView;
      this.firstArg = baseUrl;
      this.secondArg = data;
      this.thirdArg = mimeType;
      this.fourthArg = encoding;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      switch (stepIndex) {
         case 0: {
            // The value is stored after construction because the general constructor has no scope
            // parameter. For steps 0–11 it is the scope or value that invokeSuspend reads from
            // scope.
            StepContinuation cont = new StepContinuation((SessionManager) firstArg, (ScreenState) secondArg, (TaggedTask) thirdArg, (ActionDispatcher) fourthArg, completion, (byte) 0);
            cont.scope = value;
            return cont;
         }
         case 1: {
            StepContinuation cont = new StepContinuation((PaymentHistoryViewModel) firstArg, (ScreenHost) secondArg, (Activity) thirdArg, (SettableValue) fourthArg, completion, (byte) 1);
            cont.scope = value;
            return cont;
         }
         case 2: {
            StepContinuation cont = new StepContinuation((String) firstArg, (String) secondArg, (ResultLauncher) thirdArg, (Activity) fourthArg, completion, (byte) 2);
            cont.scope = value;
            return cont;
         }
         case 3: {
            StepContinuation cont = new StepContinuation((Activity) firstArg, (ResultLauncher) secondArg, (SettableValue) thirdArg, (SettableValue) fourthArg, completion, (byte) 3);
            cont.scope = value;
            return cont;
         }
         case 4: {
            StepContinuation cont = new StepContinuation((PaymentViewModel) firstArg, (String) secondArg, (ResultLauncher) thirdArg, (Activity) fourthArg, completion, (byte) 4);
            cont.scope = value;
            return cont;
         }
         case 5: {
            StepContinuation cont = new StepContinuation((ProfileViewModel) firstArg, (ScreenHost) secondArg, (Context) thirdArg, (Activity) fourthArg, completion, (byte) 5);
            cont.scope = value;
            return cont;
         }
         case 6: {
            StepContinuation cont = new StepContinuation((CouponViewModel) firstArg, (ScreenHost) secondArg, (Context) thirdArg, (Activity) fourthArg, completion, (byte) 6);
            cont.scope = value;
            return cont;
         }
         case 7: {
            StepContinuation cont = new StepContinuation((SessionViewModel) firstArg, (ScreenHost) secondArg, (SettableValue) thirdArg, (SettableValue) fourthArg, completion, (byte) 7);
            cont.scope = value;
            return cont;
         }
         case 8: {
            StepContinuation cont = new StepContinuation((SyncViewModel) firstArg, (ScreenHost) secondArg, (Activity) thirdArg, (SettableValue) fourthArg, completion, (byte) 8);
            cont.scope = value;
            return cont;
         }
         case 9: {
            StepContinuation cont = new StepContinuation((BannerViewModel) firstArg, (ScreenHost) secondArg, (SettableValue) thirdArg, (SettableValue) fourthArg, completion, (byte) 9);
            cont.scope = value;
            return cont;
         }
         case 10: {
            StepContinuation cont = new StepContinuation((AccountViewModel) firstArg, (String) secondArg, (ScreenHost) thirdArg, (Activity) fourthArg, completion, (byte) 10);
            cont.scope = value;
            return cont;
         }
         case 11: {
            StepContinuation cont = new StepContinuation((Activity) firstArg, (LoginCallback) secondArg, (String) thirdArg, (ResultLauncher) fourthArg, completion, (byte) 11);
            cont.scope = value;
            return cont;
         }
         case 12: {
            // Steps 12 and 13 ignore value: the copy takes this instance's AdWebView from scope,
            // which the later branch needs.
            return new StepContinuation((AdWebView) scope, (String) firstArg, (UUID) secondArg, (String) thirdArg, (String) fourthArg, completion);
         }
         case 13: {
            return new StepContinuation((AdWebView) scope, completion, (String) firstArg, (String) secondArg, (String) thirdArg, (String) fourthArg);
         }
         default: {
            // The ad constructor's parameters are ordered host, config, session, callbacks. Its
            // arguments are therefore taken from fourthArg, secondArg, firstArg and thirdArg, so
            // the copy ends up with the same field layout.
            AdSession session = (AdSession) firstArg;
            AdConfig config = (AdConfig) secondArg;
            AdCallbacks callbacks = (AdCallbacks) thirdArg;
            StepContinuation cont = new StepContinuation((AdHost) fourthArg, config, session, callbacks, completion);
            cont.scope = value;
            return cont;
         }
      }
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      switch (stepIndex) {
         case 0: {
            return ((StepContinuation) this.create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
         }
         case 1: {
            return ((StepContinuation) this.create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
         }
         case 2: {
            return ((StepContinuation) this.create((DepositInfo) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
         }
         case 3: {
            return ((StepContinuation) this.create((WithdrawResult) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
         }
         case 4: {
            return ((StepContinuation) this.create((String) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
         }
         case 5: {
            return ((StepContinuation) this.create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
         }
         case 6: {
            return ((StepContinuation) this.create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
         }
         case 7: {
            return ((StepContinuation) this.create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
         }
         case 8: {
            return ((StepContinuation) this.create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
         }
         case 9: {
            return ((StepContinuation) this.create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
         }
         case 10: {
            return ((StepContinuation) this.create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
         }
         case 11: {
            return ((StepContinuation) this.create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
         }
         case 12: {
            return ((StepContinuation) this.create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
         }
         case 13: {
            return ((StepContinuation) this.create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
         }
         default: {
            return ((StepContinuation) this.create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
         }
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      switch (stepIndex) { // 按 stepIndex 分发
         // Starts two children in the received scope: a task over manager, screenState and task,
         // then an action coroutine over manager and dispatcher. Unlike most branches, it returns
         // the second launch's result instead of Unit.
         case 0: {
            CoroutineScope owner = (CoroutineScope) scope;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultUtils.throwOnFailure(result);
            SessionManager manager = (SessionManager) firstArg;
            ScreenState screenState = (ScreenState) secondArg;
            TaggedTask task = (TaggedTask) thirdArg;
            CoroutineLauncher.launch(owner, null, null, new MiniAppTaskLambda(manager, screenState, task, null, (byte) 3), 3);
            ActionDispatcher dispatcher = (ActionDispatcher) fourthArg;
            return CoroutineLauncher.launch(owner, null, null, new ActionCoroutine4(manager, dispatcher, null, (byte) 9), 3);
         }
         case 1: {
            CoroutineScope coroutineScope = (CoroutineScope) scope;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultUtils.throwOnFailure(result);
            PaymentHistoryViewModel paymentViewModel = (PaymentHistoryViewModel) firstArg;
            // This first child goes into the scope returned for the view model, not
            // coroutineScope. Its lifetime is tied to that scope, while the next two are tied to
            // the caller's scope.
            CoroutineLauncher.launch(CommonUtils.getViewModelScope(paymentViewModel), null, null, new ViewModelLambda(paymentViewModel, null, (byte) 6), 3);
            ScreenHost host = (ScreenHost) secondArg;
            Activity activity = (Activity) thirdArg;
            SettableValue showHistory = (SettableValue) fourthArg;
            CoroutineLauncher.launch(coroutineScope, null, null, new PaymentLaunchCoroutine(paymentViewModel, host, activity, showHistory, null, (byte) 7), 3);
            // Rereads the same secondArg host for the third launch, so both caller-scope children
            // share one ScreenHost.
            ScreenHost host2 = (ScreenHost) secondArg;
            CoroutineLauncher.launch(coroutineScope, null, null, new ActionCoroutine4(paymentViewModel, host2, null, (byte) 25), 3);
            return Unit.INSTANCE;
         }
         case 2: {
            // Here scope holds the DepositInfo delivered as the lambda's value. When it is null,
            // the branch does nothing and returns Unit.
            DepositInfo depositInfo = (DepositInfo) scope;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultUtils.throwOnFailure(result);
            if (depositInfo != null) {
               String businessId = (String) firstArg;
               String source = (String) secondArg;
               ResultLauncher callback = (ResultLauncher) thirdArg;
               Activity activity = (Activity) fourthArg;
               // Example: with businessId "B1" and source "home", the route from depositInfo.route
               // gets businessId=B1, depositAmount from depositInfo and source=home. It is then
               // started from the activity with callback attached as its launcher.
               RouteBuilder dest = RouteBuilder.of(depositInfo.route);
               RouteBuilder builder = (RouteBuilder) dest.param("businessId", businessId);
               RouteBuilder builder2 = (RouteBuilder) builder.param("depositAmount", depositInfo.depositAmount);
               RouteBuilder builder3 = (RouteBuilder) builder2.param("source", source);
               builder3.launcher = callback;
               builder3.start(activity, null);
            }
            return Unit.INSTANCE;
         }
         case 3: {
            Activity activity = (Activity) firstArg;
            WithdrawResult withdrawResult = (WithdrawResult) scope;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultUtils.throwOnFailure(result);

            // fourthArg is reset to false on every path, before the result is inspected.
            SettableValue settablevalue = (SettableValue) fourthArg;
            Boolean falseVal = Boolean.FALSE;
            settablevalue.setValue(falseVal);
            // A null WithdrawResult is handled as success: the activity is given a result intent
            // carrying "result"=true with -1 (Activity.RESULT_OK) and then finishes.
            if (withdrawResult == null) {
               Intent data = EnumNames.buildBoolExtraIntent("result", true);
               // With a null activity, this path does nothing beyond the flag reset above.
               if (activity != null) {
                  activity.setResult(-1, data);
                  activity.finish();
               }
            } else if (withdrawResult.code == 31005) {
               RouteBuilder builder = (RouteBuilder) RouteBuilder.of("chargespot://offline_deposit_withdraw").param("depositTransId", withdrawResult.transId);
               builder.launcher = (ResultLauncher) secondArg;
               builder.start(activity, null);
            } else {
               ((SettableValue) thirdArg).setValue(falseVal);
               String message = withdrawResult.message;
               if (message != null) {
                  AppContextHolder appContextHolder = App.appScope;
                  // The custom toast layout is inflated without a parent, and its text view
                  // receives the message.
                  View toastView = BooleanHashHelper.inflate(com.evdenia.app.R.layout.toast, null);
                  View textView = toastView.findViewById(com.evdenia.app.R.id.custom_toast_text);
                  ((TextView) textView).setText(message);
                  // The toast uses the application context from AppContextUtils, not activity, so
                  // this path does not read the activity.
                  Context context = AppContextUtils.getContext();
                  Toast toast = new Toast(context);
                  toast.setView(toastView);
                  BooleanHashHelper.showToast(toast, 0, 81, 0, 100);
               }
            }
            return Unit.INSTANCE;
         }
         case 4: {
            // Here scope holds the route path delivered as the lambda's value.
            String routePath = (String) scope;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultUtils.throwOnFailure(result);
            RouteBuilder request = RouteBuilder.of(routePath);

            PaymentViewModel vm = (PaymentViewModel) firstArg;
            // Reads the current PaymentState snapshot from the view model's state flow. A null
            // method skips encoding and sends a null paymentMethod parameter.
            PaymentMethod2 method = ((PaymentState) vm.stateHolder.flow.getValue()).method;
            String methodJson;
            if (method != null) {
               Object encoded;
               // Encoding is wrapped Result-style: any Throwable from serialization is caught and
               // stored as a ResultFailure instead of propagating.
               try {
                  ResultCompanion companion = Result.Companion;
                  Json json = JsonConverter2.ELEMENT_ADAPTER;
                  encoded = json.encodeToString((SerializationStrategy) PaymentMethod2.Companion.serializer(), method);
               } catch (Throwable cause) {
                  ResultCompanion companion2 = Result.Companion;
                  encoded = new ResultFailure(cause);
               }
               // A failure collapses to null, so a method that cannot be serialized becomes a null
               // paymentMethod parameter rather than an error.
               methodJson = (String) (encoded instanceof ResultFailure ? null : encoded);
            } else {
               methodJson = null;
            }
            RouteBuilder builder2 = (RouteBuilder) request.param("paymentMethod", methodJson);
            // The flow is read again for the fee. A null preAuthFee sends a null preAuthFee
            // parameter; otherwise its amount is sent.
            FeeInfo preAuthFee = ((PaymentState) vm.stateHolder.flow.getValue()).preAuthFee;
            RouteBuilder builder3 = (RouteBuilder) builder2.param("preAuthFee", preAuthFee != null ? preAuthFee.amount : null);
            RouteBuilder builder4 = (RouteBuilder) builder3.param("source", (String) secondArg);
            // The thirdArg launcher receives the result of the started screen, which is launched
            // from the fourthArg activity.
            builder4.launcher = (ResultLauncher) thirdArg;
            builder4.start((Activity) fourthArg, null);
            return Unit.INSTANCE;
         }
         case 5: {
            // Starts two state updaters (variants 0 and 1) in the profile view model's scope, then
            // one coroutine in the caller's scope with the host, context and activity.
            CoroutineScope owner5 = (CoroutineScope) scope;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultUtils.throwOnFailure(result);
            ProfileViewModel profileVM = (ProfileViewModel) firstArg;
            CoroutineLauncher.launch(CommonUtils.getViewModelScope(profileVM), null, null, new AuthUiStateUpdater(profileVM, null, (byte) 0), 3);
            CoroutineLauncher.launch(CommonUtils.getViewModelScope(profileVM), null, null, new AuthUiStateUpdater(profileVM, null, (byte) 1), 3);
            ProfileViewModel pVM = (ProfileViewModel) firstArg;
            ScreenHost host = (ScreenHost) secondArg;
            Context context = (Context) thirdArg;
            Activity activity = (Activity) fourthArg;
            CoroutineLauncher.launch(owner5, null, null, new PaymentLaunchCoroutine(pVM, host, context, activity, null, (byte) 12), 3);
            return Unit.INSTANCE;
         }
         case 6: {
            // One invoice lambda goes into the coupon view model's scope. A coroutine using host,
            // context and activity goes into the caller's scope.
            CoroutineScope owner6 = (CoroutineScope) scope;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultUtils.throwOnFailure(result);
            CouponViewModel couponVM = (CouponViewModel) firstArg;
            CoroutineLauncher.launch(CommonUtils.getViewModelScope(couponVM), null, null, new InvoiceSubmitLambda(couponVM, null, (byte) 0), 3);
            ScreenHost host = (ScreenHost) secondArg;
            Context context = (Context) thirdArg;
            Activity activity = (Activity) fourthArg;
            CoroutineLauncher.launch(owner6, null, null, new PaymentLaunchCoroutine(couponVM, host, context, activity, null, (byte) 13), 3);
            return Unit.INSTANCE;
         }
         case 7: {
            // Two refresh coroutines (variant 1, then 0) go into the session view model's scope,
            // and two coroutines go into the caller's scope.
            CoroutineScope owner7 = (CoroutineScope) scope;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultUtils.throwOnFailure(result);
            SessionViewModel sessionVM = (SessionViewModel) firstArg;
            CoroutineLauncher.launch(CommonUtils.getViewModelScope(sessionVM), null, null, new RefreshCoroutine(sessionVM, null, (byte) 1), 3);
            CoroutineLauncher.launch(CommonUtils.getViewModelScope(sessionVM), null, null, new RefreshCoroutine(sessionVM, null, (byte) 0), 3);
            SessionViewModel sVM = (SessionViewModel) firstArg;
            ScreenHost host = (ScreenHost) secondArg;
            SettableValue value = (SettableValue) thirdArg;
            SettableValue value2 = (SettableValue) fourthArg;
            CoroutineLauncher.launch(owner7, null, null, new PaymentLaunchCoroutine(sVM, host, value, value2, null, (byte) 17), 3);
            ScreenHost host2 = (ScreenHost) secondArg;
            SettableValue value3 = (SettableValue) thirdArg;
            // This task receives only the host and thirdArg, not fourthArg, unlike the launch just
            // above.
            CoroutineLauncher.launch(owner7, null, null, new MiniAppTaskLambda(sessionVM, host2, value3, null, (byte) 16), 3);
            return Unit.INSTANCE;
         }
         case 8: {
            // One task goes into the sync view model's scope, and one coroutine using host,
            // activity and the settable value goes into the caller's scope.
            CoroutineScope owner8 = (CoroutineScope) scope;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultUtils.throwOnFailure(result);
            SyncViewModel syncVM = (SyncViewModel) firstArg;
            CoroutineLauncher.launch(CommonUtils.getViewModelScope(syncVM), null, null, new MiniAppTaskLambda(syncVM, null, (byte) 25), 3);
            ScreenHost host = (ScreenHost) secondArg;
            Activity activity = (Activity) thirdArg;
            SettableValue value = (SettableValue) fourthArg;
            CoroutineLauncher.launch(owner8, null, null, new PaymentLaunchCoroutine(syncVM, host, activity, value, null, (byte) 19), 3);
            return Unit.INSTANCE;
         }
         case 9: {
            // One banner load goes into the banner view model's scope, and one coroutine using the
            // host and both settable values goes into the caller's scope.
            CoroutineScope owner9 = (CoroutineScope) scope;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultUtils.throwOnFailure(result);
            BannerViewModel bannerVM = (BannerViewModel) firstArg;
            CoroutineLauncher.launch(CommonUtils.getViewModelScope(bannerVM), null, null, new BannerLoadCoroutine(bannerVM, null, (byte) 1), 3);
            ScreenHost host = (ScreenHost) secondArg;
            SettableValue value = (SettableValue) thirdArg;
            SettableValue value2 = (SettableValue) fourthArg;
            CoroutineLauncher.launch(owner9, null, null, new PaymentLaunchCoroutine(bannerVM, host, value, value2, null, (byte) 20), 3);
            return Unit.INSTANCE;
         }
         case 10: {
            // The secondArg string feeds both the view-model-scope lambda and the account action
            // coroutine. The two sync lambdas (variants 0 and 1) share the same host.
            CoroutineScope owner10 = (CoroutineScope) scope;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultUtils.throwOnFailure(result);
            AccountViewModel accVM = (AccountViewModel) firstArg;
            String line1 = (String) secondArg;
            CoroutineLauncher.launch(CommonUtils.getViewModelScope(accVM), null, null, new ContinuationLambda2(line1, accVM, null, (byte) 19), 3);
            AccountViewModel accVM2 = (AccountViewModel) firstArg;
            ScreenHost host = (ScreenHost) thirdArg;
            String line2 = (String) secondArg;
            Activity activity = (Activity) fourthArg;
            CoroutineLauncher.launch(owner10, null, null, new AccountActionCoroutine(accVM2, host, line2, activity, null, (byte) 3), 3);
            ScreenHost host2 = (ScreenHost) thirdArg;
            CoroutineLauncher.launch(owner10, null, null, new AccountSyncLambda(accVM, host2, null, (byte) 0), 3);
            CoroutineLauncher.launch(owner10, null, null, new AccountSyncLambda(accVM, host2, null, (byte) 1), 3);
            return Unit.INSTANCE;
         }
         case 11: {
            // Launches up to eight coroutines for the login screen. The phone fields come from the
            // activity's launch intent.
            String entryCallback = (String) thirdArg;
            LoginCallback loginCB = (LoginCallback) secondArg;
            CoroutineScope owner11 = (CoroutineScope) scope;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultUtils.throwOnFailure(result);
            Activity act = (Activity) firstArg;
            String phoneNum = (String) null;
            String phoneCode = (String) null;
            String countryCode = (String) null;
            // Each extra is read under its own null check on the activity and its intent. A
            // missing activity, intent or extra leaves that value null.
            if (act != null) {
               Intent intent = act.getIntent();
               if (intent != null) {
                  phoneNum = intent.getStringExtra("phoneNum");
               }
            }
            if (act != null) {
               Intent intent = act.getIntent();
               if (intent != null) {
                  phoneCode = intent.getStringExtra("countryCallingCode");
               }
            }
            if (act != null) {
               Intent intent = act.getIntent();
               if (intent != null) {
                  countryCode = intent.getStringExtra("codeCountry");
               }
            }
            // The runner starts only when all three extras are present. For example, an intent
            // with phoneNum and countryCallingCode but no codeCountry skips it, and the remaining
            // launches still run.
            if (phoneNum != null && phoneCode != null && countryCode != null) {
               CoroutineLauncher.launch(CommonUtils.getViewModelScope(loginCB), null, null,
                     new SuspendTaskRunner(loginCB, phoneNum, phoneCode, countryCode, entryCallback, null, (byte) 17), 3);
            }
            // Only this launch uses the view model's scope. The six after it all go into the
            // caller's scope owner11.
            CoroutineLauncher.launch(CommonUtils.getViewModelScope(loginCB), null, null, new ViewModelLambda(loginCB, null, (byte) 27), 3);
            CoroutineLauncher.launch(owner11, null, null, new LoginStateLambda(loginCB, null, (byte) 0), 3);
            CoroutineLauncher.launch(owner11, null, null, new ActivityBindLambda(loginCB, act, null, (byte) 0), 3);
            CoroutineLauncher.launch(owner11, null, null, new SharedFlowCollector(loginCB, entryCallback, null, (byte) 0), 3);
            ResultLauncher launcher = (ResultLauncher) fourthArg;
            // This coroutine gets the fourthArg result launcher and the activity, which may be
            // null.
            CoroutineLauncher.launch(owner11, null, null, new SuspendTask2(loginCB, launcher, act, null, (byte) 18), 3);
            CoroutineLauncher.launch(owner11, null, null, new ActivityBindLambda(loginCB, act, null, (byte) 1), 3);
            CoroutineLauncher.launch(owner11, null, null, new LoginStateLambda(loginCB, null, (byte) 1), 3);
            return Unit.INSTANCE;
         }
         case 12: {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultUtils.throwOnFailure(result);

            // The web view comes from scope, set by the step 12 constructor, and the four strings
            // come from the captured fields.
            AdWebView adWebView = (AdWebView) scope;
            String callbackName = (String) firstArg;
            UUID adId = (UUID) secondArg;
            String responseJson = (String) thirdArg;
            String useJavascriptInterface = (String) fourthArg;

            // 构建JavaScript函数字符串并执行，不关心返回结果
            adWebView.evaluateJavascript(StringUtils.appendAll(new StringBuilder().append(callbackName).append("({\"id\": \"").append(adId)
                  .append("\", \"args\": ").append(responseJson), ", \"use_javascript_interface\": \"", useJavascriptInterface, "\"});"),
                  null);
            return Unit.INSTANCE;
         }
         case 13: {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultUtils.throwOnFailure(result);
            AdWebView adWebView = (AdWebView) scope;
            // Reloads unless the view is both visible and already loaded. Visible but not loaded
            // triggers a load, while visible and loaded skips it. visibilityState must hold a
            // non-null Boolean, because the cast value is unboxed.
            if (!(Boolean) adWebView.visibilityState.getValue() || !adWebView.loaded.get()) {
               ((AdWebView) scope).loadDataWithBaseURL((String) firstArg, (String) secondArg, (String) thirdArg, (String) fourthArg, null);
            }
            return Unit.INSTANCE;
         }
         default: {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultUtils.throwOnFailure(result);
            // Launches eight coroutines in the received scope under the session's own coroutine
            // context. Unlike the other branches, this one passes a context instead of null.
            CoroutineScope owner = (CoroutineScope) scope;
            AdSession session = (AdSession) firstArg;
            CoroutineContext ctx = session.context;
            AdConfig config = (AdConfig) secondArg;
            AdCallbacks callbacks = (AdCallbacks) thirdArg;
            // Four load task variants (0–3) share the same config, session and callbacks.
            CoroutineLauncher.launch(owner, ctx, null, new AdLoadTask(config, session, callbacks, null, (byte) 0), 2);
            CoroutineLauncher.launch(owner, ctx, null, new AdLoadTask(config, session, callbacks, null, (byte) 1), 2);
            CoroutineLauncher.launch(owner, ctx, null, new AdLoadTask(config, session, callbacks, null, (byte) 2), 2);
            CoroutineLauncher.launch(owner, ctx, null, new AdLoadTask(config, session, callbacks, null, (byte) 3), 2);
            AdCallbacks cb = (AdCallbacks) thirdArg;
            AdHost host = (AdHost) fourthArg;
            // The preload task is the only one given the AdHost from fourthArg.
            CoroutineLauncher.launch(owner, ctx, null, new AdPreload(host, config, session, cb, null), 2);
            CoroutineLauncher.launch(owner, ctx, null, new AdTimer(config, session, callbacks, null), 2);
            CoroutineLauncher.launch(owner, ctx, null, new AdRefresh(config, session, callbacks, null, (byte) 7, false), 2);
            // Returns the cleanup launch's result rather than Unit, as step 0 also does.
            return CoroutineLauncher.launch(owner, ctx, null, new AdCleanup(callbacks, config, null, (byte) 18), 2);
         }
      }
   }

   /**
    * General constructor used by create for steps 0–11. It leaves scope null until create stores
    * the incoming value, and any byte passed as stepIndex is accepted.
    */
   public StepContinuation(Object firstArg, Object secondArg, Object thirdArg, Object fourthArg, Continuation completion, byte stepIndex) {
      super(2, completion);
      this.stepIndex = stepIndex;
      this.firstArg = firstArg;
      this.secondArg = secondArg;
      this.thirdArg = thirdArg;
      this.fourthArg = fourthArg;
   }

   /**
    * Builds step 12. Storing the web view in scope lets create copy it without needing the
    * incoming value.
    */
   public StepContinuation(AdWebView webView, String callbackName, UUID uuid, String args, String useJavascriptInterface, Continuation completion) {
      super(2, completion);
      this.stepIndex = 12;
      this.scope = webView;
      this.firstArg = callbackName;
      this.secondArg = uuid;
      this.thirdArg = args;
      this.fourthArg = useJavascriptInterface;
   }

   /**
    * Builds step 14, which runs the default branch. Fields are stored in session, config,
    * callbacks, host order, not in parameter order, and create relies on that layout.
    */
   public StepContinuation(AdHost adHost, AdConfig adConfig, AdSession adSession, AdCallbacks adCallbacks, Continuation completion) {
      super(2, completion);
      this.stepIndex = 14;
      this.firstArg = adSession;
      this.secondArg = adConfig;
      this.thirdArg = adCallbacks;
      this.fourthArg = adHost;
   }
}
