/*
 * Runs one of many small deferred actions, chosen by a byte tag and fed two captured objects, so a
 * single Function0 class can serve as click handler, state updater, route launcher or factory.
 * Each invoke call casts first and second to the types its case expects. Most cases do their work
 * through side effects, such as updating view-model state, launching coroutines, opening routes or
 * finishing an activity, and then return Unit. A few cases return a computed value instead: a
 * content model, a Boolean, a packed position or an executor.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.hardware.camera2.CameraCharacteristics;
import android.net.Uri;
import android.os.Build;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;

/**
 * Holds up to two captured values; invoke switches on tag and casts first and second to that
 * case's types, so a tag paired with the wrong payload types fails with ClassCastException.
 */
public final class ActionLambda implements Function0 {
    /**
     * Selects the case in invoke; values 0 to 21 each have their own case, and any other value
     * falls to the popup-dismissing default.
     */
    public final byte tag;
    /**
     * First captured payload, typed per tag; cases 7 and 18 accept a null here, while most other
     * cases dereference it directly.
     */
    public final Object first;
    /**
     * Second captured payload, typed per tag; cases 5, 7 and 19 accept a null activity here.
     */
    public final Object second;

    @Override
    public final Object invoke() {
        // the tag selects which deferred action this instance runs
        switch (this.tag) {
            // Builds the content model from the derived state's current value and the list's
            // visible index range, both read when invoke runs rather than when the action was
            // created.
            case 0: {
                ComputedState derivedState = (ComputedState) this.first;
                ListScope listScope = (ListScope) this.second;
                StoreState storeState = (StoreState) derivedState.getValue();
                ReducerContext reducerContext = new ReducerContext((IntRange) listScope.layoutState.rangeState.getValue(), storeState);
                return new ContentModel(listScope, storeState, reducerContext);
            }
            // Forwards the captured country code to the callback.
            case 1: {
                ((Function1) this.first).invoke((CountryPhoneCode) this.second);
                return Unit.INSTANCE;
            }
            case 2: {
                ToggleViewModel toggleViewModel = (ToggleViewModel) this.first;
                // Negates the enabled flag from the captured UI state and launches a coroutine in
                // the view-model scope to apply it; the action returns before that coroutine
                // finishes.
                boolean enabled = !((ToggleUiState) this.second).enabled;
                toggleViewModel.getClass();
                CoroutineLauncher.launch(CommonUtils.viewModelScope(toggleViewModel), null, null, new ToggleCoroutine((byte) 1, null, toggleViewModel, enabled), 3);
                return Unit.INSTANCE;
            }
            case 3: {
                ((Function1) this.first).invoke((ServiceModel) this.second);
                return Unit.INSTANCE;
            }
            case 4: {
                Function1 callback = (Function1) this.first;
                SnapshotList snapshotList = (SnapshotList) this.second;
                snapshotList.getClass();
                // Hands the callback the items of the snapshot list's current record, read at
                // invoke time.
                callback.invoke(SnapshotRecords.currentRecord(snapshotList).items);
                return Unit.INSTANCE;
            }
            case 5: {
                ScreenViewModel screenViewModel = (ScreenViewModel) this.first;
                Activity activity = (Activity) this.second;
                MutableUiState stateFlow = screenViewModel.uiState();
                Object value;
                // Compare-and-set loop: it re-reads the state and retries until no other writer
                // has changed it between the read and the swap, so concurrent updates are not
                // lost. The activity is finished only after the new state is published.
                do {
                    value = stateFlow.getValue();
                } while (!stateFlow.compareAndSet(value, ScreenUiState.copy((ScreenUiState) value, null, false, false, false, 11)));
                if (activity != null) {
                    activity.finish();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                ScreenViewModel screenViewModel = (ScreenViewModel) this.first;
                // The toggled value comes from the captured state in second, not from the value
                // read inside the loop, so two invocations holding the same captured state write
                // the same flag.
                boolean optionEnabled = !((ScreenUiState) this.second).optionEnabled;
                MutableUiState stateFlow = screenViewModel.uiState();
                Object value;
                do {
                    value = stateFlow.getValue();
                } while (!stateFlow.compareAndSet(value, ScreenUiState.copy((ScreenUiState) value, null, false, false, optionEnabled, 7)));
                return Unit.INSTANCE;
            }
            // A supplied callback takes priority; the activity is finished only when no callback
            // is given, and when both are null nothing happens.
            case 7: {
                Function0 callback = (Function0) this.first;
                Activity activity = (Activity) this.second;
                if (callback != null) {
                    callback.invoke();
                } else if (activity != null) {
                    activity.finish();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                ((Function1) this.first).invoke((ItemEvent) this.second);
                return Unit.INSTANCE;
            }
            case 9: {
                ActionViewModel actionViewModel = (ActionViewModel) this.first;
                SettableValue visibleState = (SettableValue) this.second;
                actionViewModel.getClass();
                // The coroutine is only launched here; the visible state becomes true right away,
                // before the coroutine runs or completes.
                CoroutineLauncher.launch(CommonUtils.viewModelScope(actionViewModel), null, null, new AppActionCoroutine(2, null, (byte) 12), 3);
                visibleState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 10: {
                SettableValue hiddenState = (SettableValue) this.first;
                SettableValue shownState = (SettableValue) this.second;
                // Hides one flag and then shows the other.
                hiddenState.setValue(Boolean.FALSE);
                shownState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 11: {
                String poiId = (String) this.first;
                String countryId = (String) this.second;
                ((RouteBuilder) ((RouteBuilder) RouteBuilder.of("exampleapp://usage_fee").param("poiId", poiId)).param("countryId", countryId)).open(null, null);
                return Unit.INSTANCE;
            }
            case 12: {
                PaymentViewModel2 paymentViewModel2 = (PaymentViewModel2) this.first;
                ((SettableValue) this.second).setValue(Boolean.TRUE);
                ViewModelCoroutineScope viewModelCoroutineScope = CommonUtils.viewModelScope(paymentViewModel2);
                DefaultDispatcher defaultDispatcher = DispatcherRegistry.defaultDispatcher;
                CoroutineLauncher.launch(viewModelCoroutineScope, DefaultLaunchMode.dispatcher, null, new ChargeFlowCoroutine(paymentViewModel2, null, (byte) 14), 2);
                return Unit.INSTANCE;
            }
            case 13: {
                // true only when the camera reports every requested stream use case
                PaymentProcessor paymentProcessor = (PaymentProcessor) this.first;
                List list = (List) this.second;
                boolean allSupported = false;
                UseCaseConfig useCaseConfig = UseCaseDefaults.config;
                CameraInfoSource cameraInfo = paymentProcessor.cameraInfo;
                cameraInfo.getClass();
                // Stream use cases are queried only on API 33 and later; older devices, a null
                // array and an empty array all leave the result false.
                if (Build.VERSION.SDK_INT >= 33) {
                    CameraCharacteristics.Key key = CameraCharacteristics.SCALER_AVAILABLE_STREAM_USE_CASES;
                    key.getClass();
                    long[] useCases = (long[]) ((CameraInfoReader) cameraInfo).get(key);
                    if (useCases != null && useCases.length != 0) {
                        // The hash set turns each per-stream check into a lookup instead of a scan
                        // of the array.
                        HashSet hashSet = new HashSet();
                        for (long useCase : useCases) {
                            hashSet.add(Long.valueOf(useCase));
                        }
                        // Starts true and turns false at the first requested stream whose use-case
                        // id is missing. For example, a reported set of {1, 3} accepts a list with
                        // ids 1 and 3 but rejects one containing 2. An empty list gives true.
                        allSupported = true;
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            if (!hashSet.contains(Long.valueOf(((OutputStreamConfig) it.next()).streamUseCase.id))) {
                                allSupported = false;
                                break;
                            }
                        }
                    }
                }
                return Boolean.valueOf(allSupported);
            }
            case 14: {
                TaskScope coroutineScope = (TaskScope) this.first;
                Function1 callback = (Function1) this.second;
                // Launches a coroutine that receives the callback on the given task scope, using
                // UNDISPATCHED start mode.
                CoroutineLauncher.launch(coroutineScope, null, StartMode.UNDISPATCHED, new CallbackCoroutine(callback, null, (byte) 0), 1);
                return Unit.INSTANCE;
            }
            case 15: {
                ProcessResult processResult = (ProcessResult) this.first;
                // The high 32 bits of this packed size are used below as the magnifier width.
                long magnifierSize = ((PackedSize) ((SettableValue) this.second).getValue()).packedValue;
                FloatSpec position = processResult.currentPosition();
                // packed x/y pair with both halves unspecified
                long total = 9205357640488583168L;
                // If any of the nested checks fails, total stays at the unspecified value. A
                // position is produced only when a position, non-empty text, a dragged handle and
                // a layout are all available.
                if (position != null) {
                    long positionBits = position.bits;
                    RichText text = processResult.currentText();
                    if (text != null && text.text.length() != 0) {
                        HandleType handle = (HandleType) processResult.draggingHandle.getValue();
                        // Maps the dragged handle to a selection case; no handle gives -1, which
                        // also leaves total unspecified.
                        int i = handle == null ? -1 : SelectionWhenMappings.$SelectionMapping[handle.ordinal()];
                        if (i != -1) {
                            int offset;
                            switch (i) {
                                // Cases 1 and 2 take the offset from the high 32 bits of the
                                // packed selection, case 3 from the low 32 bits.
                                case 1:
                                case 2:
                                    offset = (int) (processResult.currentValue().selection >> 32);
                                    break;
                                case 3:
                                    offset = (int) (processResult.currentValue().selection & 4294967295L);
                                    break;
                                default:
                                    Branches.failNoBranch();
                                    return null;
                            }
                            FieldState layoutPayload = processResult.fieldState;
                            if (layoutPayload != null) {
                                LayoutProxy selectableLayout = layoutPayload.layoutResult();
                                if (selectableLayout != null) {
                                    FieldState fieldState = processResult.fieldState;
                                    if (fieldState != null) {
                                        RichText fieldText = fieldState.textDelegate.text;
                                        if (fieldText != null) {
                                            // The offset is mapped through offsetMapping and
                                            // clamped to 0..text length, so lineForOffset always
                                            // gets an index inside the text.
                                            int clampedOffset = Clamp.clampInt(processResult.offsetMapping.mapOffset(offset), 0, fieldText.text.length());
                                            // X of the drag position in layout coordinates,
                                            // unpacked from the high 32 bits as a float.
                                            float floatBitsToFloat = Float.intBitsToFloat((int) (selectableLayout.toLayoutPosition(positionBits) >> 32));
                                            LayoutResult layoutResult = selectableLayout.result;
                                            ParagraphSet paragraphs = layoutResult.paragraphs;
                                            int line = paragraphs.lineForOffset(clampedOffset);
                                            float lineLeft = layoutResult.lineLeft(line);
                                            float lineRight = layoutResult.lineRight(line);
                                            // Keeps x inside the line; using min and max handles
                                            // lines where lineLeft is greater than lineRight.
                                            float clampedX = Clamp.clampFloat(floatBitsToFloat, Math.min(lineLeft, lineRight), Math.max(lineLeft, lineRight));
                                            if (PackedSize.isEqual(magnifierSize, 0L)
                                                    || !(Math.abs(floatBitsToFloat - clampedX) > ((int) (magnifierSize >> 32)) / 2)) {
                                                float lineTop = paragraphs.lineTop(line);
                                                float centerY = ((paragraphs.lineBottom(line) - lineTop) / 2.0f) + lineTop;
                                                // Centre y is halfway between line top and bottom
                                                // (top 20 and bottom 40 give 30); x and y are
                                                // repacked as raw float bits in the high and low
                                                // halves.
                                                total = ((long) Float.floatToRawIntBits(clampedX) << 32) | (Float.floatToRawIntBits(centerY) & 4294967295L);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return new FloatSpec(total);
            }
            case 16: {
                Range2 range = (Range2) this.first;
                LinkHandler handler = (LinkHandler) this.second;
                LinkTarget target = (LinkTarget) range.item;
                // Only URL targets are opened; other link kinds do nothing.
                if (target instanceof UrlLink) {
                    try {
                        String url = ((UrlLink) target).url;
                        ActivityLinkHandler activityHandler = (ActivityLinkHandler) handler;
                        activityHandler.getClass();
                        try {
                            // Starts a VIEW intent for the URL; if no activity handles it, the
                            // error is rethrown as IllegalArgumentException, which the outer catch
                            // then absorbs.
                            activityHandler.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                        } catch (ActivityNotFoundException e) {
                            throw new IllegalArgumentException(StringUtils2.concat("Can't open ", url, "."), e);
                        }
                    } catch (IllegalArgumentException e) {
                        // a link that cannot be opened is ignored
                    }
                }
                return Unit.INSTANCE;
            }
            case 17: {
                CameraConfigHolder configHolder = (CameraConfigHolder) this.first;
                ResourceRegistry context = (ResourceRegistry) this.second;
                Executor executor = ((ThreadConfig) configHolder.threadConfig).executor;
                // Returns the configured executor when present; otherwise this call creates a
                // one-thread pool and registers a runner wrapping it with the registry as a THREAD
                // resource.
                if (executor == null) {
                    ThreadSpec threadSpec = ThreadSpecs.named(ThreadSpecs.DEFAULT, "CXCP-Camera-E");
                    executor = Executors.newFixedThreadPool(1, new PriorityThreadFactory(-3, threadSpec));
                    executor.getClass();
                    context.register(ResourceKind.THREAD, new TaskRunner4(executor, (byte) 12));
                }
                return executor;
            }
            case 18: {
                Function1 callback = (Function1) this.first;
                String value = (String) this.second;
                // A null callback makes this case a no-op.
                if (callback != null) {
                    callback.invoke(value);
                }
                return Unit.INSTANCE;
            }
            case 19: {
                XenditPaymentInfo xenditPaymentInfo = (XenditPaymentInfo) this.first;
                Activity activity = (Activity) this.second;
                RouteBuilder route = RouteBuilder.of("exampleapp://xendit_qr_code");
                Object encoded;
                // Serialization errors are caught into a failure result; the route then receives a
                // null paymentInfo but still opens, and the activity is still finished.
                try {
                    ResultCompanion companion = Outcome.Companion;
                    Base64Decoder jsonConverter = JsonConverter2.instance;
                    jsonConverter.getClass();
                    encoded = jsonConverter.encode((ModelSerializer) XenditPaymentInfo.Companion.serializer(), xenditPaymentInfo);
                } catch (Throwable e) {
                    ResultCompanion companion = Outcome.Companion;
                    encoded = new ResultFailure(e);
                }
                ((RouteBuilder) ((RouteBuilder) route.param("paymentInfo", (String) (encoded instanceof ResultFailure ? null : encoded))).param("type", "bind")).open(null, null);
                if (activity != null) {
                    activity.finish();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                Function0 callback = (Function0) this.first;
                String route = (String) this.second;
                boolean trackingEnabled = AnalyticsTracker.enabled;
                ScreenRoute screenRoute = ScreenRoute.Rental;
                ActionType actionType = ActionType.Click;
                ScreenName screenName = ScreenName.Rental;
                // The click is tracked before the callback runs, and the captured route is opened
                // last.
                AnalyticsTracker.track(screenRoute, actionType, screenName, "reward_ads_entry", ArgsHashing.params("via", "return_success"));
                callback.invoke();
                RouteBuilder.of(route).open(null, null);
                return Unit.INSTANCE;
            }
            case 21: {
                UsageDetail usageDetail = (UsageDetail) this.first;
                Function0 callback = (Function0) this.second;
                boolean trackingEnabled = AnalyticsTracker.enabled;
                // user_level is the boolean result of comparing the member level with "VIP".
                AnalyticsTracker.track(ScreenRoute.MemberBenefitUse, ActionType.Click, ScreenName.Rental, "member_benefit_use_fixed_billing", ArgsHashing.params("user_level", StringUtils2.areEqual(usageDetail.memberLevel, "VIP")));
                callback.invoke();
                return Unit.INSTANCE;
            }
            // Any tag not matched above dismisses the popup and then notifies the dismiss
            // callback.
            default: {
                PopupController popupController = (PopupController) this.first;
                DismissCallback dismissCallback = (DismissCallback) this.second;
                popupController.dismiss();
                dismissCallback.invoke();
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * General constructor; the caller must pair the tag with payloads of the types that case casts
     * to.
     */
    public ActionLambda(Object obj, Object obj2, byte b) {
        this.tag = b;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Fixes tag 16, the link-opening case: dispatcher supplies the range whose item is the target,
     * and notifier supplies the handler. linkScope is not stored.
     */
    public ActionLambda(LinkScope linkScope, Range2 dispatcher, LinkHandler notifier) {
        this.tag = (byte) 16;
        this.first = dispatcher;
        this.second = notifier;
    }
}
