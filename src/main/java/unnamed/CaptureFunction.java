/*
 * Fits many different Compose screen and row calls into one two-argument function type: a byte
 * kind picks one branch of invoke, and three captured objects supply that branch's arguments. Most
 * branches take the first invoke argument as the Composer, cast the captured objects to the
 * callee's parameter types and forward them with a fixed changed-flags value, returning Unit.
 * Kinds 19 and 21 lay out their content inline instead, opening layout nodes on the Composer and
 * closing them in nesting order. Kind 16 is not composable at all and feeds a scroll delta into a
 * ScrollScope. Callers must pair each kind with captured values of the types that branch casts to.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.gestures.ScrollScope;

import android.content.Context;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.ImmutableList;

// Several composable lambda bodies merged into one class; kind selects which body runs.
public final class CaptureFunction implements Function2 {
    /**
     * Branch selector for invoke. Values 0 through 25 pick the explicit cases; any other byte
     * value, negative ones included, runs the default PassPlanScreen branch.
     */
    public final byte kind;
    /**
     * Captured arguments whose real types depend on kind. invoke casts them per branch, so a
     * pairing that does not match the kind only fails, with ClassCastException, when the function
     * is invoked.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The int parameter is accepted but never stored, so this leaves the object in the same state
     * as the other constructor with the arguments reordered.
     */
    public CaptureFunction(byte kind, int ignored, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public CaptureFunction(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * For every kind except 16, obj is the Composer and obj2 the Integer changed flags passed in
     * by the caller. Each branch casts the three captured fields and calls one composable, except
     * 19 and 21, which emit their own nodes.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Node factory handed to createNode when kinds 19 and 21 insert a layout node for the
        // first time; no other branch uses it.
        Function0 codecFactory = UiNodes.CONSTRUCTOR;
        // The fields are copied to locals once: obj6 is first, obj5 is second and obj4 is third,
        // which is the mapping every branch below relies on.
        Object obj4 = this.third;
        Object obj5 = this.second;
        Object obj6 = this.first;
        switch (this.kind) {
            case 0:
                // In this and every other pass-through case, the incoming Integer in obj2 is only
                // cast, which throws if it is not an Integer, and its value is dropped. The callee
                // gets a fixed changedFlags value instead.
                Composer composer = (Composer) obj;
                Modifier contextElement = (Modifier) obj6;
                ConsentStateHolder consentStateHolder = (ConsentStateHolder) obj5;
                MembershipInfo membershipInfo = (MembershipInfo) obj4;
                ((Integer) obj2).getClass();
                SpotScreenUi.showSpotScreen(contextElement, consentStateHolder, membershipInfo, composer, ComposeStateFlowKt.changedFlags(1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                Modifier contextElement2 = (Modifier) obj6;
                MerchantCouponBanner merchantCouponBanner = (MerchantCouponBanner) obj5;
                Function0 function0 = (Function0) obj4;
                ((Integer) obj2).getClass();
                // This branch, like kinds 5, 6, 23 and 25, passes changedFlags(7), while the
                // screen-level kinds pass changedFlags(1). The result is forwarded to the callee
                // as its flags argument.
                MerchantCouponBannerKt.MerchantCouponBanner(contextElement2, merchantCouponBanner, function0, composer2, ComposeStateFlowKt.changedFlags(7));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                Modifier contextElement3 = (Modifier) obj6;
                CouponDetailViewModel emailRepository = (CouponDetailViewModel) obj5;
                Coupon userAccount = (Coupon) obj4;
                ((Integer) obj2).getClass();
                CouponUiKt.showCouponScreen(contextElement3, emailRepository, userAccount, composer3, ComposeStateFlowKt.changedFlags(1));
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                Modifier contextElement4 = (Modifier) obj6;
                PassPlanViewModel passPlanViewModel = (PassPlanViewModel) obj5;
                Settings2 settings2 = (Settings2) obj4;
                ((Integer) obj2).getClass();
                PassPlanUiKt.PassPlanContent(contextElement4, passPlanViewModel, settings2, composer4, ComposeStateFlowKt.changedFlags(1));
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                // Unlike most kinds, first is a String here rather than a Modifier.
                String str = (String) obj6;
                MynaCardViewModel mynaCardState = (MynaCardViewModel) obj5;
                MynaCardState mynaCardActions = (MynaCardState) obj4;
                ((Integer) obj2).getClass();
                MynaCardUi.MynaCardScreen(str, mynaCardState, mynaCardActions, composer5, ComposeStateFlowKt.changedFlags(1));
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                Modifier contextElement5 = (Modifier) obj6;
                RentalType passBenefit = (RentalType) obj5;
                String str2 = (String) obj4;
                ((Integer) obj2).getClass();
                PassScreensKt.BenefitRow(contextElement5, passBenefit, str2, composer6, ComposeStateFlowKt.changedFlags(7));
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                Modifier contextElement6 = (Modifier) obj6;
                ProductInfo productInfo = (ProductInfo) obj5;
                Function0 function02 = (Function0) obj4;
                ((Integer) obj2).getClass();
                PassComposables.passCard(contextElement6, productInfo, function02, composer7, ComposeStateFlowKt.changedFlags(7));
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                Modifier contextElement7 = (Modifier) obj6;
                LazyRepositoryViewModel lazyRepositoryViewModel = (LazyRepositoryViewModel) obj5;
                String str3 = (String) obj4;
                ((Integer) obj2).getClass();
                RepositoryScreenKt.RepositoryScreen(contextElement7, lazyRepositoryViewModel, str3, composer8, ComposeStateFlowKt.changedFlags(1));
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                Modifier contextElement8 = (Modifier) obj6;
                ViewModelRef viewModelRef = (ViewModelRef) obj5;
                ReadOnlyList readOnlyList = (ReadOnlyList) obj4;
                ((Integer) obj2).getClass();
                DepositScreen.DepositContent(contextElement8, viewModelRef, readOnlyList, composer9, ComposeStateFlowKt.changedFlags(1));
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) obj;
                Modifier contextElement9 = (Modifier) obj6;
                LazyStateViewModel lazyStateViewModel = (LazyStateViewModel) obj5;
                ListRef readOnlyList2 = (ListRef) obj4;
                ((Integer) obj2).getClass();
                RentalScreens3.WalletScreen(contextElement9, lazyStateViewModel, readOnlyList2, composer10, ComposeStateFlowKt.changedFlags(1));
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) obj;
                Modifier contextElement10 = (Modifier) obj6;
                StoreDetailViewModel remoteRepository = (StoreDetailViewModel) obj5;
                StoreDetailUiState storeDetailArgs = (StoreDetailUiState) obj4;
                ((Integer) obj2).getClass();
                // StoreDetailScreen takes one more int after the flags, and this call always
                // supplies 0.
                StoreDetailScreenKt.StoreDetailScreen(contextElement10, remoteRepository, storeDetailArgs, composer11, ComposeStateFlowKt.changedFlags(1), 0);
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) obj;
                Modifier contextElement11 = (Modifier) obj6;
                MemberAdditional memberAdditional = (MemberAdditional) obj5;
                Function0 function03 = (Function0) obj4;
                ((Integer) obj2).getClass();
                ModelSupport.PersonalInfoCard(contextElement11, memberAdditional, function03, composer12, ComposeStateFlowKt.changedFlags(1));
                return Unit.INSTANCE;
            case 12:
                Composer composer13 = (Composer) obj;
                // In this branch first is a LayoutWeight, not a Modifier, and it is passed on as
                // BenefitItem's first argument.
                LayoutWeight benefitItemSpec = (LayoutWeight) obj6;
                PassMenuItem menuItem2 = (PassMenuItem) obj5;
                Function0 function04 = (Function0) obj4;
                ((Integer) obj2).getClass();
                PassScreenKt.BenefitItem(benefitItemSpec, menuItem2, function04, composer13, ComposeStateFlowKt.changedFlags(1));
                return Unit.INSTANCE;
            case 13:
                Composer composer14 = (Composer) obj;
                Modifier contextElement12 = (Modifier) obj6;
                PassHomeViewModel taskController = (PassHomeViewModel) obj5;
                UiStateHolder profileUiState = (UiStateHolder) obj4;
                ((Integer) obj2).getClass();
                PassScreenKt.PassScreen(contextElement12, taskController, profileUiState, composer14, ComposeStateFlowKt.changedFlags(1));
                return Unit.INSTANCE;
            case 14:
                Composer composer15 = (Composer) obj;
                Modifier contextElement13 = (Modifier) obj6;
                VariantEnum orangeBoxContent = (VariantEnum) obj5;
                Function0 function05 = (Function0) obj4;
                ((Integer) obj2).getClass();
                GradientBoxes.orangeBox(contextElement13, orangeBoxContent, function05, composer15, ComposeStateFlowKt.changedFlags(1));
                return Unit.INSTANCE;
            case 15:
                Composer composer16 = (Composer) obj;
                Modifier contextElement14 = (Modifier) obj6;
                RentalViewModel rentalViewModel = (RentalViewModel) obj5;
                RentalInfo cabinetState = (RentalInfo) obj4;
                ((Integer) obj2).getClass();
                PaymentScreenKt.PaymentScreen(contextElement14, rentalViewModel, cabinetState, composer16, ComposeStateFlowKt.changedFlags(1));
                return Unit.INSTANCE;
            case 16:
                // obj carries a target position as a Float, and obj2 is only checked to be a
                // Float. The captured second object is not read in this branch.
                float floatValue = ((Float) obj).floatValue();
                ((Float) obj2).getClass();
                // The FloatRef records how much of the target has been applied so far. It must be
                // the same object across calls, because each call scrolls only the difference from
                // it.
                Ref.FloatRef stateAccumulator = (Ref.FloatRef) obj6;
                // foundation's scroll logic (its internal ScrollingLogic) is reached through the
                // public scroll scope it serves: scrollBy dispatches the delta and returns what
                // was consumed.
                ScrollScope scrollScope = (ScrollScope) obj4;
                // Only the part not yet applied is sent. With element at 10 and a target of 25,
                // the delta is 15; if scrollBy consumes 12, element becomes 22, so a later target
                // of 30 sends 8, which includes the 3 left over before.
                float delta = floatValue - stateAccumulator.element;
                float consumedDelta = scrollScope.scrollBy(delta);
                // Adding what scrollBy consumed, rather than the requested delta, carries any
                // unconsumed scroll into the next call's delta.
                stateAccumulator.element += consumedDelta;
                return Unit.INSTANCE;
            case 17:
                Composer composer17 = (Composer) obj;
                Modifier contextElement15 = (Modifier) obj6;
                ListScreenState listScreenState = (ListScreenState) obj5;
                ReadOnlyList readOnlyList3 = (ReadOnlyList) obj4;
                ((Integer) obj2).getClass();
                ListScreenKt.ListScreen(contextElement15, listScreenState, readOnlyList3, composer17, ComposeStateFlowKt.changedFlags(1));
                return Unit.INSTANCE;
            case 18:
                Composer composer18 = (Composer) obj;
                KeyedContent keyedContent = (KeyedContent) obj6;
                Object[] objArr = (Object[]) obj5;
                Function1 function1 = (Function1) obj4;
                ((Integer) obj2).getClass();
                // Here the captured first object is the receiver of render, and the Object[] and
                // Function1 are passed through as captured, with changedFlags(513).
                keyedContent.render(objArr, function1, composer18, ComposeStateFlowKt.changedFlags(513));
                return Unit.INSTANCE;
            case 19:
                Composer composer19 = (Composer) obj;
                // Kinds 19 and 21 actually read the incoming flags, because they compose inline
                // and may skip.
                int intValue20 = ((Integer) obj2).intValue();
                MutableState settableValue = (MutableState) obj6;
                MutableState settableValue2 = (MutableState) obj5;
                Context context = (Context) obj4;
                // (flags & 3) != 2 tells shouldExecute whether the body must run. When it returns
                // false, nothing below is emitted and skipToGroupEnd moves past the group's
                // recorded content, so the previously composed UI stays in place.
                if (!composer19.shouldExecute((intValue20 & 3) != 2, intValue20 & 1)) {
                    composer19.skipToGroupEnd();
                } else {
                    // Base element that the spacing, padding and alignment helpers below build on.
                    EmptyContext contextElement16 = EmptyContext.instance;
                    // Column-style measure policy built from a vertical arrangement and centered
                    // horizontal alignment. It becomes the node's layout rule through
                    // setMeasurePolicy.
                    MeasurePolicy measurePolicy = BoxKt2.columnPolicy(DalnenorPaymentLauncher.verticalArrangement, DefaultValues2.centerHorizontally, composer19, 48);
                    // The key hash, current composition locals and materialized modifier are
                    // gathered before the node is opened, then written into it by the setters
                    // after createNode or useNode.
                    int i = Long.hashCode(composer19.getCompositeKeyHashCode());
                    CompositionLocalMap scopeRef = composer19.getCurrentCompositionLocalMap();
                    Modifier materialized = DalnenorPaymentLauncher.materialize(composer19, contextElement16);
                    Defaults2.defaults.getClass();
                    // On first composition getInserting is true, so a new node is built from the
                    // factory. On recomposition the existing node is reused, which is why the
                    // setters below run in both cases.
                    composer19.startReusableNode();
                    if (composer19.getInserting()) {
                        composer19.createNode(codecFactory);
                    } else {
                        composer19.useNode();
                    }
                    NodeUpdater.set(composer19, measurePolicy, AppContextUtils.setMeasurePolicy);
                    NodeUpdater.set(composer19, scopeRef, AppContextUtils.setLocals);
                    NodeUpdater.set(composer19, Integer.valueOf(i), AppContextUtils.setKeyHash);
                    NodeUpdater.finishKeyHash(composer19);
                    NodeUpdater.set(composer19, materialized, AppContextUtils.setModifier);
                    // Column content: a 24-high spacer, the centered bold title from string
                    // resources, another spacer, then the optional account line.
                    ResultUtils.spacer(composer19, MaterialThemeTokens.height(contextElement16, 24.0f));
                    ButtonText.render(Dispatch.string(com.evdenia.app.R.string.remark, composer19), ResultUtils.paddingWithDefaults(contextElement16, 16.0f, 0.0f, 16.0f, 0.0f, 10), CoroutineLauncher.color(4281545523L), FontSizes.sp(18), FontWeight.Companion.getBold(), null, 0L, null, new TextAlignValue(3), 0L, 0, false, 0, 0, null, null, composer19, 1597872, 0, 261032);
                    ResultUtils.spacer(composer19, MaterialThemeTokens.height(contextElement16, 24.0f));
                    // account may be null. The name line is shown only when both the account and
                    // its name are non-null.
                    CouponServiceItem item = ((AccountSwitchState) settableValue2.getValue()).account;
                    String str4 = item != null ? item.getName() : null;
                    // The two branches open replace groups with different keys, so the composer
                    // can tell whether the name line was present last time and insert or remove it
                    // without misaligning later slots. The empty branch must still open and close
                    // its group.
                    if (str4 == null) {
                        composer19.startReplaceGroup(-2144942480);
                        composer19.endReplaceGroup();
                    } else {
                        composer19.startReplaceGroup(-2144942479);
                        ButtonText.render(Dispatch.formattedStringResource(com.evdenia.app.R.string.switching_to_the_account, new Object[]{str4}, composer19), ResultUtils.paddingWithDefaults(contextElement16, 16.0f, 0.0f, 16.0f, 0.0f, 10), CoroutineLauncher.color(4281545523L), FontSizes.sp(16), null, null, 0L, null, new TextAlignValue(3), 0L, 0, false, 0, 0, null, null, composer19, 25008, 0, 261096);
                        composer19.endReplaceGroup();
                    }
                    // The result is padded 16 on left and right, and start alignment is then added
                    // through HorizontalAlignElement.
                    Modifier fillWidth = ResultUtils.paddingWithDefaults(zn7.e(contextElement16, 24.0f, composer19, contextElement16, 1.0f), 16.0f, 0.0f, 16.0f, 0.0f, 10);
                    Alignment.Horizontal biasAlignment = DefaultValues2.start;
                    Modifier checkboxModifier = fillWidth.then(new HorizontalAlignElement(biasAlignment));
                    CouponServiceItem item2 = ((AccountSwitchState) settableValue2.getValue()).account;
                    int groupKey;
                    int agreementRes;
                    // The agreement text depends on the account's country. JP selects one resource
                    // and group key; any other country, or no account at all, selects the other
                    // pair.
                    if ((item2 != null ? item2.getCountry() : null) == CountryId.JP) {
                        groupKey = -2144138804;
                        agreementRes = com.evdenia.app.R.string.switching_accounts_means_you_agree_to_user_agreement_privacy_policy_and_app_privacy_policy;
                    } else {
                        groupKey = -2143932933;
                        agreementRes = com.evdenia.app.R.string.switching_accounts_means_you_agree_to_our_user_agreement_and_privacy_policy;
                    }
                    String agreementText = GroupTexts.groupString(composer19, groupKey, agreementRes, composer19, false);
                    // Remembered values are matched by call order within this group. Adding,
                    // removing or reordering rememberedValue calls here would shift which slot
                    // each read gets.
                    Object links = composer19.rememberedValue();
                    Object empty = EmptyComposerKt.empty;
                    // The link list is built only while the slot still holds the empty sentinel,
                    // that is on first composition. Later passes reuse the stored list without
                    // reading the strings again.
                    if (links == empty) {
                        // Three link segments in fixed order. The user agreement and privacy
                        // policy links get actions that capture settableValue2 (action kinds 26
                        // and 27), and the application privacy policy link gets a static action of
                        // kind 7.
                        TextSegment[] linkSegments = new TextSegment[3];
                        // requireNonNull makes a null string from getString fail at once instead
                        // of producing a segment without text.
                        String string = Objects.requireNonNull(context.getString(com.evdenia.app.R.string.login_user_agreement));
                        linkSegments[0] = new TextSegment(string, CoroutineLauncher.color(4281517567L), null, new ActionInvoker(settableValue2, (byte) 26), 4);
                        String string2 = Objects.requireNonNull(context.getString(com.evdenia.app.R.string.privacy_policy));
                        linkSegments[1] = new TextSegment(string2, CoroutineLauncher.color(4281517567L), null, new ActionInvoker(settableValue2, (byte) 27), 4);
                        String string3 = Objects.requireNonNull(context.getString(com.evdenia.app.R.string.application_privacy_policy));
                        linkSegments[2] = new TextSegment(string3, CoroutineLauncher.color(4281517567L), null, new StaticAction((byte) 7), 4);
                        // The segments are stored as a persistent list, and that same object is
                        // later read back and passed to CheckboxRow as a List.
                        links = ExtensionsKt.persistentListOf(linkSegments);
                        composer19.updateRememberedValue(links);
                    }
                    List linkList = (List) links;
                    long fontSize = FontSizes.sp(16);
                    long textColor = CoroutineLauncher.color(4284900966L);
                    // Reading the MutableState during composition makes changes to the check value
                    // recompose this body.
                    boolean checked = ((Boolean) settableValue.getValue()).booleanValue();
                    // The callback is rebuilt when the composer reports that settableValue changed
                    // since the last pass, or when nothing has been stored yet. Otherwise the
                    // remembered TextStateSetter is reused.
                    boolean changed = composer19.changed(settableValue);
                    Object onCheckedChange = composer19.rememberedValue();
                    if (changed || onCheckedChange == empty) {
                        onCheckedChange = new TextStateSetter(settableValue, (byte) 1);
                        composer19.updateRememberedValue(onCheckedChange);
                    }
                    // CheckboxRow receives the start-aligned modifier, the agreement text, 16 sp
                    // size, text color, link list, current check state and the setter; the
                    // trailing ints are fixed flag values.
                    CheckboxComposables.CheckboxRow(checkboxModifier, agreementText, fontSize, textColor, linkList, checked, (Function1) onCheckedChange, composer19, 28032, 0);
                    // Last call of the column body, adding a closing 24-high spacer.
                    GroupHelpers.spacerThenEnd(contextElement16, 24.0f, composer19, true);
                }
                return Unit.INSTANCE;
            case 20:
                Composer composer20 = (Composer) obj;
                Modifier contextElement17 = (Modifier) obj6;
                OrderController orderController = (OrderController) obj5;
                OrderScreenActions orderScreenActions = (OrderScreenActions) obj4;
                ((Integer) obj2).getClass();
                OrderScreenKt.OrderScreen(contextElement17, orderController, orderScreenActions, composer20, ComposeStateFlowKt.changedFlags(1));
                return Unit.INSTANCE;
            case 21:
                // Kind 21 builds a labelled input block inline. Every text piece comes from
                // InputFormTexts and falls back to an empty string when the object or that field
                // is null.
                InputFormTexts errorBubble = (InputFormTexts) obj6;
                String inputValue = (String) obj5;
                Function1 onValueChange = (Function1) obj4;
                Composer composer21 = (Composer) obj;
                int changedBits = ((Integer) obj2).intValue();
                // Same skip check as kind 19, applied to this body's own flags.
                if (!composer21.shouldExecute((changedBits & 3) != 2, changedBits & 1)) {
                    composer21.skipToGroupEnd();
                } else {
                    EmptyContext contextElement18 = EmptyContext.instance;
                    // Outer column padded 16 on left and right. Nodes opened below must close in
                    // reverse order: tag box, then input box, then this column.
                    Modifier displayScreenshotModifier = ResultUtils.paddingWithDefaults(contextElement18, 16.0f, 0.0f, 16.0f, 0.0f, 10);
                    MeasurePolicy measurePolicy2 = BoxKt2.columnPolicy(DalnenorPaymentLauncher.verticalArrangement, DefaultValues2.centerHorizontally, composer21, 48);
                    int i2 = Long.hashCode(composer21.getCompositeKeyHashCode());
                    CompositionLocalMap scopeRef2 = composer21.getCurrentCompositionLocalMap();
                    Modifier materialized2 = DalnenorPaymentLauncher.materialize(composer21, displayScreenshotModifier);
                    Defaults2.defaults.getClass();
                    composer21.startReusableNode();
                    if (composer21.getInserting()) {
                        composer21.createNode(codecFactory);
                    } else {
                        composer21.useNode();
                    }
                    // The four setter functions are kept in locals because the two nested boxes
                    // reuse them.
                    Function2 projectFrame = AppContextUtils.setMeasurePolicy;
                    NodeUpdater.set(composer21, measurePolicy2, projectFrame);
                    Function2 setLocals = AppContextUtils.setLocals;
                    NodeUpdater.set(composer21, scopeRef2, setLocals);
                    Integer keyHash = i2;
                    Function2 setKeyHash = AppContextUtils.setKeyHash;
                    NodeUpdater.set(composer21, keyHash, setKeyHash);
                    NodeUpdater.finishKeyHash(composer21);
                    Function2 setModifier = AppContextUtils.setModifier;
                    NodeUpdater.set(composer21, materialized2, setModifier);
                    // Title text with 24 top padding, medium weight and 18 sp.
                    Modifier projectColor = ResultUtils.paddingWithDefaults(contextElement18, 0.0f, 24.0f, 0.0f, 0.0f, 13);
                    String str5;
                    if (errorBubble == null || (str5 = errorBubble.title) == null) {
                        str5 = "";
                    }
                    ButtonText.render(str5, projectColor, CoroutineLauncher.color(4281545523L), FontSizes.sp(18), FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer21, 1597872, 0, 262056);
                    // Tag box with 20 top padding and a background color clipped to corners
                    // rounded by 6; its content sits at top start.
                    Modifier projectColor2 = ModifierUtilsKt.background(ResultUtils.paddingWithDefaults(contextElement18, 0.0f, 20.0f, 0.0f, 0.0f, 13), CoroutineLauncher.color(4293589503L), BorderStrokeFactory.roundedCorner(6.0f));
                    Alignment topStart = DefaultValues2.topStart;
                    MeasurePolicy contentPolicy = BackgroundBox.boxPolicy(topStart, false);
                    // The nested box gathers its own key hash, locals and modifier the same way
                    // before it is opened inside the column.
                    int i3 = Long.hashCode(composer21.getCompositeKeyHashCode());
                    CompositionLocalMap scopeRef3 = composer21.getCurrentCompositionLocalMap();
                    Modifier materialized3 = DalnenorPaymentLauncher.materialize(composer21, projectColor2);
                    composer21.startReusableNode();
                    if (composer21.getInserting()) {
                        composer21.createNode(codecFactory);
                    } else {
                        composer21.useNode();
                    }
                    NodeUpdater.set(composer21, contentPolicy, projectFrame);
                    NodeUpdater.set(composer21, scopeRef3, setLocals);
                    ComposeErrors.applyKeyHash(i3, composer21, setKeyHash, composer21);
                    NodeUpdater.set(composer21, materialized3, setModifier);
                    Modifier box = ResultUtils.symmetricPadding(contextElement18, 6.0f, 4.0f, 0);
                    String str6;
                    if (errorBubble == null || (str6 = errorBubble.tag) == null) {
                        str6 = "";
                    }
                    long tagColor = CoroutineLauncher.color(4281517567L);
                    long tagFontSize = FontSizes.sp(12);
                    FontWeight regular = FontWeight.Companion.getNormal();
                    ButtonText.render(str6, box, tagColor, tagFontSize, regular, null, 0L, null, new TextAlignValue(3), 0L, 0, false, 0, 0, null, null, composer21, 1597872, 0, 261032);
                    // Closes the tag box only; the column stays open for the rest of the content.
                    composer21.endNode();
                    // Label text with 20 top padding and 16 sp, reusing the normal weight picked
                    // for the tag.
                    Modifier treeSearchIcon = ResultUtils.paddingWithDefaults(contextElement18, 0.0f, 20.0f, 0.0f, 0.0f, 13);
                    String str7;
                    if (errorBubble == null || (str7 = errorBubble.label) == null) {
                        str7 = "";
                    }
                    ButtonText.render(str7, treeSearchIcon, CoroutineLauncher.color(4281517567L), FontSizes.sp(16), regular, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer21, 1597872, 0, 262056);
                    Modifier dividerThickness = ResultUtils.paddingWithDefaults(contextElement18, 0.0f, 20.0f, 0.0f, 0.0f, 13);
                    // Input box: 20 top padding, full width, 52 high, with a border 1 wide and
                    // corners rounded by 6.
                    Modifier label = Borders.border(MaterialThemeTokens.height(MaterialThemeTokens.fillMaxWidth(dividerThickness, 1.0f), 52.0f), 1.0f, CoroutineLauncher.color(4288256409L), BorderStrokeFactory.roundedCorner(6.0f));
                    MeasurePolicy contentPolicy2 = BackgroundBox.boxPolicy(topStart, false);
                    int i4 = Long.hashCode(composer21.getCompositeKeyHashCode());
                    CompositionLocalMap scopeRef4 = composer21.getCurrentCompositionLocalMap();
                    Modifier materialized4 = DalnenorPaymentLauncher.materialize(composer21, label);
                    composer21.startReusableNode();
                    if (composer21.getInserting()) {
                        composer21.createNode(codecFactory);
                    } else {
                        composer21.useNode();
                    }
                    NodeUpdater.set(composer21, contentPolicy2, projectFrame);
                    NodeUpdater.set(composer21, scopeRef4, setLocals);
                    ComposeErrors.applyKeyHash(i4, composer21, setKeyHash, composer21);
                    NodeUpdater.set(composer21, materialized4, setModifier);
                    Alignment dropdownAlignment = DefaultValues2.centerStart;
                    // The text field is aligned to the vertical center at the box's start edge,
                    // with 16 horizontal padding.
                    Modifier iconSize = ResultUtils.symmetricPaddingWithDefaults(BoxScopeInstance.INSTANCE.align(contextElement18, dropdownAlignment), 16.0f, 0.0f, 2);
                    String str8;
                    if (errorBubble == null || (str8 = errorBubble.placeholder) == null) {
                        str8 = "";
                    }
                    long projectFontSize = FontSizes.sp(14);
                    long projectSpacing = CoroutineLauncher.color(4281545523L);
                    // The value style and the hint style below differ only in color; both are 14
                    // sp.
                    TextStyle valueStyle = TextStyleSpec.of(projectSpacing, projectFontSize, null, 0L, 0, 0L, 16777212);
                    // A null input value is shown as empty text. onValueChange is passed on
                    // unchanged, so edits are reported back to the caller.
                    String value = inputValue == null ? "" : inputValue;
                    long hintFontSize = FontSizes.sp(14);
                    long hintColor = CoroutineLauncher.color(4288256409L);
                    PaymentComposables2.PaymentTextField(value, onValueChange, iconSize, str8, valueStyle, TextStyleSpec.of(hintColor, hintFontSize, null, 0L, 0, 0L, 16777212), false, false, null, null, null, null, composer21, 0, 0, 4032);
                    // Closes the input box, returning to the column for the note text.
                    composer21.endNode();
                    // Note text with 20 padding above and below, 12 sp, in its own color.
                    Modifier toolbarSpacing = ResultUtils.paddingWithDefaults(contextElement18, 0.0f, 20.0f, 0.0f, 20.0f, 5);
                    String str9;
                    if (errorBubble == null || (str9 = errorBubble.note) == null) {
                        str9 = "";
                    }
                    ButtonText.render(str9, toolbarSpacing, CoroutineLauncher.color(4294938719L), FontSizes.sp(12), regular, null, 0L, null, new TextAlignValue(3), 0L, 0, false, 0, 0, null, null, composer21, 1597872, 0, 261032);
                    // Closes the outer column. Removing or moving any endNode call in this branch
                    // would attach later content to the wrong parent.
                    composer21.endNode();
                }
                return Unit.INSTANCE;
            case 22:
                Composer composer22 = (Composer) obj;
                Modifier contextElement19 = (Modifier) obj6;
                PaymentScreenState shareRepository = (PaymentScreenState) obj5;
                PaymentUiState walletActions = (PaymentUiState) obj4;
                ((Integer) obj2).getClass();
                WalletComposables.PaymentScreen(contextElement19, shareRepository, walletActions, composer22, ComposeStateFlowKt.changedFlags(1));
                return Unit.INSTANCE;
            case 23:
                Composer composer23 = (Composer) obj;
                Modifier contextElement20 = (Modifier) obj6;
                PaymentMethod paymentMethod = (PaymentMethod) obj5;
                Function1 function12 = (Function1) obj4;
                ((Integer) obj2).getClass();
                // Row-style branch: third is a Function1 callback here, not a Function0.
                PaymentMethodKt.PaymentMethodRow(contextElement20, paymentMethod, function12, composer23, ComposeStateFlowKt.changedFlags(7));
                return Unit.INSTANCE;
            case 24:
                Composer composer24 = (Composer) obj;
                Modifier contextElement21 = (Modifier) obj6;
                RentalDetailViewModel rentalDetailViewModel = (RentalDetailViewModel) obj5;
                RentalUiState rentalUiState = (RentalUiState) obj4;
                ((Integer) obj2).getClass();
                RentalScreens3.PaymentMethodScreen(contextElement21, rentalDetailViewModel, rentalUiState, composer24, ComposeStateFlowKt.changedFlags(1));
                return Unit.INSTANCE;
            case 25:
                Composer composer25 = (Composer) obj;
                Modifier contextElement22 = (Modifier) obj6;
                PaymentOption paymentOption = (PaymentOption) obj5;
                Function0 function06 = (Function0) obj4;
                ((Integer) obj2).getClass();
                PaymentOptionKt.PaymentOptionRow(contextElement22, paymentOption, function06, composer25, ComposeStateFlowKt.changedFlags(7));
                return Unit.INSTANCE;
            default:
                Composer composer26 = (Composer) obj;
                Modifier contextElement23 = (Modifier) obj6;
                StateHolder5 stateHolder5 = (StateHolder5) obj5;
                ImmutableList readOnlyList4 = (ImmutableList) obj4;
                ((Integer) obj2).getClass();
                // Reached for every byte not matched above; third must be an ImmutableList.
                PassPlanScreens.PassPlanScreen(contextElement23, stateHolder5, readOnlyList4, composer26, ComposeStateFlowKt.changedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
