/*
 * One Function1 class carries four bodies chosen by tag, with six Object slots whose meaning
 * depends on the constructor used. Tag 0 adds an executor's view to its container and starts a
 * task. Tags 1 and 2 build a parent-filling ContainerView and start an async load whose ViewLoader
 * runs on the main executor. The remaining tag reads the JSON in an activity result and either
 * launches a payment request or marks completion. Each body casts the slots back to the types its
 * constructor stored, so slot order and tag must agree.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;

public final class TaggedFunction1 implements Function1 {

    // Picks the body invoke runs; any tag other than 0, 1 and 2 runs the activity result body
    public final byte tag;

    /**
     * Slot roles differ by body: firstCapture is the executor for tag 0, the coroutine scope for
     * tags 1 and 2, and the payment client for tag 3.
     */
    public final Object firstCapture;
    
    public final Object secondCapture;
    
    public final Object thirdCapture;
    
    public final Object fourthCapture;
    
    public final Object fifthCapture;
    
    public final Object sixthCapture;
    
    public TaggedFunction1(
        AsyncTaskExecutor executor,
        Function0 action,
        ResultCallback resultCallback,
        String message,
        ErrorCallback errorCallback,
        Density density
    ) {
        this.tag = (byte)0;
        this.firstCapture = executor;
        this.thirdCapture = action;
        this.fourthCapture = resultCallback;
        this.secondCapture = message;
        this.fifthCapture = errorCallback;
        this.sixthCapture = density;
    }
    
    /**
     * The caller supplies the tag, which must be 1 or 2 for these slots. Body 1 reads thirdCapture
     * as a Context and secondCapture as an Activity, while body 2 reads thirdCapture as a layout
     * scope and secondCapture as a LifecycleOwner, so arguments must be passed in the order the
     * chosen body expects.
     */
    public TaggedFunction1(
        CoroutineScope scope,
        Density density,
        Object panelLoaderLambda,
        Object contextHolder,
        Object dispatcherHolder,
        Object launcher,
        byte capturesPanelLoader 
    ) {
        this.tag = capturesPanelLoader;
        this.firstCapture = scope;
        this.sixthCapture = density;
        this.thirdCapture = panelLoaderLambda;
        this.fourthCapture = contextHolder;
        this.secondCapture = dispatcherHolder;
        this.fifthCapture = launcher;
    }
    
    public TaggedFunction1(
        CardPaymentClient client,
        String fromAccount,
        String phoneNumber,
        String amount,
        MutableState lastLoggedState,
        MutableState completionState
    ) {
        this.tag = (byte)3;
        this.firstCapture = client;
        this.secondCapture = fromAccount;
        this.thirdCapture = phoneNumber;
        this.fourthCapture = amount;
        this.fifthCapture = lastLoggedState;
        this.sixthCapture = completionState;
    }
    

    @Override
    public final Object invoke(Object p1) {
        switch(this.tag) {
            case 0: {

        AsyncTaskExecutor taskExecutor = (AsyncTaskExecutor) this.firstCapture;
        Function0 action = (Function0) this.thirdCapture;
        ResultCallback resultCallback = (ResultCallback) this.fourthCapture;
        String message = (String) this.secondCapture;
        ErrorCallback errorCallback = (ErrorCallback) this.fifthCapture;
        Density density = (Density) this.sixthCapture;

        AsyncResult result = (AsyncResult) p1;

        // The executor's view is added to its container with its stored params before execute
        // runs.
        taskExecutor.container.addView(taskExecutor, taskExecutor.params);

        taskExecutor.execute(action, resultCallback, message, errorCallback, density);

        // Returns a new TaskHandle wrapping the same executor.
        return new TaskHandle(taskExecutor, (byte) 0);

            }
            case 1: {

        CoroutineScope scope = (CoroutineScope) this.firstCapture;
        Density density = (Density) this.sixthCapture;
        Context appContext = (Context) this.thirdCapture;
        BoxWithConstraintsScopeImpl maxSize = (BoxWithConstraintsScopeImpl) this.fourthCapture;
        Activity activity = (Activity) this.secondCapture;
        LifecycleOwner lifecycleOwner = (LifecycleOwner) this.fifthCapture;

        Context ctx = (Context) p1;

        ContainerView targetView = new ContainerView(ctx);

        // -1 for both dimensions is MATCH_PARENT, so the view fills its parent.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(-1, -1);

        targetView.setLayoutParams(params);

        AppConfig config = AppConfig.INSTANCE;

        // The load starts from the view's context; when it completes, the ViewLoader runs on that
        // context's main executor and receives targetView along with the captured values.
        CancellableFuture loadedFuture = AsyncInitializer.loadAsync(ctx);
        ViewLoader callback = new ViewLoader(scope, density, appContext, loadedFuture, targetView, maxSize, activity, lifecycleOwner);
        loadedFuture.attach(callback, ContextCompat.mainExecutor(ctx));

        // The container is returned at once; the loader keeps its own reference to it.
        return targetView;

            }
            case 2: {

        CoroutineScope scope = (CoroutineScope) this.firstCapture;
        Density density = (Density) this.sixthCapture;
        BoxWithConstraintsScopeImpl boxWithConstraintsScope = (BoxWithConstraintsScopeImpl) this.thirdCapture;
        Activity activity = (Activity) this.fourthCapture;
        LifecycleOwner lifecycleOwner = (LifecycleOwner) this.secondCapture;
        MutableState boundsState = (MutableState) this.fifthCapture;

        Context context = (Context) p1;

        ContainerView containerView = new ContainerView(context);

        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(-1, -1);

        containerView.setLayoutParams(params);

        AppConfig config = AppConfig.INSTANCE;

        CancellableFuture loadFuture = AsyncInitializer.loadAsync(context);
        // Same as body 1, except that the ViewLoader takes boundsState instead of an application
        // context.
        ViewLoader viewLoader = new ViewLoader(scope, density, loadFuture, containerView, boxWithConstraintsScope, activity, lifecycleOwner, boundsState);

        loadFuture.attach(viewLoader, ContextCompat.mainExecutor(context));

        return containerView;

            }
            default: {

        CardPaymentClient client = (CardPaymentClient) this.firstCapture;
        String fromAccount = (String) this.secondCapture;
        String phoneNumber = (String) this.thirdCapture;
        String amount = (String) this.fourthCapture;
        MutableState lastLoggedState = (MutableState) this.fifthCapture;
        MutableState completionState = (MutableState) this.sixthCapture;

        ActivityResult result = (ActivityResult) p1;

        // lastLoggedState is set to false first on every result, whatever the outcome.
        lastLoggedState.setValue(false);

        Intent intent = result.data;
        // A result with no intent or no result extra falls through to marking completion.
        if (intent != null) {
            String resultJsonText = intent.getStringExtra("result");

            if (resultJsonText != null) {
                // A parse error is kept as a failure value and then treated as no result
                Object decodeCandidate;
                try {
                    ResultWrapperCompanion companion = ResultWrapper.Companion;
                    // The text is decoded with JsonMapper.DEFAULT and then turned into an object
                    // by JsonElementKt.parse; a Throwable from either step is caught.
                    decodeCandidate = JsonElementKt.parse(JsonMapper.DEFAULT.decode(resultJsonText));
                } catch (Throwable error) {
                    ResultWrapperCompanion companion = ResultWrapper.Companion;
                    decodeCandidate = new ResultFailure(error);
                }

                ApiResult2 root = (ApiResult2) (decodeCandidate instanceof ResultFailure ? null : decodeCandidate);

                String platform = null;
                if (root != null) {
                    // platform is optional: a missing key or a JSON null leaves it null, and the
                    // request still goes ahead.
                    JsonElement platformElement = (JsonElement) root.get("platform");
                    if (platformElement != null) {
                        JsonPrimitive p = JsonElementKt.toPrimitive(platformElement);
                        platform = (p instanceof JsonNull) ? null : p.content();
                    }
                }

                if (root != null) {
                    // data is required: a missing key, a JSON null or a null root all set
                    // completionState to true instead of launching.
                    JsonElement dataElement = (JsonElement) root.get("data");
                    if (dataElement != null) {
                        JsonPrimitive p2 = JsonElementKt.toPrimitive(dataElement);
                        String data = (p2 instanceof JsonNull) ? null : p2.content();

                        if (data != null) {
                            CardPaymentClient clientLocal = client;
                            // The request runs in the client's view-model scope. For a result of
                            // {"platform":"web","data":"abc"} it launches with platform web and
                            // data abc; {"platform":"web"} alone only sets completionState.
                            CoroutineScope scope = RequestConfigurer.getViewModelScope(clientLocal);

                            // Amount, platform, data, account, phone and client are passed in this
                            // order; the constructor's remaining arguments are fixed.
                            PaymentRequest requestObj = new PaymentRequest(
                                amount,
                                platform,
                                data,
                                fromAccount,
                                phoneNumber,
                                clientLocal,
                                null,
                                (byte) 4
                            );

                            Color2.launch(scope, null, null, requestObj, 3);
                        } else {
                            completionState.setValue(true);
                        }
                    } else {
                        completionState.setValue(true);
                    }
                } else {
                    completionState.setValue(true);
                }

                return Unit.INSTANCE;
            }
        }

        completionState.setValue(true);
        return Unit.INSTANCE;

            }
        }
    }
}
