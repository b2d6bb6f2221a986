/*
 * Runs the follow-up work for screens and flows on the coroutine path, as a two-argument suspend
 * lambda whose byte kind picks one of twenty bodies (0 to 18, plus 19 for login). A constructor
 * stores up to three captured objects in first, second and third. invoke calls create, which
 * builds a fresh instance with the same kind and captures and stores the incoming value in
 * argument, and then runs invokeSuspend on that copy. Most bodies launch further coroutines in a
 * view-model scope and in the received scope. The others react to a result value: an API error, an
 * event payload, a login state, a link or a queue item.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import com.minebex.spotapp.base.App;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.Continuation;

// One coroutine lambda class shared by several screens; kind selects which body runs.
public final class ActionCoroutine2 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Chooses the branch in create, invoke and invokeSuspend; the default branches handle 19,
     * which only the login constructor sets.
     */
    public final byte kind;
    /**
     * Holds the Activity for every kind that uses one; it may be null, so bodies that touch it
     * check first.
     */
    public final Object third;
    public final Object first;
    public final Object second;
    /**
     * Not final because create assigns it after construction; it holds the lambda's first
     * parameter (scope, error, link, payload, item or login state), except for kind 3, where it
     * holds the captured LazyStateHolder.
     */
    public Object argument;

    /**
     * Kind 3 keeps its holder in argument rather than in a captured slot, so create must copy
     * argument across instead of overwriting it with the incoming value.
     */
    public ActionCoroutine2(Continuation continuation, LazyStateHolder holder, Integer number, String text, String text2) {
        super(2, continuation);
        kind = 3;
        argument = holder;
        first = text;
        second = text2;
        third = number;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        byte kind = this.kind;
        Object second = this.second;
        Object third = this.third;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    ActionCoroutine2 coroutine = new ActionCoroutine2((MapViewModel) first, (Context2) second, (Activity) third, continuation, (byte) 0);
                    coroutine.argument = value;
                    return coroutine;
                }
            case 1:
                {
                    ActionCoroutine2 coroutine = new ActionCoroutine2((ReviewController) first, (Context2) second, (Activity) third, continuation, (byte) 1);
                    coroutine.argument = value;
                    return coroutine;
                }
            case 2:
                {
                    ActionCoroutine2 coroutine = new ActionCoroutine2((ProcessController) first, (ProcessState) second, (ProcessResult) third, continuation, (byte) 2);
                    coroutine.argument = value;
                    return coroutine;
                }
            // The incoming value is dropped for this kind: the body reads argument as the holder,
            // so storing a scope there would break the cast in invokeSuspend.
            case 3:
                {
                    LazyStateHolder holder = (LazyStateHolder) this.argument;
                    String text = (String) first;
                    String text2 = (String) second;
                    return new ActionCoroutine2(continuation, holder, (Integer) third, text, text2);
                }
            case 4:
                {
                    ActionCoroutine2 coroutine = new ActionCoroutine2((Activity) third, (PaymentSource) first, (Context2) second, continuation, (byte) 4);
                    coroutine.argument = value;
                    return coroutine;
                }
            case 5:
                {
                    ActionCoroutine2 coroutine = new ActionCoroutine2((Activity) third, (DeviceController) first, (Context2) second, continuation, (byte) 5);
                    coroutine.argument = value;
                    return coroutine;
                }
            case 6:
                {
                    ActionCoroutine2 coroutine = new ActionCoroutine2((Activity) third, (WebView) first, (String) second, continuation, (byte) 6);
                    coroutine.argument = value;
                    return coroutine;
                }
            case 7:
                {
                    ActionCoroutine2 coroutine = new ActionCoroutine2((ListController) first, (Context2) second, (Activity) third, continuation, (byte) 7);
                    coroutine.argument = value;
                    return coroutine;
                }
            case 8:
                {
                    ActionCoroutine2 coroutine = new ActionCoroutine2((Function1) first, (SettableValue) second, (SettableValue) third, continuation, (byte) 8);
                    coroutine.argument = value;
                    return coroutine;
                }
            case 9:
                {
                    ActionCoroutine2 coroutine = new ActionCoroutine2((WalletViewModel) first, (SettableValue) second, (SettableValue) third, continuation, (byte) 9);
                    coroutine.argument = value;
                    return coroutine;
                }
            case 10:
                {
                    ActionCoroutine2 coroutine = new ActionCoroutine2((Activity) third, (SettableValue) first, (SettableValue) second, continuation, (byte) 10);
                    coroutine.argument = value;
                    return coroutine;
                }
            case 11:
                {
                    ActionCoroutine2 coroutine = new ActionCoroutine2((CoroutineScope) first, (SettableValue) second, (Activity) third, continuation, (byte) 11);
                    coroutine.argument = value;
                    return coroutine;
                }
            case 12:
                {
                    ActionCoroutine2 coroutine = new ActionCoroutine2((PurchaseViewModel) first, (SettableValue) second, (Activity) third, continuation, (byte) 12);
                    coroutine.argument = value;
                    return coroutine;
                }
            case 13:
                {
                    ActionCoroutine2 coroutine = new ActionCoroutine2((PruningProcessor) first, (CoroutineRef) second, (CoroutineRef) third, continuation, (byte) 13);
                    coroutine.argument = value;
                    return coroutine;
                }
            case 14:
                {
                    ActionCoroutine2 coroutine = new ActionCoroutine2((RentalViewModel) first, (ActivityLauncher2) second, (Activity) third, continuation, (byte) 14);
                    coroutine.argument = value;
                    return coroutine;
                }
            case 15:
                {
                    ActionCoroutine2 coroutine = new ActionCoroutine2((MediaController) first, (ChargerMapViewModel) second, (Activity) third, continuation, (byte) 15);
                    coroutine.argument = value;
                    return coroutine;
                }
            case 16:
                {
                    ActionCoroutine2 coroutine = new ActionCoroutine2((Activity) third, (MainViewModel) first, (Context) second, continuation, (byte) 16);
                    coroutine.argument = value;
                    return coroutine;
                }
            case 17:
                {
                    ActionCoroutine2 coroutine = new ActionCoroutine2((Activity) third, (OrderController) first, (Context2) second, continuation, (byte) 17);
                    coroutine.argument = value;
                    return coroutine;
                }
            case 18:
                {
                    ActionCoroutine2 coroutine = new ActionCoroutine2((Activity) third, (ServiceController) first, (Context2) second, continuation, (byte) 18);
                    coroutine.argument = value;
                    return coroutine;
                }
            // Uses the login constructor, which sets kind to 19, so an instance with any kind
            // outside 0 to 18 comes back from create as kind 19.
            default:
                {
                    ActionCoroutine2 coroutine = new ActionCoroutine2((ActivityLauncher2) first, (Activity) third, (LoginCallback) second, continuation);
                    coroutine.argument = value;
                    return coroutine;
                }
        }
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        switch (kind) {
            case 0:
                return ((ActionCoroutine2) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((ActionCoroutine2) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((ActionCoroutine2) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((ActionCoroutine2) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((ActionCoroutine2) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((ActionCoroutine2) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((ActionCoroutine2) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 7:
                return ((ActionCoroutine2) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 8:
                // Kinds 8 and 10 receive a possibly null ApiError, and a null cast passes; null is
                // their success case.
                return ((ActionCoroutine2) create((ApiError) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 9:
                return ((ActionCoroutine2) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 10:
                return ((ActionCoroutine2) create((ApiError) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 11:
                return ((ActionCoroutine2) create((String) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 12:
                return ((ActionCoroutine2) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 13:
                // The pruning item is passed through uncast because the queue stores plain
                // objects.
                return ((ActionCoroutine2) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 14:
                return ((ActionCoroutine2) create((EventPayload) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 15:
                return ((ActionCoroutine2) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 16:
                return ((ActionCoroutine2) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 17:
                return ((ActionCoroutine2) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 18:
                return ((ActionCoroutine2) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ActionCoroutine2) create((LoginState) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        byte kind = this.kind;
        // Stays -1 for kind 16 when there is no activity or intent, matching the default passed to
        // getIntExtra.
        int countryId = -1;
        // Kind 11 builds its VIEW intent with this null Uri when no link is given.
        Uri uri = null;
        // Kind 6 writes this null as the "result" extra when encoding the captcha result throws.
        Object emptyResult = null;
        Object first = this.first;
        Object second = this.second;
        Object third = this.third;
        switch (kind) {
            case 0:
                {
                    CoroutineScope scope = (CoroutineScope) this.argument;
                    ResultUtils.throwOnFailure(result);
                    MapViewModel mapViewModel = (MapViewModel) first;
                    // The view model's own scope gets the ActionCoroutine; the
                    // PaymentLaunchCoroutine below goes into the received scope, so the two tasks
                    // live in different scopes.
                    CoroutineLauncher.launch(ViewModelScopes.scopeOf(mapViewModel), null, null, new ActionCoroutine(mapViewModel, null, (byte) 4), 3);
                    Context2 context2 = (Context2) second;
                    Activity activity = (Activity) third;
                    CoroutineLauncher.launch(scope, null, null, new PaymentLaunchCoroutine(mapViewModel, context2, activity, null, (byte) 4), 3);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    CoroutineScope scope = (CoroutineScope) this.argument;
                    ResultUtils.throwOnFailure(result);
                    ReviewController reviewController = (ReviewController) first;
                    Context2 context2 = (Context2) second;
                    Activity activity = (Activity) third;
                    CoroutineLauncher.launch(scope, null, null, new MiniAppTaskLambda(reviewController, context2, activity, null, (byte) 4), 3);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    CoroutineScope scope = (CoroutineScope) this.argument;
                    ResultUtils.throwOnFailure(result);
                    // With UNDISPATCHED each child runs at once on the current thread until it
                    // first suspends, so the setup lambda starts before the ActionCoroutine4 that
                    // handles the process result.
                    CoroutineStart start = CoroutineStart.UNDISPATCHED;
                    ProcessController processController = (ProcessController) first;
                    ProcessState processState = (ProcessState) second;
                    CoroutineLauncher.launch(scope, null, start, new PaymentSetupLambda(processController, processState, null, (byte) 0), 1);
                    ProcessResult processResult = (ProcessResult) third;
                    CoroutineLauncher.launch(scope, null, start, new ActionCoroutine4(processController, processResult, null, (byte) 20), 1);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    ResultUtils.throwOnFailure(result);
                    // The holder comes from argument, not first, as set up by the kind 3
                    // constructor.
                    LazyStateHolder holder = (LazyStateHolder) this.argument;
                    String text = (String) first;
                    String text2 = (String) second;
                    Integer number = (Integer) third;
                    // number, text and text2 may be null; they are passed on without checks.
                    CoroutineLauncher.launch(ViewModelScopes.scopeOf(holder), null, null, new ChargeFlowCoroutine(null, holder, number, text, text2), 3);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    PaymentSource paymentSource = (PaymentSource) first;
                    CoroutineScope scope = (CoroutineScope) this.argument;
                    ResultUtils.throwOnFailure(result);
                    Activity activity = (Activity) third;
                    // The code extra is optional: a null activity, intent or extra skips only the
                    // SendCodeCoroutine, not the launch below.
                    if (activity != null) {
                        Intent intent = activity.getIntent();
                        if (intent != null) {
                            String code = intent.getStringExtra("code");
                            if (code != null) {
                                CoroutineLauncher.launch(ViewModelScopes.scopeOf(paymentSource), null, null, new SendCodeCoroutine(code, paymentSource, null, (byte) 1), 3);
                            }
                        }
                    }
                    Context2 context2 = (Context2) second;
                    // This launch happens whether or not a code was found.
                    CoroutineLauncher.launch(scope, null, null, new ActionCoroutine4(paymentSource, context2, null, (byte) 23), 3);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    DeviceController deviceController = (DeviceController) first;
                    CoroutineScope scope = (CoroutineScope) this.argument;
                    ResultUtils.throwOnFailure(result);
                    Activity activity = (Activity) third;
                    Intent intent;
                    String companyId;
                    // Unlike kind 4, a missing companyId is still passed on as null, and the
                    // coupon flow is launched anyway.
                    if (activity != null && (intent = activity.getIntent()) != null) {
                        companyId = intent.getStringExtra("companyId");
                    } else {
                        companyId = null;
                    }
                    CoroutineLauncher.launch(ViewModelScopes.scopeOf(deviceController), null, null, new CouponFlowCoroutine(companyId, deviceController, null, (byte) 10), 3);
                    Context2 context2 = (Context2) second;
                    CoroutineLauncher.launch(scope, null, null, new MiniAppTaskLambda(deviceController, context2, activity, null, (byte) 15), 3);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    Activity activity = (Activity) third;
                    CoroutineScope scope = (CoroutineScope) this.argument;
                    ResultUtils.throwOnFailure(result);
                    // Parses the captured JSON text; any throwable, including a non-object result,
                    // becomes a ResultFailure, which the next step turns into a null object.
                    String json = (String) second;
                    Object parsed;
                    try {
                        ResultCompanion2 companion = ResultCompanion.instance;
                        parsed = JsonParser.asObject(JsonFormat.DEFAULT.parse(json));
                    } catch (Throwable e) {
                        ResultCompanion2 companion = ResultCompanion.instance;
                        parsed = new ResultFailure(e);
                    }
                    JsonObjectNode jsonObject = (JsonObjectNode) (parsed instanceof ResultFailure ? null : parsed);
                    TypeSerializerBase randstrElement;
                    JsonPrimitiveNode randstrPrimitive;
                    String randstr;
                    // A field counts as present only if the key exists and is not JSON null. For
                    // example, {"randstr":"a"} gives randstr "a" and ticket null.
                    if (jsonObject != null && (randstrElement = (TypeSerializerBase) jsonObject.get("randstr")) != null && !((randstrPrimitive = JsonParser.asPrimitive(randstrElement)) instanceof JsonNullNode)) {
                        randstr = randstrPrimitive.content();
                    } else {
                        randstr = null;
                    }
                    TypeSerializerBase ticketElement;
                    JsonPrimitiveNode ticketPrimitive;
                    String ticket;
                    if (jsonObject != null && (ticketElement = (TypeSerializerBase) jsonObject.get("ticket")) != null && !((ticketPrimitive = JsonParser.asPrimitive(ticketElement)) instanceof JsonNullNode)) {
                        ticket = ticketPrimitive.content();
                    } else {
                        ticket = null;
                    }
                    Intent intent = new Intent();
                    // Both values must be non-empty to attach a result: with
                    // {"randstr":"a","ticket":""} the intent carries no "result" extra at all.
                    if (randstr != null && randstr.length() > 0 && ticket != null && ticket.length() > 0) {
                        CaptchaResult captchaResult = new CaptchaResult(randstr, ticket);
                        Object encoded;
                        try {
                            JsonFormat format = JsonConverter2.ELEMENT_ADAPTER;
                            encoded = format.encode((ValueSerializer) CaptchaResult.Companion.serializer(), captchaResult);
                        } catch (Throwable e) {
                            ResultCompanion2 companion = ResultCompanion.instance;
                            encoded = new ResultFailure(e);
                        }
                        // A failed encode still sets the extra, but with a null value.
                        intent.putExtra("result", (String) (!(encoded instanceof ResultFailure) ? encoded : emptyResult));
                    }
                    // RESULT_OK (-1) is set even when no "result" extra was added, so the caller
                    // must check for the extra. The bridge is then removed from the WebView even
                    // if there is no activity.
                    if (activity != null) {
                        activity.setResult(-1, intent);
                        activity.finish();
                    }
                    ((WebView) first).removeJavascriptInterface("jsBridge");
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    CoroutineScope scope = (CoroutineScope) this.argument;
                    ResultUtils.throwOnFailure(result);
                    ListController listController = (ListController) first;
                    CoroutineLauncher.launch(ViewModelScopes.scopeOf(listController), null, null, new StatefulSuspendLambda(listController, null, (byte) 1), 3);
                    Context2 context2 = (Context2) second;
                    Activity activity = (Activity) third;
                    CoroutineLauncher.launch(scope, null, null, new MiniAppTaskLambda(listController, context2, activity, null, (byte) 21), 3);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    // A null error means success: the Pass response is tracked with the current
                    // value of second, and the Function1 callback gets TRUE.
                    ApiError apiError = (ApiError) this.argument;
                    ResultUtils.throwOnFailure(result);
                    Unit done;
                    if (apiError == null) {
                        boolean trackerEnabled = AnalyticsTracker.enabled;
                        AnalyticsTracker.trackDefault(ScreenRoute.Pass, ActionType.ResponseSuccess, ScreenName.Pass, (String) ((SettableValue) second).getValue(), null, 16);
                        ((Function1) first).invoke(Boolean.TRUE);
                        done = Unit.INSTANCE;
                    } else {
                        int code = apiError.code;
                        // For the four listed codes no toast is shown; the flag in third is set to
                        // true instead. Any other error shows its message in the custom toast, and
                        // does nothing if the message is null. Example: code 30037 sets the flag.
                        if (code != 30037 && code != 31004 && code != 800001 && code != 30057) {
                            String message = apiError.message;
                            if (message != null) {
                                AppContextHolder appContextHolder = App.appScope;
                                // Builds the custom toast: inflate the layout, put the message in
                                // its text view, and wrap it in a Toast on the application
                                // context.
                                View view = BooleanHashHelper.inflate(com.evdenia.app.R.layout.toast, null);
                                View textView = view.findViewById(com.evdenia.app.R.id.custom_toast_text);
                                ((TextView) textView).setText(message);
                                Context context = AppContextUtils.appContext();
                                Toast toast = new Toast(context);
                                toast.setView(view);
                                BooleanHashHelper.showToast(toast, 0, 81, 0, 100);
                            }
                        } else {
                            ((SettableValue) third).setValue(true);
                        }
                        done = Unit.INSTANCE;
                    }
                    return done;
                }
            case 9:
                {
                    CoroutineScope scope = (CoroutineScope) this.argument;
                    ResultUtils.throwOnFailure(result);
                    WalletViewModel walletViewModel = (WalletViewModel) first;
                    CoroutineLauncher.launch(ViewModelScopes.scopeOf(walletViewModel), null, null, new WalletAction(walletViewModel, null, (byte) 1), 3);
                    SettableValue settableValue = (SettableValue) second;
                    SettableValue settableValue2 = (SettableValue) third;
                    CoroutineLauncher.launch(scope, null, null, new MiniAppTaskLambda(walletViewModel, settableValue, settableValue2, null, (byte) 23), 3);
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    ApiError apiError = (ApiError) this.argument;
                    ResultUtils.throwOnFailure(result);
                    Unit done;
                    // The branches run the other way round from kind 8: an error sets the flag in
                    // first, and success sets the one in second.
                    if (apiError != null) {
                        ((SettableValue) first).setValue(Boolean.TRUE);
                        done = Unit.INSTANCE;
                    } else {
                        // The result intent carries "unsubscribe" = true and is set as RESULT_OK
                        // only when the activity exists; the activity is not finished here.
                        Intent intent = EnumNames.buildBoolExtraIntent("unsubscribe", true);
                        Activity activity = (Activity) third;
                        if (activity != null) {
                            activity.setResult(-1, intent);
                        }
                        ((SettableValue) second).setValue(Boolean.TRUE);
                        done = Unit.INSTANCE;
                    }
                    return done;
                }
            case 11:
                {
                    // The link comes from argument and may be null.
                    String link = (String) this.argument;
                    ResultUtils.throwOnFailure(result);
                    ((SettableValue) second).setValue(Boolean.TRUE);
                    // The flag in second is set before the link is opened, so it is set even if
                    // opening fails or there is no activity.
                    if (link != null) {
                        uri = Uri.parse(link);
                    }
                    Intent intent = new Intent("android.intent.action.VIEW", uri);
                    // FLAG_ACTIVITY_NEW_TASK, so the viewer opens in its own task.
                    intent.addFlags(268435456);
                    Activity activity = (Activity) third;
                    try {
                        ResultCompanion2 companion = ResultCompanion.instance;
                        if (activity != null) {
                            activity.startActivity(intent);
                        }
                    } catch (Throwable e) {
                        // nothing can open the link; ignored
                        ResultCompanion2 companion = ResultCompanion.instance;
                    }
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    CoroutineScope scope = (CoroutineScope) this.argument;
                    ResultUtils.throwOnFailure(result);
                    PurchaseViewModel purchaseViewModel = (PurchaseViewModel) first;
                    CoroutineLauncher.launch(ViewModelScopes.scopeOf(purchaseViewModel), null, null, new StatefulSuspendLambda(purchaseViewModel, null, (byte) 6), 3);
                    SettableValue settableValue = (SettableValue) second;
                    Activity activity = (Activity) third;
                    CoroutineLauncher.launch(scope, null, null, new PaymentLaunchCoroutine(purchaseViewModel, settableValue, activity, null, (byte) 24), 3);
                    CoroutineLauncher.launch(scope, null, null, new MiniAppTaskLambda(purchaseViewModel, activity, settableValue, null, (byte) 26), 3);
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    // Queue order is the incoming item first, then whatever the channel already
                    // holds, in poll order. Polling stops at the first QueueEnd marker without
                    // suspending.
                    Object item = this.argument;
                    ResultUtils.throwOnFailure(result);
                    PruningProcessor pruningProcessor = (PruningProcessor) first;
                    PruningQueue queue = (PruningQueue) pruningProcessor.queue;
                    queue.addLast(item);
                    ValuesOfChannel channel = (ValuesOfChannel) pruningProcessor.channel;
                    // drain whatever is already waiting in the channel
                    for (Object next = channel.poll(); !(next instanceof QueueEnd); next = channel.poll()) {
                        // Each polled value is passed to ChannelResults.check before it is queued.
                        ChannelResults.check(next);
                        queue.addLast(next);
                    }
                    Log.d("CXCP", "PruningProcessingQueue: Pruning " + queue);
                    // The pruner gets the whole queue and the value currently held by the second
                    // ref. Its Boolean result is unboxed, so a null return would throw
                    // NullPointerException.
                    if ((Boolean) ((Function2) pruningProcessor.pruner).invoke(queue, ((CoroutineRef) second).value)) {
                        // The waiter is read from the third ref at this moment; if it is null, a
                        // true pruner result signals no one.
                        HandleMessageCallback waiter = (CancellableWaiter) ((CoroutineRef) third).value;
                        if (waiter != null) {
                            waiter.signal(Unit.INSTANCE);
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    RentalViewModel rentalViewModel = (RentalViewModel) first;
                    EventPayload eventPayload = (EventPayload) this.argument;
                    ResultUtils.throwOnFailure(result);
                    Unit done;
                    // Success only marks the model ready; every failure goes through the code
                    // checks below.
                    if (!eventPayload.success) {
                        Integer code = eventPayload.code;
                        // A null code fails every check and falls to the toast branch. Example:
                        // code 35023 sets loading, the same as 30009.
                        if (code != null && code.intValue() == 30009 || code != null && code.intValue() == 35023) {
                            rentalViewModel.setLoading(true);
                        } else if (code != null && code.intValue() == 30012) {
                            rentalViewModel.setChecked(true);
                        } else if (code != null && code.intValue() == 30046) {
                            rentalViewModel.setVisible(true);
                        } else if (code != null && code.intValue() == 30047) {
                            rentalViewModel.setEnabled(true);
                        } else if (code != null && code.intValue() == 30049) {
                            // Navigates to the pass route with no activity and no launcher, unlike
                            // the top-up route below, which uses the launcher in second and the
                            // activity in third.
                            RouteBuilder.of("chargespot://pass").navigate(null, null);
                        } else if (code != null && code.intValue() == 31012) {
                            RouteBuilder routeBuilder = RouteBuilder.of("chargespot://paypay_topup");
                            routeBuilder.launcher = (ActivityLauncher2) second;
                            routeBuilder.navigate((Activity) third, null);
                        } else {
                            // Unmatched codes show the message in the custom toast; a null message
                            // shows nothing.
                            String message = eventPayload.message;
                            if (message != null) {
                                AppContextHolder appContextHolder = App.appScope;
                                View view = BooleanHashHelper.inflate(com.evdenia.app.R.layout.toast, null);
                                View textView = view.findViewById(com.evdenia.app.R.id.custom_toast_text);
                                ((TextView) textView).setText(message);
                                Context context = AppContextUtils.appContext();
                                Toast toast = new Toast(context);
                                toast.setView(view);
                                BooleanHashHelper.showToast(toast, 0, 81, 0, 100);
                            }
                        }
                        done = Unit.INSTANCE;
                    } else {
                        rentalViewModel.setReady(true);
                        done = Unit.INSTANCE;
                    }
                    return done;
                }
            case 15:
                {
                    // The media controller is released before the ContinuationLambda2 is launched.
                    CoroutineScope scope = (CoroutineScope) this.argument;
                    ResultUtils.throwOnFailure(result);
                    ((MediaController) first).release();
                    ChargerMapViewModel chargerMapViewModel = (ChargerMapViewModel) second;
                    Activity activity = (Activity) third;
                    CoroutineLauncher.launch(scope, null, null, new ContinuationLambda2(chargerMapViewModel, activity, null, (byte) 14), 3);
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    MainViewModel mainViewModel = (MainViewModel) first;
                    CoroutineScope scope = (CoroutineScope) this.argument;
                    ResultUtils.throwOnFailure(result);
                    Activity activity = (Activity) third;
                    if (activity != null) {
                        Intent intent = activity.getIntent();
                        if (intent != null) {
                            // A missing extra also gives -1; the value is boxed and passed to
                            // CountryIdCompanion.fromId as is.
                            countryId = intent.getIntExtra("switchTargetCountryId", -1);
                        }
                    }
                    CountryIdCompanion companion = CountryId.Companion;
                    Integer countryIdValue = new Integer(countryId);
                    CountryId targetCountry = CountryIdCompanion.fromId(countryIdValue);
                    CoroutineLauncher.launch(ViewModelScopes.scopeOf(mainViewModel), null, null, new ResumableAdTask(mainViewModel, targetCountry, null), 3);
                    Context context = (Context) second;
                    // second is a plain Context for this kind, not a Context2.
                    CoroutineLauncher.launch(scope, null, null, new SuspendTask2(mainViewModel, context, activity, null, (byte) 14), 3);
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    OrderController orderController = (OrderController) first;
                    CoroutineScope scope = (CoroutineScope) this.argument;
                    ResultUtils.throwOnFailure(result);
                    Activity activity = (Activity) third;
                    Intent intent;
                    String orderId;
                    // The intent is read twice and each extra may be null on its own. Both are
                    // passed on unchecked, and all three coroutines are launched in either case.
                    if (activity != null && (intent = activity.getIntent()) != null) {
                        orderId = intent.getStringExtra("orderId");
                    } else {
                        orderId = null;
                    }
                    Intent intent2;
                    String serviceId;
                    if (activity != null && (intent2 = activity.getIntent()) != null) {
                        serviceId = intent2.getStringExtra("serviceId");
                    } else {
                        serviceId = null;
                    }
                    CoroutineLauncher.launch(ViewModelScopes.scopeOf(orderController), null, null, new SuspendTask2(orderId, serviceId, orderController, null, (byte) 15), 3);
                    CoroutineLauncher.launch(scope, null, null, new ContinuationLambda2(orderController, activity, null, (byte) 16), 3);
                    Context2 context2 = (Context2) second;
                    CoroutineLauncher.launch(scope, null, null, new ContinuationLambda2(orderController, context2, null, (byte) 17), 3);
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    ServiceController serviceController = (ServiceController) first;
                    CoroutineScope scope = (CoroutineScope) this.argument;
                    ResultUtils.throwOnFailure(result);
                    Activity activity = (Activity) third;
                    Intent intent;
                    String orderId;
                    if (activity != null && (intent = activity.getIntent()) != null) {
                        // Reads "order_id", a different key from the "orderId" used by kind 17, so
                        // callers must use this key.
                        orderId = intent.getStringExtra("order_id");
                    } else {
                        orderId = null;
                    }
                    CoroutineLauncher.launch(ViewModelScopes.scopeOf(serviceController), null, null, new CouponFlowCoroutine(orderId, serviceController, null, (byte) 27), 3);
                    Context2 context2 = (Context2) second;
                    CoroutineLauncher.launch(scope, null, null, new SuspendTask2(serviceController, context2, activity, null, (byte) 16), 3);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Login result: an error shows its message and is tracked as a failed SMS
                    // response. Otherwise the flow goes either to the captcha screen or to the
                    // callback.
                    LoginState loginState = (LoginState) this.argument;
                    ResultUtils.throwOnFailure(result);
                    ApiError apiError = loginState.error;
                    Unit done;
                    if (apiError != null) {
                        String message = apiError.message;
                        if (message != null) {
                            AppContextHolder appContextHolder = App.appScope;
                            View view = BooleanHashHelper.inflate(com.evdenia.app.R.layout.toast, null);
                            View textView = view.findViewById(com.evdenia.app.R.id.custom_toast_text);
                            ((TextView) textView).setText(message);
                            Context context = AppContextUtils.appContext();
                            Toast toast = new Toast(context);
                            toast.setView(view);
                            BooleanHashHelper.showToast(toast, 0, 81, 0, 100);
                        }
                        boolean trackerEnabled = AnalyticsTracker.enabled;
                        // The tracked "error" value falls back to "" when the message is null, so
                        // the map never holds null.
                        AnalyticsTracker.track(ScreenRoute.Login, ActionType.ResponseFailed, ScreenName.Login, "sms", ArgsHashing.singletonMap("error", message == null ? "" : message));
                        done = Unit.INSTANCE;
                    } else {
                        // The captcha route carries aidEncrypted and is launched with the launcher
                        // in first from the activity in third. Without a captcha, the callback
                        // proceeds with null.
                        if (loginState.needsCaptcha) {
                            RouteBuilder routeBuilder = (RouteBuilder) RouteBuilder.of("chargespot://login_captcha").withParam("aidEncrypted", loginState.aidEncrypted);
                            routeBuilder.launcher = (ActivityLauncher2) first;
                            routeBuilder.navigate((Activity) third, null);
                        } else {
                            ((LoginCallback) second).proceed(null);
                        }
                        done = Unit.INSTANCE;
                    }
                    return done;
                }
        }
    }

    /**
     * Sets kind 19 directly. The argument order (launcher, activity, callback) maps to first,
     * third and second.
     */
    public ActionCoroutine2(ActivityLauncher2 launcher, Activity activity, LoginCallback loginCallback, Continuation continuation) {
        super(2, continuation);
        kind = 19;
        first = launcher;
        third = activity;
        second = loginCallback;
    }

    /**
     * Overload for captures headed by an Activity: it always stores the Activity in third, so
     * bodies find it in the same slot as with the generic constructor.
     */
    public ActionCoroutine2(Activity activity, Object value, Object value2, Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        third = activity;
        first = value;
        second = value2;
    }

    /**
     * The generic overload stores its three values in order; the caller must match each kind's
     * slot layout.
     */
    public ActionCoroutine2(Object value, Object value2, Object value3, Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        first = value;
        second = value2;
        third = value3;
    }
}
