/*
 * A single Function0 that runs one of many unrelated UI actions, picked by the variant byte fixed
 * at construction, on three captured operands whose types depend on that variant. invoke switches
 * on variant, casts first, second and third to the types that case expects, and returns Unit for
 * side-effect actions or a computed value such as a rectangle, a boolean or an items result for
 * others. The actions cover list paging, bring-into-view layout work, composer state swapping,
 * route navigation with analytics tracking, toasts and clipboard copying. The operands are final,
 * so the same instance can be invoked repeatedly, and every throwable from a case leaves invoke
 * unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.credentials.playservices.controllers.CredentialProviderController;
import androidx.credentials.playservices.controllers.blockstore.createrestorecredential.CredentialProviderCreateRestoreCredentialController;
import androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.CreatePublicKeyCredentialController;

import com.minebex.chargespot.feature.wallet.global.context.GlobalWalletBindContextActivity;
import com.minebex.chargespot.feature.wallet.global.context.GlobalWalletTopUpContextActivity;
import com.minebex.chargespot.feature.wallet.wallet.context.WalletRechargeContextActivity;
import com.minebex.spotapp.base.App;
import com.minebex.spotapp.miniapp.module.InterfaceModule;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;
import kotlinx.coroutines.CoroutineScope;

public final class ActionDispatcher implements Function0 {
    /**
     * Selects the switch case invoke runs: values 0 through 28 each have their own case, and every
     * other byte value falls to the deep-link navigation default.
     */
    public final byte variant;
    /**
     * Operands set once at construction; invoke casts them without checking, so pairing a variant
     * with operands of the wrong types surfaces as a ClassCastException from invoke.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Fixes variant to 6, the case that applies composer changes against the given slot table
     * while the given node is current.
     */
    public ActionDispatcher(Composer composer, ComposeNodeRef composeNodeRef, SlotTable slotTable, ComposeScope scope) {
        this.variant = 6;
        this.first = composer;
        this.second = composeNodeRef;
        this.third = slotTable;
    }

    /**
     * General constructor: the caller must pair b with operands of exactly the types that case
     * casts first, second and third to, in that order.
     */
    public ActionDispatcher(Object obj, Object obj2, Object obj3, byte b) {
        this.variant = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object invoke() {
        try {
            // Locals shared across cases: z is the boolean returned by case 9, uri the intent data
            // of case 14, integer the key found in case 15, and result the value for cases that
            // compute one.
            boolean z = true;
            Integer integer = null;
            Uri uri = null;
            Object result = null;
            switch (this.variant) {
                case 0: {
                    List gradient = (ColorGradient) this.first;
                    Function0 onStart = (Function0) this.second;
                    CounterState counterState = (CounterState) this.third;
                    // Advances the counter one step per call until it equals the last index of the
                    // list, then tracks the start click and runs onStart instead of incrementing.
                    // With a list of three, the first call moves the count from 0 to 1, the second
                    // from 1 to 2, and the third, at count 2, fires onStart.
                    if (counterState.getCount() == gradient.size() - 1) {
                        boolean enabled = Logger4.enabled;
                        Logger4.track(ScreenRoute.RewardAds, ActionType.Click, ScreenName.RewardAds, "ads_start", null, 16);
                        onStart.invoke();
                    } else {
                        counterState.setCount(counterState.getCount() + 1);
                    }
                    return Unit.INSTANCE;
                }
                case 1: {
                    BringIntoViewHelper helper = (BringIntoViewHelper) this.first;
                    // Gets the second operand's rectangle in the helper's coordinates; a null
                    // rectangle skips the destination computation, and the case returns null.
                    FloatRect rect = BringIntoViewHelper.calculateSubfromRect(helper, (ComposeView) this.second, (TaggedTask) this.third);
                    if (rect != null) {
                        LayoutState layoutState = helper.layoutState;
                        // A packed coordinates size still equal to -1L is treated by the fail
                        // message as use before the parents are placed, and it is checked before
                        // any destination is computed.
                        if (PackedSize.isEqual(layoutState.coordinatesSize, -1L)) {
                            StateChecks.fail("Expected BringIntoViewRequester to not be used before parents are placed.");
                        }
                        // Flipping the sign bits of both packed halves negates the offset
                        result = rect.translate(layoutState.computeDestination(rect, layoutState.containerSize(), 0L) ^ 0x8000000080000000L);
                    }
                    return result;
                }
                case 2: {
                    LayoutState layoutState = (LayoutState) this.first;
                    OffsetRef offsetRef = (OffsetRef) this.second;
                    LayoutScope layoutScope = (LayoutScope) this.third;
                    RequestList requestList = layoutState.requests;
                    // Drains pending requests from the end of the list. A request whose bounds are
                    // null or already intersect the visible area is removed, and its continuation
                    // is resumed with Unit. The loop stops at the first request from the end whose
                    // bounds lie outside, or when the list is empty.
                    while (true) {
                        MutableVector mutableVector = requestList.entries;
                        int size = mutableVector.size;
                        if (size == 0) {
                            break;
                        }
                        if (size == 0) {
                            ArrayExceptions.throwEmpty("MutableVector is empty.");
                            return result;
                        }
                        size--;
                        // Peeks at the last entry without removing it, so a request that is still
                        // outside stays queued for a later pass.
                        FloatRect floatRect = (FloatRect) ((RequestEntry) mutableVector.content[size]).boundsProvider.invoke();
                        if (floatRect == null ? false : !LayoutState.intersects(layoutState, floatRect, 0L, 0L, 3)) {
                            break;
                        }
                        MutableVector mutableVector2 = requestList.entries;
                        PendingContinuation continuation = ((RequestEntry) mutableVector2.removeAt(mutableVector2.size - 1)).continuation;
                        Unit unit = Unit.INSTANCE;
                        OutcomeCompanion companion = Outcome.COMPANION;
                        continuation.resumeWith(unit);
                    }
                    // Clears the dirty flag only when the current bounds are non-null and
                    // intersect; otherwise it stays set for the next invocation.
                    if (layoutState.dirty) {
                        FloatRect floatRect = (FloatRect) layoutState.boundsSupplier.invoke();
                        if (floatRect != null && LayoutState.intersects(layoutState, floatRect, 0L, 0L, 3)) {
                            layoutState.dirty = false;
                        }
                    }
                    // The new offset is written into the shared reference only after the queue has
                    // been drained, so callers read it through offsetRef, not through the Unit
                    // return value.
                    offsetRef.value = layoutState.computeOffset(layoutScope, 0L);
                    result = Unit.INSTANCE;
                    return result;
                }
                case 3:
                    // Cases 3 to 5 hand the executor, callback and request to the credential
                    // controllers' own lambdas and return whatever those return.
                    return CreatePublicKeyCredentialController.$r8$lambda$DBCHD8NI2Uy6ofqKR01l45B4FoY((Executor) this.first, (Callback) this.second, (CreateRequest) this.third);
                case 4:
                    return CredentialProviderController.$r8$lambda$79ayB0QihD1PtURqqgQNUCNY1mI((Executor) this.first, (Callback) this.second, this.third);
                case 5:
                    return CredentialProviderCreateRestoreCredentialController.$r8$lambda$V4druqlY_hhCgN7H_7gBE_CCd2E((Executor) this.first, (Callback) this.second, (RestoreRequest) this.third);
                case 6: {
                    Composer composer = (Composer) this.first;
                    ComposeNodeRef composeNodeRef = (ComposeNodeRef) this.second;
                    SlotTable slotTable = (SlotTable) this.third;
                    // Moves the composer onto another node and slot table for one applyChanges
                    // call. Each saved value is restored in its own finally block, in reverse
                    // order of saving. So even when applyChanges throws, the node, slot table,
                    // offsets, keys and skip flag end up as they were before the call.
                    GuardState guardState = composer.guard;
                    ComposeNodeRef composeNodeRef2 = guardState.node;
                    try {
                        guardState.node = composeNodeRef;
                        SlotTable slotTable2 = composer.slotTable;
                        int[] iArr = composer.offsets;
                        IntKeyMap intKeyMap = composer.keys;
                        // Offsets and keys go with the current slot table, so they are nulled
                        // while the other table is active and restored together with it.
                        composer.offsets = null;
                        composer.keys = null;
                        try {
                            composer.slotTable = slotTable;
                            boolean skipFlag = guardState.skipFlag;
                            try {
                                // The skip flag is held false for the duration of applyChanges and
                                // then reset to the caller's value.
                                guardState.skipFlag = false;
                                composer.applyChanges(null, null);
                            } finally {
                                guardState.skipFlag = skipFlag;
                            }
                            return Unit.INSTANCE;
                        } finally {
                            composer.slotTable = slotTable2;
                            composer.offsets = iArr;
                            composer.keys = intKeyMap;
                        }
                    } finally {
                        guardState.node = composeNodeRef2;
                    }
                }
                case 7: {
                    String url = (String) this.first;
                    GlobalWalletBindContextActivity activity = (GlobalWalletBindContextActivity) this.second;
                    ResultDismisser resultDismisser = (ResultDismisser) this.third;
                    int stability = GlobalWalletBindContextActivity.stability;
                    // Opens the URL tagged source=wallet, with the activity's result launcher
                    // attached to the route, and dismisses only after navigation has been started.
                    RouteBuilder builder = (RouteBuilder) RouteBuilder.of(url).with("source", "wallet");
                    builder.launcher = activity.resultLauncher;
                    builder.navigate(activity, null);
                    resultDismisser.dismiss();
                    return Unit.INSTANCE;
                }
                case 8: {
                    ResultDismisser resultDismisser = (ResultDismisser) this.first;
                    String url = (String) this.second;
                    GlobalWalletTopUpContextActivity activity = (GlobalWalletTopUpContextActivity) this.third;
                    int stability = GlobalWalletTopUpContextActivity.stability;
                    // Same navigation as case 7, but the dismiss comes first; the operand order
                    // also differs, with the dismisser first and the activity third.
                    resultDismisser.dismiss();
                    RouteBuilder builder = (RouteBuilder) RouteBuilder.of(url).with("source", "wallet");
                    builder.launcher = activity.resultLauncher;
                    builder.navigate(activity, null);
                    return Unit.INSTANCE;
                }
                case 9: {
                    String str = (String) this.first;
                    String str2 = (String) this.second;
                    ProfileUiState2 profileUiState2 = (ProfileUiState2) this.third;
                    // Returns true only when both strings are non-empty and the items list exists
                    // and holds an element whose selected flag is set. For example, two non-empty
                    // strings with items [unselected, selected] give true, while a null list or
                    // any empty string gives false.
                    if (str.length() > 0 && str2.length() > 0) {
                        Iterable iterable = profileUiState2.items;
                        if (iterable != null) {
                            for (Object next : iterable) {
                                if (((CouponPricingResult) next).selected) {
                                    result = next;
                                    break;
                                }
                            }
                            result = (CouponPricingResult) result;
                        }
                        if (result == null) {
                            z = false;
                        }
                    } else {
                        z = false;
                    }
                    return z;
                }
                case 10:
                    return InterfaceModule.transformCouponList((InterfaceModule) this.first, (CouponRequest) this.second, (CoroutineRef) this.third);
                case 11: {
                    State state = (State) this.first;
                    ControlState controlState = (ControlState) this.second;
                    IndexBox indexBox = (IndexBox) this.third;
                    RangeValue value = (RangeValue) state.getValue();
                    // The allowed integer range and the state's current value are both read at
                    // invoke time, so each call builds the interaction from the latest values.
                    IntRange intRange = (IntRange) controlState.settings.range.getValue();
                    RangeInfo rangeInfo = new RangeInfo(intRange, value);
                    return new RangeInteraction(controlState, value, indexBox, rangeInfo);
                }
                case 12: {
                    Function2 function2 = (Function2) this.first;
                    CoroutineRef coroutineRef = (CoroutineRef) this.second;
                    LookaheadCapablePlaceable lookaheadCapablePlaceable = (LookaheadCapablePlaceable) this.third;
                    // Gets or lazily creates the registry on the wrapper held in the reference,
                    // then gets or creates the LookaheadState for this placeable, so repeated
                    // calls for the same placeable reuse one state object.
                    LayoutNodeWrapper layoutNodeWrapper = (LayoutNodeWrapper) coroutineRef.value;
                    StateRegistry stateRegistry = layoutNodeWrapper.registry;
                    if (stateRegistry == null) {
                        long[] emptyMetadata = HashDefaults.emptyMetadata;
                        stateRegistry = new StateRegistry();
                        layoutNodeWrapper.registry = stateRegistry;
                    }
                    Object obj4 = stateRegistry.get(lookaheadCapablePlaceable);
                    if (obj4 == null) {
                        obj4 = new LookaheadState(layoutNodeWrapper, lookaheadCapablePlaceable);
                        stateRegistry.put(lookaheadCapablePlaceable, obj4);
                    }
                    LookaheadState lookaheadState = (LookaheadState) obj4;
                    // The pending flag is cleared before the callback runs, so the callback
                    // already sees it as false.
                    lookaheadState.pending = false;
                    function2.invoke(lookaheadState, lookaheadCapablePlaceable);
                    return Unit.INSTANCE;
                }
                case 13: {
                    CoroutineScope scope = (CoroutineScope) this.first;
                    Activity activity = (Activity) this.second;
                    MapPositionInfo positionInfo = (MapPositionInfo) this.third;
                    // Starts the position task in the given scope before finishing the activity; a
                    // null activity only skips the finish.
                    CoroutineLauncher.launch(scope, null, null, new SuspendAction(positionInfo, null, (byte) 28), 3);
                    if (activity != null) {
                        activity.finish();
                    }
                    return Unit.INSTANCE;
                }
                case 14: {
                    MyNumberState myNumberState = (MyNumberState) this.first;
                    MyNumberActions actions = (MyNumberActions) this.second;
                    Activity activity = (Activity) this.third;
                    boolean enabled = Logger4.enabled;
                    Logger4.track(ScreenRoute.MyNumberCard, ActionType.Click, ScreenName.MyNumberCard, "my_number_card_entry_click", null, 16);
                    MyNumberConfig config = myNumberState.config;
                    Unit outcome;
                    // An enabled but unregistered card shows the dialog. Every other combination
                    // opens the configured entry URL in a VIEW intent, and a null URL leaves the
                    // intent's data null.
                    if (!config.registered && config.enabled) {
                        actions.setDialogVisible(true);
                        outcome = Unit.INSTANCE;
                    } else {
                        String entryUrl = config.entryUrl;
                        if (entryUrl != null) {
                            uri = Uri.parse(entryUrl);
                        }
                        Intent intent = new Intent("android.intent.action.VIEW", uri);
                        // Any Throwable from startActivity, such as having no handler for the
                        // intent, is caught and dropped so the click still returns Unit; a null
                        // activity starts nothing.
                        try {
                            OutcomeCompanion companion = Outcome.COMPANION;
                            if (activity != null) {
                                activity.startActivity(intent);
                            }
                        } catch (Throwable e) {
                            OutcomeCompanion companion = Outcome.COMPANION;
                        }
                        outcome = Unit.INSTANCE;
                    }
                    return outcome;
                }
                case 15: {
                    ScrollAnchor anchor = (ScrollAnchor) this.first;
                    ComposeSlots composeSlots = (ComposeSlots) this.second;
                    ComposeMovableState composeMovableState = (ComposeMovableState) this.third;
                    // Scrolls by the anchor's index minus the current offset; for example, index
                    // 12 with offset 5 scrolls by 7. A null anchor skips scrolling.
                    if (anchor != null) {
                        composeSlots.scrollBy(composeSlots.indexOf(anchor) - composeSlots.offset);
                    }
                    // Collects the items at the current offset; the key of the last one is used to
                    // fetch further items, and an empty result leaves that key null.
                    List findItems = SlotUtils.findItems(composeSlots, null, composeSlots.offset, null);
                    SourceEntry sourceEntry = (SourceEntry) CollectionsKt.lastOrNull(findItems);
                    if (sourceEntry != null) {
                        integer = sourceEntry.key;
                        result = integer;
                    }
                    List items = composeMovableState.getItems(integer);
                    // When a key was found and the fetch returned items, the first fetched item is
                    // rebuilt with the same index and value but carrying that key, and the rest
                    // follow unchanged.
                    if (result != null && !items.isEmpty()) {
                        SourceEntry sourceEntry2 = (SourceEntry) CollectionsKt.first(items);
                        List rest = CollectionsKt.drop((Iterable) items, 1);
                        int index = sourceEntry2.index;
                        SourceValue value = sourceEntry2.value;
                        items = CollectionsKt.plus((Collection) SingletonLists.singletonList(new SourceEntry(index, value, integer)), (Iterable) rest);
                    }
                    // The result is the found items followed by the fetched ones, paired with
                    // whether the state reports more to load.
                    ArrayList combined = (ArrayList) CollectionsKt.plus((Collection) findItems, (Iterable) items);
                    boolean hasMore = composeMovableState.hasMore();
                    return new ItemsResult(combined, hasMore);
                }
                case 16: {
                    ProductInfo productInfo = (ProductInfo) this.first;
                    CouponController couponController = (CouponController) this.second;
                    SettableValue settableValue = (SettableValue) this.third;
                    // A product flagged isUnUserBalance only sets the shared value to true; a null
                    // product or one without the flag starts the controller task instead.
                    if (productInfo != null && productInfo.isUnUserBalance) {
                        settableValue.setValue(Boolean.TRUE);
                    } else {
                        CoroutineLauncher.launch(ScopeProvider.scopeOf(couponController), null, null, new ControllerTask(1, couponController, null), 3);
                    }
                    return Unit.INSTANCE;
                }
                case 17: {
                    Context context = (Context) this.first;
                    AgreementViewModel agreementViewModel = (AgreementViewModel) this.second;
                    Unit outcome;
                    // When the agreement value is false, a toast asks the user to tick it and
                    // nothing is submitted; only a true value launches the agreement task.
                    if (!(Boolean) ((SettableValue) this.third).getValue()) {
                        String string = context.getString(com.evdenia.app.R.string.please_tick_the_user_agreement);
                        if (string != null) {
                            AppScope appScope = App.appScope;
                            // Inflates the shared toast layout, puts the message in its text view
                            // and shows the toast with fixed gravity and offsets through the
                            // helper; case 25 repeats the same steps.
                            View view = BooleanHashHelper.inflate(com.evdenia.app.R.layout.toast, null);
                            View textView = view.findViewById(com.evdenia.app.R.id.custom_toast_text);
                            ((TextView) textView).setText(string);
                            Context appContext = AppContextUtils.getContext();
                            Toast toast = new Toast(appContext);
                            toast.setView(view);
                            BooleanHashHelper.showWithGravity(toast, 0, 81, 0, 100);
                        }
                        outcome = Unit.INSTANCE;
                    } else {
                        CoroutineLauncher.launch(ScopeProvider.scopeOf(agreementViewModel), null, null, new AgreementTask(agreementViewModel, null, (byte) 2), 3);
                        outcome = Unit.INSTANCE;
                    }
                    return outcome;
                }
                case 18: {
                    CoroutineScope scope = (CoroutineScope) this.first;
                    Activity activity = (Activity) this.second;
                    SettableValue settableValue = (SettableValue) this.third;
                    CoroutineLauncher.launch(scope, null, null, new ActivityAction(activity, settableValue, null, (byte) 1), 3);
                    return Unit.INSTANCE;
                }
                case 19: {
                    PaymentViewModel2 paymentViewModel = (PaymentViewModel2) this.first;
                    Activity activity = (Activity) this.second;
                    ValueSource valueSource = (SettableValue) this.third;
                    // Clears the processing flag first, then opens the phone verification route
                    // with type update_verify. Each phone field is read from the current response
                    // and passed as null when no response is set.
                    paymentViewModel.setProcessing(false);
                    RouteBuilder builder = (RouteBuilder) RouteBuilder.of("chargespot://login_verifyphone").with("type", "update_verify");
                    ListingResponse listingResponse = (ListingResponse) valueSource.getValue();
                    RouteBuilder with = (RouteBuilder) builder.with("phoneNum", listingResponse != null ? listingResponse.phoneNumber : null);
                    ListingResponse listingResponse2 = (ListingResponse) valueSource.getValue();
                    RouteBuilder with2 = (RouteBuilder) with.with("countryCallingCode", listingResponse2 != null ? listingResponse2.countryCallingCode : null);
                    ListingResponse listingResponse3 = (ListingResponse) valueSource.getValue();
                    ((RouteBuilder) with2.with("codeCountry", listingResponse3 != null ? listingResponse3.countryCode : null)).navigate(activity, null);
                    return Unit.INSTANCE;
                }
                case 20: {
                    MenuItem2 menuItem = (MenuItem2) this.first;
                    ActivityLauncher2 launcher = (ActivityLauncher2) this.second;
                    Activity activity = (Activity) this.third;
                    RouteBuilder builder2 = RouteBuilder.of(menuItem.path);
                    builder2.launcher = launcher;
                    builder2.navigate(activity, null);
                    return Unit.INSTANCE;
                }
                case 21: {
                    PaymentInfo paymentInfo = (PaymentInfo) this.first;
                    ActivityLauncher2 launcher = (ActivityLauncher2) this.second;
                    Activity activity = (Activity) this.third;
                    RouteBuilder builder3 = (RouteBuilder) RouteBuilder.of("chargespot://join_business_member").with("companyId", paymentInfo.companyId);
                    builder3.launcher = launcher;
                    builder3.navigate(activity, null);
                    return Unit.INSTANCE;
                }
                case 22: {
                    CabinetState cabinetState = (CabinetState) this.first;
                    ActivityLauncher2 launcher = (ActivityLauncher2) this.second;
                    Activity activity = (Activity) this.third;
                    boolean enabled = Logger4.enabled;
                    Logger4.track(ScreenRoute.Rental, ActionType.Click, ScreenName.Rental, "normaluser_use_coupon", null, 16);
                    // Passes 1 as the serviceId argument, the cabinet's businessId and the default
                    // coupon id, which is null when the cabinet has no default coupon.
                    RouteBuilder with3 = (RouteBuilder) ((RouteBuilder) RouteBuilder.of("chargespot://couponusing").withArgument(1, "serviceId")).with("businessId", cabinetState.businessId);
                    OccupiedCoupons occupiedCoupons = cabinetState.defaultCoupon;
                    RouteBuilder with4 = (RouteBuilder) with3.with("defaultCouponId", occupiedCoupons != null ? occupiedCoupons.couponId : null);
                    with4.launcher = launcher;
                    with4.navigate(activity, null);
                    return Unit.INSTANCE;
                }
                case 23: {
                    RentalViewModel rentalViewModel = (RentalViewModel) this.first;
                    ApiBanner apiBanner = (ApiBanner) this.second;
                    CabinetState cabinetState = (CabinetState) this.third;
                    // Unchecks the rental option before opening the banner URL tagged with source
                    // rental and the cabinet's business id.
                    rentalViewModel.setChecked(false);
                    ((RouteBuilder) ((RouteBuilder) RouteBuilder.of(apiBanner.url).with("source", "rental")).with("businessId", cabinetState.businessId)).navigate(null, null);
                    return Unit.INSTANCE;
                }
                case 24:
                    ShareUtil.share((Context) this.first, (ShareTarget) this.second, (ShareContent) this.third);
                    return Unit.INSTANCE;
                case 25: {
                    ControllerHost controllerHost = (ControllerHost) this.first;
                    Context context = (Context) this.second;
                    UsageDetail usageDetail = (UsageDetail) this.third;
                    ((ViewController) controllerHost).setVisibility(0);
                    String string2 = context.getString(com.evdenia.app.R.string.order_id);
                    // Each value is null when there is no usage detail; the duration is formatted
                    // only when useTime is present.
                    String str3 = usageDetail != null ? usageDetail.orderNo : null;
                    String string4 = context.getString(com.evdenia.app.R.string.length_of_usage);
                    Number useTime;
                    String format;
                    if (usageDetail != null && (useTime = usageDetail.useTime) != null) {
                        format = DurationFormatter.format(useTime.intValue());
                    } else {
                        format = null;
                    }
                    String string5 = context.getString(com.evdenia.app.R.string.power_bank_sn);
                    String str4 = usageDetail != null ? usageDetail.powerNo : null;
                    String string6 = context.getString(com.evdenia.app.R.string.rental_time_usage);
                    String str5 = usageDetail != null ? usageDetail.lendTime : null;
                    String string7 = context.getString(com.evdenia.app.R.string.rental_location);
                    String str6 = usageDetail != null ? usageDetail.lendBusinessName : null;
                    String string8 = context.getString(com.evdenia.app.R.string.return_time);
                    String str7 = usageDetail != null ? usageDetail.returnTime : null;
                    String string9 = context.getString(com.evdenia.app.R.string.return_location);
                    String str8 = usageDetail != null ? usageDetail.returnBusinessName : null;
                    // Builds one line per field in the form label, fullwidth colon, value,
                    // newline. The order is order id, usage length, power bank number, rental
                    // time, rental location, return time and return location. Each
                    // TextJoin.appendAll call finishes one value line and starts the next label.
                    StringBuilder m2 = new StringBuilder();
                    m2.append(string2);
                    m2.append("\uff1a");
                    m2.append(str3);
                    m2.append("\n");
                    m2.append(string4);
                    TextJoin.appendAll(m2, "\uff1a", format, "\n", string5);
                    TextJoin.appendAll(m2, "\uff1a", str4, "\n", string6);
                    TextJoin.appendAll(m2, "\uff1a", str5, "\n", string7);
                    TextJoin.appendAll(m2, "\uff1a", str6, "\n", string8);
                    TextJoin.appendAll(m2, "\uff1a", str7, "\n", string9);
                    String sb = TextJoin.appendLast(m2, "\uff1a", str8, "\n");
                    AppScope appScope = App.appScope;
                    // Copies the text as a plain clip labelled content through the application
                    // context; when there is no clipboard service the copy is skipped, but the
                    // copied toast is still shown.
                    ClipboardManager clipboardManager = AppContextUtils.getContext().getSystemService(ClipboardManager.class);
                    if (clipboardManager != null) {
                        clipboardManager.setPrimaryClip(ClipData.newPlainText("content", sb));
                    }
                    String string3 = AppContextUtils.getContext().getString(com.evdenia.app.R.string.copied);
                    if (string3 != null) {
                        View view2 = BooleanHashHelper.inflate(com.evdenia.app.R.layout.toast, null);
                        View textView = view2.findViewById(com.evdenia.app.R.id.custom_toast_text);
                        ((TextView) textView).setText(string3);
                        Context appContext = AppContextUtils.getContext();
                        Toast toast = new Toast(appContext);
                        toast.setView(view2);
                        BooleanHashHelper.showWithGravity(toast, 0, 81, 0, 100);
                    }
                    return Unit.INSTANCE;
                }
                case 26: {
                    ModeHolder modeHolder = (ModeHolder) this.first;
                    ModeLauncher modeLauncher = (ModeLauncher) this.second;
                    ModeCallback modeCallback = (ModeCallback) this.third;
                    ConfigValue holderConfig;
                    // Uses the holder's config only when its state reports ready; otherwise the
                    // config stays null and the final launch gets mode 0.
                    if (((ReadyState) modeHolder.state.getValue()).isReady()) {
                        holderConfig = modeHolder.currentConfig();
                    } else {
                        holderConfig = null;
                    }
                    Integer num3;
                    if (holderConfig != null) {
                        int defaultMode = holderConfig.mode;
                        Object companion = ModeResolver.COMPANION;
                        // Looks up the stored mode under MODE_KEY with the config's own mode as
                        // the default, and falls back to that default again if the store returns
                        // null.
                        ConfigStore store = holderConfig.source.store;
                        new ModeResolver(store);
                        Integer boxedMode = defaultMode;
                        num3 = (Integer) store.get(ModeResolver.MODE_KEY, boxedMode);
                        if (num3 == null) {
                            num3 = defaultMode;
                        }
                    } else {
                        num3 = null;
                    }
                    int mode;
                    if (holderConfig != null) {
                        if (num3 != null) {
                            // Stored values 1 and 0 launch straight away with that mode; any other
                            // stored value, for example 7, reaches the final launch as a custom
                            // mode 7.
                            if (num3.intValue() == 1) {
                                mode = 1;
                                return modeLauncher.launch(mode, holderConfig, false, modeCallback, (Map) modeHolder.extras.getValue());
                            }
                            if (num3.intValue() == 0) {
                                mode = 0;
                                return modeLauncher.launch(mode, holderConfig, false, modeCallback, (Map) modeHolder.extras.getValue());
                            }
                        }
                        mode = num3;
                        if (mode == 0 || mode == 1) {
                            Log.e("CXCP", "Custom operating mode " + mode + " conflicts with standard modes");
                            CastErrors.unexpectedType("kotlin.Unit");
                            return result;
                        }
                    } else {
                        mode = 0;
                    }
                    // Every launch passes false as the third argument and the holder's current
                    // extras map.
                    result = modeLauncher.launch(mode, holderConfig, false, modeCallback, (Map) modeHolder.extras.getValue());
                    return result;
                }
                case 27: {
                    ResultDismisser resultDismisser = (ResultDismisser) this.first;
                    WalletRechargeContextActivity walletRechargeContextActivity = (WalletRechargeContextActivity) this.second;
                    ApiResult apiResult = (ApiResult) this.third;
                    // Dismisses, returns RESULT_OK (-1) with a fresh intent and finishes the
                    // activity before trying to open the top-up page.
                    resultDismisser.dismiss();
                    Intent intent = new Intent();
                    walletRechargeContextActivity.getIntent().putExtra("result", false);
                    walletRechargeContextActivity.setResult(-1, intent);
                    walletRechargeContextActivity.finish();
                    ApiError apiError = apiResult.error;
                    if (apiError != null) {
                        Map map = apiError.params;
                        if (map != null) {
                            // The top-up URL is read from the error's params under topUpUrl;
                            // without an error or params, result stays null.
                            result = map.get("topUpUrl");
                        }
                    }
                    Uri topUpUri = Uri.parse(String.valueOf(result));
                    Intent viewIntent = new Intent("android.intent.action.VIEW", topUpUri);
                    // Failure to start the VIEW intent is caught and dropped; the activity has
                    // already been finished either way.
                    try {
                        OutcomeCompanion companion = Outcome.COMPANION;
                        walletRechargeContextActivity.startActivity(viewIntent);
                    } catch (Throwable e) {
                        OutcomeCompanion companion = Outcome.COMPANION;
                    }
                    return Unit.INSTANCE;
                }
                case 28: {
                    UnpaidBill unpaidBill = (UnpaidBill) this.first;
                    ActivityLauncher2 launcher = (ActivityLauncher2) this.second;
                    Activity activity = (Activity) this.third;
                    // Opens the bill's route with its rental order number as paymentId and its
                    // product id as serviceId, through the given launcher.
                    RouteBuilder builder4 = (RouteBuilder) ((RouteBuilder) RouteBuilder.of(unpaidBill.route).with("paymentId", unpaidBill.rentalOrderNum)).with("serviceId", unpaidBill.productId);
                    builder4.launcher = launcher;
                    builder4.navigate(activity, null);
                    return Unit.INSTANCE;
                }
                default: {
                    // Every variant value without its own case treats the operands as a deep link,
                    // a launcher and an activity, and opens the link's path.
                    DeepLink deepLink = (DeepLink) this.first;
                    ActivityLauncher2 launcher = (ActivityLauncher2) this.second;
                    Activity activity = (Activity) this.third;
                    RouteBuilder builder5 = RouteBuilder.of(deepLink.path);
                    builder5.launcher = launcher;
                    builder5.navigate(activity, null);
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Every throwable from a case, including a ClassCastException from a variant and
            // operand mismatch, reaches the caller as thrown.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from callees without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
