/*
 * Builds the Jetpack Compose UI for a pass subscription: an empty-coupon placeholder, the full
 * pass screen, a pass card and a monthly usage summary, each writing its UI directly through the
 * Composer. Each full function opens a restart group and folds the composer's change checks into
 * the incoming bitmask. It then either emits its layout or skips to the group end, and finally
 * registers a block that can re-run it with the same arguments. passScreen resolves a
 * PassViewModel and its ProductInfo state, remembers callbacks and effects, and hosts
 * ProductSection, ContentSection and ActionCard, while passCard and usageStats each draw one
 * ProductInfo passed in. Layout nodes opened with startReusableNode are closed with endNode in
 * reverse order, and each conditional part opens a different replaceable group key per branch so
 * remembered slots stay aligned across recompositions.
 */
package unnamed;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.Density;
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.font.FontWeight;
import androidx.constraintlayout.compose.ConstraintLayoutScope;

import android.app.Activity;
import android.content.Context;

import com.evdenia.app.R;

import java.util.List;
import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds only static composable functions and is never instantiated through the shown code; each
 * function takes a Composer and an int change bitmask as its last two arguments and must be called
 * from inside a composition.
 */
public abstract class PassComposables {
    /**
     * Draws a centered column with an image, a one-line message and a rounded hint panel whose
     * width is capped at 640; it reads no state of its own, so it only re-runs when its modifier
     * or the parent's bitmask says so.
     */
    public static final void emptyCouponList(Modifier modifier, Composer composer, int changed) {
        // The constant key names this function's group; every path below reaches endRestartGroup,
        // which must pair with this call or the slot table is left unbalanced.
        composer.startRestartGroup(500188050);
        // The modifier's two-bit slot is set to 4 when the composer reports a changed modifier and
        // to 2 otherwise; for example an unchanged modifier with changed equal to 0 gives flags 2.
        int flags = changed | (composer.changed(modifier) ? 4 : 2);
        // With flags 2 the low bits equal 2, so the first argument is false and shouldExecute
        // decides from bit 0 alone; any changed modifier (low bits 4, 6) or a set bit 0 makes the
        // first argument true.
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            Alignment.Horizontal centerHorizontally = AlignmentConstants.centerHorizontally;
            Arrangement.Vertical top = LayoutArrangements.top;
            // Top arrangement plus horizontal centering means children stack downward from the
            // top, each centered across the column width.
            MeasurePolicy measurePolicy = ColumnPolicies.rememberColumnMeasurePolicy(top, centerHorizontally, composer, 48);
            // Long.hashCode folds the 64-bit composite key into an int by XOR-ing its high and low
            // halves; this int is what the node stores as its key hash.
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap compositionRef = composer.getCurrentCompositionLocalMap();
            // The caller's modifier is materialized against the current composer before it is
            // written to the node, so composed modifier factories are resolved here rather than at
            // layout time.
            Modifier modifier1 = LayoutArrangements.materialize(composer, modifier);
            UiNode.companion.getClass();
            // Starts the column's layout node; it must be closed by one of the two endNode calls
            // at the end of this branch, the later one.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 createNode = LayoutNodes.CONSTRUCTOR;
            // On first composition the composer is inserting and a fresh node is built with
            // LayoutNodes.CONSTRUCTOR; on recomposition the node already in the slot table is
            // reused instead.
            if (inserting) {
                composer.createNode(createNode);
            } else {
                composer.useNode();
            }
            // The node receives its measure policy, composition locals, key hash and modifier in
            // that order, the same order every node in this file uses.
            Function2 setMeasurePolicy = NodeSetters.setMeasurePolicy;
            NodeUpdater.set(composer, measurePolicy, setMeasurePolicy);
            Function2 setCompositionLocalMap = NodeSetters.setCompositionLocalMap;
            NodeUpdater.set(composer, compositionRef, setCompositionLocalMap);
            Integer boxedHash = hashCode;
            Function2 setCompositeKeyHash = NodeSetters.setCompositeKeyHash;
            NodeUpdater.set(composer, boxedHash, setCompositeKeyHash);
            NodeUpdater.applyKeyHash(composer);
            Function2 setModifier = NodeSetters.setModifier;
            NodeUpdater.set(composer, modifier1, setModifier);
            // ColorPalette.INSTANCE is the base each child modifier chain starts from instead of
            // the caller's modifier, so the caller's modifier applies only to the outer column.
            ColorPalette emptyModifier = ColorPalette.INSTANCE;
            // A fixed 160 square for the empty-list image, with nothing else in that chain.
            ImageComposables.icon(SizeModifiers.size(emptyModifier, 160.0f), null, R.mipmap.merchant_coupon_list_empty, null, composer, 6, 10);
            // A 24-high spacer separates the image from the message; the later spacer uses 16
            // before the hint panel.
            ResultUtils.spacer(composer, SizeModifiers.height(emptyModifier, 24.0f));
            Modifier modifier2 = ResultUtils.padding(emptyModifier, 24.0f, 0.0f, 2);
            // The message text is looked up through the composer, so it follows the current
            // configuration each time this branch runs.
            String emptyText = StringResources.stringResource(R.string.there_are_no_available_merchant_coupons, composer);
            long textColor = Color2.ofLong(4288256409L);
            long textSize = FontSizes.sp(16);
            FontWeight regular = FontWeight2.REGULAR;
            ButtonText.text(emptyText, modifier2, textColor, textSize, regular, null, 0L, null, new Role(3), 0L, 0, false, 0, 0, null, null, composer, 1597872, 0, 261032);
            ResultUtils.spacer(composer, SizeModifiers.height(emptyModifier, 16.0f));
            // The chain caps width at 640 first, then adds padding, then paints the 8-rounded
            // background; modifiers apply from the outside in, so reordering them changes which
            // box the background covers.
            Modifier modifier3 = ModifierBorder.background(ResultUtils.padding(SizeModifiers.widthIn(emptyModifier, 0.0f, 640.0f, 1), 24.0f, 0.0f, 2), Color2.ofInt(439535103), BorderStrokeFactory.create(8.0f));
            // The inner panel uses start alignment rather than the outer column's centering, so
            // its long text is left-aligned inside the panel.
            MeasurePolicy measurePolicy1 = ColumnPolicies.rememberColumnMeasurePolicy(top, AlignmentConstants.horizontalStart, composer, 0);
            int hashCode1 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap compositionRef1 = composer.getCurrentCompositionLocalMap();
            // The panel's modifier is materialized like the outer one before its node is started,
            // keeping the read order the same on every run.
            Modifier modifier4 = LayoutArrangements.materialize(composer, modifier3);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(createNode);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, measurePolicy1, setMeasurePolicy);
            NodeUpdater.set(composer, compositionRef1, setCompositionLocalMap);
            ComposeErrors.setCompositeKeyHash(hashCode1, composer, setCompositeKeyHash, composer);
            NodeUpdater.set(composer, modifier4, setModifier);
            // The 12 padding on all sides keeps the hint text off the panel's rounded edges.
            Modifier modifier5 = ResultUtils.paddingAll(emptyModifier, 12.0f);
            ButtonText.text(StringResources.stringResource(R.string.chargespot_has_partnered_with_various_types_of_stores_to_offer_attractive_promotional_campaigns_when_you_rent_a_chargespot_battery_at_a_partnered_store_you_can_receive_discount_coupons_or_gift_cards_to_use_at_the_store,
                    composer), modifier5, Color2.ofLong(4288256409L), FontSizes.sp(12), regular, null, 0L, null, new Role(3), 0L, 0, false, 0, 0, null,
                    null, composer, 1597872, 0, 261032);
            // The first endNode closes the inner panel and the second closes the outer column;
            // closing them in any other order would attach the wrong children.
            composer.endNode();
            composer.endNode();
        } else {
            // When nothing changed, the whole group is skipped and its previous output stays as it
            // was.
            composer.skipToGroupEnd();
        }

        // endRestartGroup returns null when there is nothing to re-run; otherwise the scope gets a
        // block holding the same modifier and bitmask so this function alone can be recomposed.
        ScopeUpdateScope result = composer.endRestartGroup();
        if (result != null) {
            result.updateScope(new EmptyCouponBlock(modifier, changed, (byte) 11));
        }
    }//emptyCouponList

    /**
     * Resolves the screen's PassViewModel and ProductInfo, then wires remembered state, an
     * activity-result launcher and two launched effects around a constraint-style content layout,
     * a ProductSection, a ContentSection with two action items and an optional ActionCard. The
     * resolved controller and product, not necessarily the arguments, are passed to every child
     * and to the restart block.
     */
    public static final void passScreen(PassViewModel couponController, ProductInfo productInfo, Composer composer, int changed) {
        composer.startRestartGroup(396647975);
        // Both parameter slots are forced to the unchanged mark 0x12 (2 and 16), so only bit 0 of
        // changed can alter the test below: with bit 0 clear, flags & 0x13 is 18; with bit 0 set
        // it is 19.
        int flags = changed | 0x12;
        ProductInfo product;
        PassViewModel controller;
        // When the masked value is 18 the first argument is false and shouldExecute decides from
        // bit 0; when it is 19 the body runs.
        if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
            // The defaults block decides whether the incoming arguments are kept or the view model
            // and product are looked up again; it must be closed by endDefaults before any other
            // composable is called.
            composer.startDefaults();
            // Bit 0 of changed together with valid defaults means the caller already supplied
            // resolved values, so they are reused; otherwise both arguments are ignored and
            // replaced.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                controller = couponController;
                product = productInfo;
            } else {
                ViewModelStoreOwner stateHolder = LocalViewModelOwner.current(composer);
                // Without a ViewModelStoreOwner in the composition there is no store to hold the
                // view model, so Failures.illegalState is called with that message and the
                // function returns at once.
                if (stateHolder == null) {
                    Failures.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                // The creation extras come from the same owner, so the view model is created with
                // that owner's factory and scoped to its store.
                CreationExtras extrasWithFactory = ExtrasProvider.extrasOf(stateHolder);
                controller = (PassViewModel) ViewModels.obtain(Reflection.getOrCreateKotlinClass(PassViewModel.class), stateHolder, extrasWithFactory, composer);
                // The product is the current value of couponFlow collected as Compose state, so a
                // new emission triggers recomposition and may be null before the flow supplies a
                // product.
                product = (ProductInfo) StateCollectors.collectAsState(controller.couponFlow, composer).getValue();
            }
            composer.endDefaults();
            // These three locals feed the launcher callback, the effects, the action item texts
            // and the content lambda; the Activity cast throws ClassCastException if the local
            // holds any other non-null object.
            Context context = (Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
            Activity activity = (Activity) composer.consume(ActivityLocal.local);
            Lifecycle lifeCycle = ((LifecycleOwner) composer.consume(LifecycleLocals.LOCAL_LIFECYCLE_OWNER)).getLifecycle();
            Object next = composer.rememberedValue();
            Object empty = ComposerKeyTokens.EMPTY;
            // The coroutine scope is created only on the first composition and then read back from
            // the same slot, so every remembered callback below sees the same scope.
            if (next == empty) {
                next = Composables.rememberScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(next);
            }
            CoroutineScope scope = (CoroutineScope) next;
            WeakHashMap weakHashMap = InsetsRegistry.views;
            // Top and bottom inset sizes are read from the current theme's inset values and handed
            // to the content lambda as paddings.
            float topPadding = ThemeProvider.provide(CouponTheme.current(composer).topInsets, composer).top();
            float bottomPadding = ThemeProvider.provide(CouponTheme.current(composer).bottomInsets, composer).bottom();
            // Each of the three Boolean flags is kept with rememberSaveable and no keys, so it
            // survives recreation; the factory passed in is itself remembered so the same instance
            // is handed over on every run.
            Object[] keys = new Object[0];
            Object next1 = composer.rememberedValue();
            if (next1 == empty) {
                next1 = new MutableStateFactory((byte) 27);
                composer.updateRememberedValue(next1);
            }
            // This flag drives ProductSection's second argument and is flipped through the
            // ActionInvoker built from it below.
            MutableState mutableState = (MutableState) DelayUtils.rememberSaveable(keys, (Function0) next1, composer, 48);
            Object[] keys1 = new Object[0];
            Object next2 = composer.rememberedValue();
            if (next2 == empty) {
                next2 = new MutableStateFactory((byte) 28);
                composer.updateRememberedValue(next2);
            }
            // This flag sets the ContentSection's boolean argument and is shared with the click,
            // toggle and dismiss lambdas created below.
            MutableState mutableState1 = (MutableState) DelayUtils.rememberSaveable(keys1, (Function0) next2, composer, 48);
            Object[] keys2 = new Object[0];
            Object next3 = composer.rememberedValue();
            if (next3 == empty) {
                next3 = new MutableStateFactory((byte) 29);
                composer.updateRememberedValue(next3);
            }
            // This flag is read only when the product has a detail and is passed to ActionCard.
            MutableState mutableState2 = (MutableState) DelayUtils.rememberSaveable(keys2, (Function0) next3, composer, 48);
            ResultContract navigationSpec = new ResultContract((byte) 2);
            // The checks are joined with the non-short-circuit | so every changed call runs on
            // every pass; each one reads a slot, and skipping one would shift every later
            // remembered value.
            boolean c1 = composer.changed(controller) | composer.changedInstance(scope) | composer.changedInstance(activity);
            Object next4 = composer.rememberedValue();
            // The launcher callback is rebuilt when the controller, scope or activity changes;
            // otherwise the remembered instance is reused so the launcher keeps a stable callback.
            if (c1 || next4 == empty) {
                next4 = new PassCallback(controller, scope, activity, (byte) 14);
                composer.updateRememberedValue(next4);
            }
            ActivityResultLauncher navigationTarget = ModifierUtilsKt.rememberLauncher(navigationSpec, (Function1) next4, composer);
            Unit unit = Unit.INSTANCE;
            // The first effect is keyed on Unit.INSTANCE, a key that never changes, so only a
            // rebuilt effect body from a new controller or lifecycle can replace it.
            boolean c2 = composer.changed(controller) | composer.changedInstance(lifeCycle);
            Object next5 = composer.rememberedValue();
            if (c2 || next5 == empty) {
                next5 = new PassScreenEffect(controller, lifeCycle, null, null, (byte) 12);
                composer.updateRememberedValue(next5);
            }
            Composables.launchedEffect(composer, unit, (Function2) next5);
            // The key for the second effect is the product's selected flag, or null when there is
            // no product, so the effect restarts when that flag flips or the product appears or
            // goes away.
            Boolean selected = product != null ? Boolean.valueOf(product.selected) : null;
            // Rebuilt when the product, launcher or activity changes so the effect body never
            // holds stale references.
            boolean c3 = composer.changed(product) | composer.changedInstance(navigationTarget) | composer.changedInstance(activity);
            Object next6 = composer.rememberedValue();
            if (c3 || next6 == empty) {
                PassScreenEffect selectionEffect = new PassScreenEffect(product, navigationTarget, activity, null, (byte) 13);
                composer.updateRememberedValue(selectionEffect);
                next6 = selectionEffect;
            }
            Composables.launchedEffect(composer, selected, (Function2) next6);
            // Fills the whole screen with an opaque rectangular background before the layout's own
            // observer modifier is added to it.
            Modifier modifier = ModifierBorder.background(SizeModifiers.fillMaxSize, Color2.ofLong(4294967295L), StringResources.rectangleShape);
            ComposeErrors.startGroups(-1003410150, 212064437, composer, false);
            Density density = (Density) composer.consume(CompositionLocals.density);
            Object next7 = composer.rememberedValue();
            // Each of these remembered objects is built by its helper only when the slot is empty;
            // the measure policy, the content lambda and the observer modifier all share them, so
            // they must be created in this fixed order.
            DisposableObserver disposer = (DisposableObserver) (next7 == empty ? CameraTimestampFormatter.rememberMeasurer(density, composer) : next7);
            Object next8 = composer.rememberedValue();
            ConstraintLayoutScope animationScope = (ConstraintLayoutScope) (next8 == empty ? ComposeErrors.rememberAnimationScope(composer) : next8);
            Object next9 = composer.rememberedValue();
            if (next9 == empty) {
                // A Boolean state starting at false that is shared between the measure policy and
                // the StateSupplier below.
                next9 = Composables.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(next9);
            }
            MutableState mutableState3 = (MutableState) next9;
            Object next10 = composer.rememberedValue();
            ConstraintSetForInlineDsl scrollState = (ConstraintSetForInlineDsl) (next10 == empty ? ComposeErrors.rememberScrollState(animationScope, composer) : next10);
            Object next11 = composer.rememberedValue();
            // This Unit-valued state uses the never-equal policy, so every write counts as a
            // change even though the value is always Unit; it is shared by the measure policy and
            // the content lambda.
            MutableState mutableState4 = (MutableState) (next11 == empty ? ComposeErrors.rememberState(unit, AlignmentConstants.neverEqualPolicy, composer) : next11);
            // The policy is rebuilt when the measurer instance changes; the constant passed to
            // changed occupies its own slot alongside it.
            boolean c4 = composer.changedInstance(disposer) | composer.changed(257);
            Object next12 = composer.rememberedValue();
            if (c4 || next12 == empty) {
                // The measure policy and the content lambda share the Unit state, the measurer,
                // the scope-derived object and the Boolean state, so changes made by one are seen
                // by the other.
                next12 = new CachedMeasurePolicy(mutableState4, disposer, scrollState, mutableState3, (byte) 4);
                composer.updateRememberedValue(next12);
            }
            MeasurePolicy measurePolicy = (MeasurePolicy) next12;
            Object next13 = composer.rememberedValue();
            if (next13 == empty) {
                // Created once with the Boolean state and the scope-derived object and handed to
                // the content lambda as a Function0.
                next13 = new StateSupplier(mutableState3, scrollState, (byte) 4);
                composer.updateRememberedValue(next13);
            }
            Function0 function0 = (Function0) next13;
            boolean c5 = composer.changedInstance(disposer);
            Object next14 = composer.rememberedValue();
            if (c5 || next14 == empty) {
                // Bound to the measurer and attached to the layout modifier, so it is rebuilt only
                // when that measurer changes.
                next14 = new ObserverRemover(disposer, (byte) 4);
                composer.updateRememberedValue(next14);
            }
            // The content lambda receives insets, the product, the activity and two of the
            // saveable flags; it is wrapped with a fixed key so Compose can track it across
            // recompositions.
            UiPrimitives.layout(ModifierHelper.addModifier(modifier, false, (Function1) next14),
                    ComposableLambdas.composableLambda(1200550679, new PassContentLambda(mutableState4, animationScope, function0, topPadding, product, activity, bottomPadding, mutableState, mutableState2), composer), measurePolicy, composer, 48);
            composer.endReplaceGroup();
            // The first saveable flag is unboxed here, and ActionInvoker kind 1 is the matching
            // callback that ProductSection gets alongside it.
            boolean b = (Boolean) mutableState.getValue();
            boolean c6 = composer.changed(mutableState);
            Object next15 = composer.rememberedValue();
            if (c6 || next15 == empty) {
                next15 = new ActionInvoker(mutableState, (byte) 1);
                composer.updateRememberedValue(next15);
            }
            Function0 function1 = (Function0) next15;
            // The click lambda captures the product, the controller and the second flag, so it is
            // rebuilt whenever any of those three changes.
            boolean c7 = composer.changed(product) | composer.changed(mutableState1) | composer.changed(controller);
            Object next16 = composer.rememberedValue();
            if (c7 || next16 == empty) {
                next16 = new PassClickLambda(product, controller, mutableState1, (byte) 16);
                composer.updateRememberedValue(next16);
            }
            // ProductSection receives a product that may still be null when the flow has not
            // produced one yet.
            ProductComponents.ProductSection(product, b, function1, (Function0) next16, composer, 0);
            String notice = StringResources.stringResource(R.string.notice, composer);
            int groupKey;
            int noteId;
            // A product of type Coupon selects the first note; any other type, or no product at
            // all, selects the second.
            if ((product != null ? product.type : null) == RentalType.Coupon) {
                groupKey = 1092281562;
                noteId = R.string.you_can_rent_a_power_bank_as_a_member_of_chargespot_pass_before_membership_gets_expired_but_before_that_you_need_to_turn_the_auto_renewal_on_to_make_a_rental_once_you_stop_using_it_the_pass_coupon_will_become_invalid_and_cannot_be_reissued_thank_you_for_your_understanding;
            } else {
                groupKey = 1092602846;
                noteId = R.string.you_can_rent_a_power_bank_as_a_member_of_chargespot_pass_before_membership_gets_expired_but_before_that_you_need_to_turn_the_auto_renewal_on_to_make_a_rental_sorry_for_having_caused_you_such_inconvenience;
            }
            // Each branch uses its own group key, so switching product type swaps the whole note
            // group instead of reusing the other branch's slots.
            String notes = PassSteps.resolveString(composer, groupKey, noteId, composer, false);
            boolean b1 = (Boolean) mutableState1.getValue();
            Object next17 = composer.rememberedValue();
            // The two action items are built from context strings only on the first composition
            // and then reused unchanged; the first pairs the close text with its color, the second
            // adds medium weight and the default style.
            if (next17 == empty) {
                ActionItem[] items = new ActionItem[2];
                String closeText = context.getString(R.string.close);
                long closeColor = Color2.ofLong(4281545523L);
                ButtonStyle closeStyle = ButtonStyle.Default;
                items[0] = new ActionItem(closeText, closeColor);
                String turnOffText = context.getString(R.string.turn_off_auto_renewal);
                long turnOffColor = Color2.ofLong(4281517567L);
                FontWeight medium = FontWeight2.MEDIUM;
                ButtonStyle turnOffStyle = ButtonStyle.Default;
                items[1] = new ActionItem(turnOffText, turnOffColor, medium, turnOffStyle);
                next17 = CollectionUtils.listOf(items);
                composer.updateRememberedValue(next17);
            }
            List list = (List) next17;
            boolean c8 = composer.changed(controller) | composer.changed(mutableState1);
            Object next18 = composer.rememberedValue();
            if (c8 || next18 == empty) {
                // The toggle lambda is the Function1 ContentSection calls for its items; it
                // captures the controller and the second flag and is rebuilt when either changes.
                next18 = new CouponToggleLambda(controller, mutableState1, (byte) 22);
                composer.updateRememberedValue(next18);
            }
            Function1 function2 = (Function1) next18;
            boolean c9 = composer.changed(mutableState1);
            Object next19 = composer.rememberedValue();
            if (c9 || next19 == empty) {
                // ActionInvoker kind 2 is bound to the same second flag as the toggle, and
                // ContentSection gets it as its Function0 argument.
                next19 = new ActionInvoker(mutableState1, (byte) 2);
                composer.updateRememberedValue(next19);
            }
            MiscUtils.ContentSection(null, notice, notes, null, null, null, b1, list, null, null, null, null, function2,
                    (Function0) next19, composer, 0, 0, 20281);
            ActionDetail detail;
            // The detail is read only when a product exists; a null product and a product without
            // detail both end in the empty group below.
            if (product != null) {
                detail = product.detail;
            } else {
                detail = null;
            }
            if (detail == null) {
                // The two group keys differ by one so the empty and filled branches never share
                // slots.
                composer.startReplaceableGroup(1093721480);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(1093721481);
                // The third saveable flag is read only here, inside the branch that shows the
                // card.
                boolean b2 = (Boolean) mutableState2.getValue();
                boolean c10 = composer.changed(mutableState2);
                Object next20 = composer.rememberedValue();
                if (c10 || next20 == empty) {
                    next20 = new ActionInvoker(mutableState2, (byte) 3);
                    composer.updateRememberedValue(next20);
                }
                // ActionInvoker kind 3 is the callback bound to the third flag and passed to
                // ActionCard with it.
                DetailComponents.ActionCard(detail, b2, (Function0) next20, composer, 6);
                composer.endReplaceGroup();
            }
        } else {
            // On a skipped run the arguments are kept as they are, so the restart block below
            // captures the same values that were passed in.
            composer.skipToGroupEnd();
            controller = couponController;
            product = productInfo;
        }

        ScopeUpdateScope result = composer.endRestartGroup();
        if (result != null) {
            // The restart block stores the resolved controller and product plus the original
            // bitmask, so a standalone recomposition starts from those values.
            result.updateScope(new PassRestart(controller, product, changed, (byte) 15));
        }
    }//passScreen

    /**
     * Draws one pass as a shadowed white card: a gradient header with an image and title, an
     * optional feature list, an optional footer, a warning row and a clickable action text. The
     * header colors and feature icons depend on productInfo.type, and the action label switches
     * for the ToB type.
     */
    public static final void passCard(Modifier modifier, ProductInfo productInfo, Function0 onClick, Composer composer, int changed) {
        // The node setters and shared alignments are read once up front and reused by every node
        // this card opens.
        Function2 setModifier = NodeSetters.setModifier;
        Function2 setCompositeKeyHash = NodeSetters.setCompositeKeyHash;
        Function2 setCompositionLocalMap = NodeSetters.setCompositionLocalMap;
        Function2 setMeasurePolicy = NodeSetters.setMeasurePolicy;
        Alignment topStart = AlignmentConstants.topStart;
        Alignment.Vertical top = AlignmentConstants.top;
        Arrangement.Horizontal start = LayoutArrangements.start;
        // getClass on each argument throws NullPointerException right away if it is null, so none
        // of the three may be null.
        modifier.getClass();
        productInfo.getClass();
        onClick.getClass();
        composer.startRestartGroup(1042489224);
        // productInfo's slot becomes 32 if changed, otherwise 16, and onClick's becomes 256 if
        // changed, otherwise 128; both unchanged with changed equal to 2 gives 2 | 16 | 128 = 146.
        int flags = changed | (composer.changed(productInfo) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128);
        // Masking with 147 keeps the modifier slot, bit 0 and the two lower slot marks; the value
        // 146 means nothing is known to have changed, and only then does bit 0 decide through
        // shouldExecute.
        if (composer.shouldExecute((flags & 147) != 146, flags & 1)) {
            Modifier fillWidth = SizeModifiers.fillMaxWidth(modifier, 1.0f);
            Shape stroke = BorderStrokeFactory.create(12.0f);
            long shadowColor = Color2.ofInt(637534208);
            // The shadow is drawn first and the white background on top, both with the same
            // 12-rounded shape so their corners line up.
            Modifier cardModifier = ModifierBorder.background(ShadowModifiers.shadow(fillWidth, stroke, new ShadowSpec(4.0f, 60, shadowColor)), Color2.ofLong(4294967295L), BorderStrokeFactory.create(12.0f));
            // A top-start box with false for its second argument holds the card's single column.
            MeasurePolicy cardPolicy = BackgroundBox.rememberBoxMeasurePolicy(topStart, false);
            int hash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap composition = composer.getCurrentCompositionLocalMap();
            Modifier cardMaterialized = LayoutArrangements.materialize(composer, cardModifier);
            UiNode.companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 createNode = LayoutNodes.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(createNode);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, cardPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, composition, setCompositionLocalMap);
            ComposeErrors.setCompositeKeyHash(hash, composer, setCompositeKeyHash, composer);
            NodeUpdater.set(composer, cardMaterialized, setModifier);
            MeasurePolicy columnPolicy = ColumnPolicies.rememberColumnMeasurePolicy(LayoutArrangements.top, AlignmentConstants.horizontalStart, composer, 0);
            int hash1 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap composition1 = composer.getCurrentCompositionLocalMap();
            ColorPalette emptyModifier = ColorPalette.INSTANCE;
            // The column uses the empty base modifier, so the card's size and shape come only from
            // the outer box.
            Modifier columnMaterialized = LayoutArrangements.materialize(composer, emptyModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(createNode);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, columnPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, composition1, setCompositionLocalMap);
            ComposeErrors.setCompositeKeyHash(hash1, composer, setCompositeKeyHash, composer);
            NodeUpdater.set(composer, columnMaterialized, setModifier);
            // The header strip fills the card width at a fixed height of 48.
            Modifier headerModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(emptyModifier, 1.0f), 48.0f);
            RentalType type = productInfo.type;
            // A null type is recorded as -1, so changing between null and any type, or between two
            // types, counts as a change.
            boolean typeChanged = composer.changed(type == null ? -1 : type.ordinal());
            Object first = composer.rememberedValue();
            Object empty = ComposerKeyTokens.EMPTY;
            // The gradient list is rebuilt only when the type key changes or the slot is empty;
            // Normal gets one pair of colors, and every other type, null included, gets the other
            // pair.
            if (typeChanged || first == empty) {
                if (type == RentalType.Normal) {
                    Color2[] colors = new Color2[2];
                    long startColor = Color2.ofLong(4282440447L);
                    colors[0] = new Color2(startColor);
                    long endColor = Color2.ofLong(4280350172L);
                    colors[1] = new Color2(endColor);
                    first = CollectionUtils.listOf(colors);
                } else {
                    Color2[] colors = new Color2[2];
                    long startColor = Color2.ofLong(4294938719L);
                    colors[0] = new Color2(startColor);
                    long endColor = Color2.ofLong(4294894649L);
                    colors[1] = new Color2(endColor);
                    first = CollectionUtils.listOf(colors);
                }
                composer.updateRememberedValue(first);
            }
            List gradientColors = (List) first;
            // The gradient brush gets the two-color list and two fixed position values; the header
            // box is painted with it.
            Modifier headerBackground = ModifierBorder.backgroundBrush(headerModifier, new GradientBrush(gradientColors, 2139095040L, 9187343239835811840L), null, 6);
            MeasurePolicy headerPolicy = BackgroundBox.rememberBoxMeasurePolicy(topStart, false);
            int hash2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap composition2 = composer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = LayoutArrangements.materialize(composer, headerBackground);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(createNode);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, headerPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, composition2, setCompositionLocalMap);
            ComposeErrors.setCompositeKeyHash(hash2, composer, setCompositeKeyHash, composer);
            NodeUpdater.set(composer, headerMaterialized, setModifier);
            Alignment centerEnd = AlignmentConstants.centerEnd;
            RowScopeHelper boxScope = RowScopeHelper.instance;
            // The image sits at the header's center-end, shifted 24 back toward the start, and is
            // drawn before the title row so the title paints over it.
            ImageComposables.icon(Composables.offset(boxScope.align(emptyModifier, centerEnd), -24.0f, 0.0f, 2), null, R.mipmap.img_shape_v_01, null, composer, 0, 10);
            // The title row is aligned center-start in the header and padded by 16 on its first
            // side.
            Modifier titleModifier = ResultUtils.paddingWith(boxScope.align(emptyModifier, AlignmentConstants.centerStart), 16.0f, 0.0f, 0.0f, 0.0f, 14);
            MeasurePolicy titlePolicy = RowPolicies.rememberRowMeasurePolicy(start, top, composer, 0);
            int hash3 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap composition3 = composer.getCurrentCompositionLocalMap();
            Modifier titleMaterialized = LayoutArrangements.materialize(composer, titleModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(createNode);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, titlePolicy, setMeasurePolicy);
            NodeUpdater.set(composer, composition3, setCompositionLocalMap);
            ComposeErrors.setCompositeKeyHash(hash3, composer, setCompositeKeyHash, composer);
            NodeUpdater.set(composer, titleMaterialized, setModifier);
            ImageComposables.icon(emptyModifier, null, R.drawable.vector_pass_vip_01, null, composer, 6, 10);
            // An 8-wide spacer separates the pass icon from the title text.
            ResultUtils.spacer(composer, SizeModifiers.width(emptyModifier, 8.0f));
            String passType = productInfo.title;
            // A null title keeps the row but gives it only the icon; the two group keys keep each
            // branch in its own slots.
            if (passType == null) {
                composer.startReplaceableGroup(1986296173);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(1986296174);
                long titleSize = FontSizes.sp(18);
                FontWeight titleWeight = FontWeight2.MEDIUM;
                ButtonText.text(passType, null, Color2.ofLong(4294967295L), titleSize, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        1597824, 0, 262058);
                composer.endReplaceGroup();
            }
            // These two calls close the title row and then the header box, leaving only the card
            // box and its column open.
            composer.endNode();
            composer.endNode();
            // The 18-high spacer separates the header from the feature list.
            ResultUtils.spacer(composer, SizeModifiers.height(emptyModifier, 18.0f));
            Iterable features = productInfo.features;
            // A null features list emits an empty group; an empty list emits the filled group with
            // no rows.
            if (features == null) {
                composer.startReplaceableGroup(935603517);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(935603518);
                // Features are emitted in list order without explicit keys, so their slots are
                // matched by position from one recomposition to the next.
                for (Feature feature : (Iterable<Feature>) features) {
                    String text = feature.text;
                    // A feature whose text is null draws nothing but still opens its own group, so
                    // the features after it keep the same positions.
                    if (text == null) {
                        composer.startReplaceableGroup(-2104395483);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceableGroup(-2104395482);
                        Modifier featureModifier = ResultUtils.padding(emptyModifier, 16.0f, 0.0f, 2);
                        MeasurePolicy featurePolicy = RowPolicies.rememberRowMeasurePolicy(start, top, composer, 0);
                        int featureHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap featureComposition = composer.getCurrentCompositionLocalMap();
                        Modifier featureMaterialized = LayoutArrangements.materialize(composer, featureModifier);
                        UiNode.companion.getClass();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(createNode);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, featurePolicy, setMeasurePolicy);
                        NodeUpdater.set(composer, featureComposition, setCompositionLocalMap);
                        ComposeErrors.setCompositeKeyHash(featureHash, composer, setCompositeKeyHash, composer);
                        NodeUpdater.set(composer, featureMaterialized, setModifier);
                        Modifier iconModifier = new d0b();
                        int typeIndex;
                        if (type == null) {
                            typeIndex = -1;
                        } else {
                            // The type's ordinal is mapped through the switch table; a null type
                            // uses -1 and takes the default icon.
                            typeIndex = RentalTypeSwitch.$SwitchMap$unnamed$RentalType[type.ordinal()];
                        }
                        // Switch value 1 picks vector_check_01, value 2 picks icon_checked_yellow,
                        // and anything else, including -1, picks vector_dot_03.
                        ImageComposables.icon(iconModifier, null,
                                typeIndex != 1 ? typeIndex != 2 ? R.drawable.vector_dot_03 : R.mipmap.icon_checked_yellow
                                : R.drawable.vector_check_01, null, composer, 0, 10);
                        // The text fills the remaining width with 8 padding on its first side, so
                        // long feature lines wrap instead of pushing the icon aside.
                        Modifier textModifier = ResultUtils.padding(SizeModifiers.fillMaxWidth(emptyModifier, 1.0f), 8.0f, 0.0f, 2).then(new d0b());
                        long featureSize = FontSizes.sp(14);
                        FontWeight featureWeight = FontWeight2.REGULAR;
                        ButtonText.text(text, textModifier, Color2.ofLong(4281545523L), featureSize, featureWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 1597824, 0, 262056);
                        // An 18-high gap follows each feature row that has text.
                        PassSteps.verticalSpace(composer, true, emptyModifier, 18.0f, composer);
                        composer.endReplaceGroup();
                    }
                }
                composer.endReplaceGroup();
            }
            String footer = productInfo.footer;
            // The footer shows only when present, and like the title its two branches use adjacent
            // group keys.
            if (footer == null) {
                composer.startReplaceableGroup(937083364);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(937083365);
                Modifier footerModifier = ResultUtils.padding(emptyModifier, 16.0f, 0.0f, 2);
                long footerSize = FontSizes.sp(12);
                FontWeight footerWeight = FontWeight2.REGULAR;
                ButtonText.text(footer, footerModifier, Color2.ofLong(4288256409L), footerSize, footerWeight, null, 0L, null, new Role(5), 0L, 0, false, 0, 0, null, null,
                        composer, 1597872, 0, 261032);
                composer.endReplaceGroup();
            }
            // A 12-high spacer sits between the footer and the warning row.
            ResultUtils.spacer(composer, SizeModifiers.height(emptyModifier, 12.0f));
            // Unlike the other children, the warning row's chain starts from the caller's
            // modifier, so whatever that modifier adds applies here as well.
            Modifier warningModifier = ModifierBorder.background(SizeModifiers.fillMaxWidth(modifier, 1.0f), Color2.ofInt(452956255), BorderStrokeFactory.create(8.0f));
            MeasurePolicy warningPolicy = RowPolicies.rememberRowMeasurePolicy(start, top, composer, 0);
            int warningHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap warningComposition = composer.getCurrentCompositionLocalMap();
            Modifier warningMaterialized = LayoutArrangements.materialize(composer, warningModifier);
            UiNode.companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(createNode);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, warningPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, warningComposition, setCompositionLocalMap);
            ComposeErrors.setCompositeKeyHash(warningHash, composer, setCompositeKeyHash, composer);
            NodeUpdater.set(composer, warningMaterialized, setModifier);
            // The warning icon gets 8 padding on every side.
            ImageComposables.icon(ResultUtils.paddingAll(emptyModifier, 8.0f).then(new d0b()), null, R.drawable.vactor_error_01, null, composer, 0, 10);
            // The text fills the remaining width with 8 padding on three sides and none on its
            // first side, so it sits right after the icon's own padding.
            Modifier warningTextModifier = ResultUtils.paddingFour(SizeModifiers.fillMaxWidth(emptyModifier, 1.0f), 0.0f, 8.0f, 8.0f, 8.0f).then(new d0b());
            String warning = StringResources.stringResource(R.string.additional_services_related_to_sharespot_are_not_applicable_to_chargespot_pass,
                    composer);
            long warningSize = FontSizes.sp(12);
            FontWeight regular = FontWeight2.REGULAR;
            ButtonText.text(warning, warningTextModifier, Color2.ofLong(4294938719L), warningSize, regular, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    1597824, 0, 262056);
            PassSteps.verticalSpace(composer, true, emptyModifier, 16.0f, composer);
            // A 1-thick divider separates the card body from the action strip.
            GradientText.divider(null, 1.0f, Color2.ofLong(4293848814L), composer, 432, 1);
            // The action strip fills the card width at a fixed height of 52, with its text
            // centered inside.
            Modifier footerBoxModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(emptyModifier, 1.0f), 52.0f);
            MeasurePolicy footerBoxPolicy = BackgroundBox.rememberBoxMeasurePolicy(topStart, false);
            int footerBoxHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap footerBoxComposition = composer.getCurrentCompositionLocalMap();
            Modifier footerBoxMaterialized = LayoutArrangements.materialize(composer, footerBoxModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(createNode);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, footerBoxPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, footerBoxComposition, setCompositionLocalMap);
            ComposeErrors.setCompositeKeyHash(footerBoxHash, composer, setCompositeKeyHash, composer);
            NodeUpdater.set(composer, footerBoxMaterialized, setModifier);
            Modifier actionModifier = boxScope.align(emptyModifier, AlignmentConstants.center);
            // 0x380 masks onClick's slot; it equals 256 only when the composer reported onClick
            // changed, so only then is the click handler rebuilt.
            int onClickChanged = (flags & 0x380) == 256 ? 1 : 0;
            Object next = composer.rememberedValue();
            if (onClickChanged != 0 || next == empty) {
                next = new ClickHandler(onClick, (byte) 21);
                composer.updateRememberedValue(next);
            }
            // The clickable is applied after the centering alignment, so only the text's own area
            // responds to taps, not the whole strip.
            Modifier clickableModifier = ClickableModifier.clickable(actionModifier, false, null, (Function0) next, 15);
            // Each branch resolves its string under its own group key, so switching to or from ToB
            // replaces the group instead of reusing its slots.
            String actionText = type == RentalType.ToB ? PassSteps.resolveString(composer, -1468858346, R.string.cancellation_inquiry, composer, false)
                    : PassSteps.resolveString(composer, -1468760696, R.string.change_auto_renewal_setting_button, composer, false);
            long actionSize = FontSizes.sp(14);
            ButtonText.text(actionText, clickableModifier, Color2.ofLong(4288256409L), actionSize, regular, null, 0L, null, new Role(3), 0L, 0, false, 0, 0, null, null, composer,
                    1597824, 0, 261032);
            ComposeErrors.endNodes(composer, true, true, true);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope result = composer.endRestartGroup();
        if (result != null) {
            // The restart block keeps the modifier, product and callback along with the bitmask,
            // so this card can be recomposed by itself.
            result.updateScope(new PassCardBlock((byte) 6, changed, modifier, productInfo, onClick));
        }
    }//passCard

    /**
     * Draws the monthly usage summary for one pass: a type-dependent badge with the title over it,
     * then a shadowed card with an optional rentals count, two equal columns for times used and
     * rental fee, and an auto-renewal row shown only for the Normal and Coupon types.
     */
    public static final void usageStats(Modifier modifier, ProductInfo productInfo, Composer composer, int changed) {
        // getClass throws NullPointerException at once if either argument is null.
        modifier.getClass();
        productInfo.getClass();
        composer.startRestartGroup(-1977479324);
        // Only productInfo gets a computed slot, 32 if changed or 16 if not; the modifier's slot
        // comes from the caller's bitmask as it is.
        int flags = changed | (composer.changed(productInfo) ? 32 : 16);
        // With productInfo unchanged and the caller marking the modifier unchanged, the masked
        // value is 16 | 2 = 18, and shouldExecute then decides from bit 0.
        if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
            // The context is used only for the times text, which is built once per timesUsed
            // value.
            Context context = (Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
            Alignment topStart = AlignmentConstants.topStart;
            // The outer box stacks its children, so the badge box and the card box overlap,
            // starting from the top-start corner.
            MeasurePolicy outerPolicy = BackgroundBox.rememberBoxMeasurePolicy(topStart, false);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap compositionRef = composer.getCurrentCompositionLocalMap();
            Modifier outerMaterialized = LayoutArrangements.materialize(composer, modifier);
            UiNode.companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 createNode = LayoutNodes.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(createNode);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = NodeSetters.setMeasurePolicy;
            NodeUpdater.set(composer, outerPolicy, setMeasurePolicy);
            Function2 setCompositionLocalMap = NodeSetters.setCompositionLocalMap;
            NodeUpdater.set(composer, compositionRef, setCompositionLocalMap);
            Integer boxedHash = hashCode;
            Function2 setCompositeKeyHash = NodeSetters.setCompositeKeyHash;
            NodeUpdater.set(composer, boxedHash, setCompositeKeyHash);
            NodeUpdater.applyKeyHash(composer);
            Function2 setModifier = NodeSetters.setModifier;
            NodeUpdater.set(composer, outerMaterialized, setModifier);
            Alignment topCenter = AlignmentConstants.topCenter;
            RowScopeHelper boxScope = RowScopeHelper.instance;
            ColorPalette emptyModifier = ColorPalette.INSTANCE;
            // The badge box is aligned top-center in the outer box and passed through
            // LayerModifiers.layer with the value 1.
            Modifier badgeBoxModifier = LayerModifiers.layer(boxScope.align(emptyModifier, topCenter), 1.0f);
            MeasurePolicy badgePolicy = BackgroundBox.rememberBoxMeasurePolicy(topStart, false);
            int hashCode1 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap compositionRef1 = composer.getCurrentCompositionLocalMap();
            Modifier badgeMaterialized = LayoutArrangements.materialize(composer, badgeBoxModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(createNode);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, badgePolicy, setMeasurePolicy);
            NodeUpdater.set(composer, compositionRef1, setCompositionLocalMap);
            ComposeErrors.setCompositeKeyHash(hashCode1, composer, setCompositeKeyHash, composer);
            NodeUpdater.set(composer, badgeMaterialized, setModifier);
            // The badge image is fixed at 184 wide and 148 high and is scaled with FIT, so it
            // keeps its aspect ratio inside that box.
            Modifier badgeModifier = SizeModifiers.size(emptyModifier, 184.0f, 148.0f);
            // These fields are copied to locals once so both the badge and the text builders below
            // read the same values in this run.
            RentalType type = productInfo.type;
            String currency = productInfo.currency;
            Integer timesUsed = productInfo.timesUsed;
            boolean autoRenewal = productInfo.autoRenewal;
            // As in passCard, a null type is keyed as -1, and the badge id is recomputed only when
            // that key changes.
            boolean typeChanged = composer.changed(type == null ? -1 : type.ordinal());
            Object badge = composer.rememberedValue();
            Object empty = ComposerKeyTokens.EMPTY;
            if (typeChanged || badge == empty) {
                // Normal gets the first badge image; every other type, null included, gets the
                // second.
                badge = type == RentalType.Normal ? R.mipmap.img_pass_badge_01 : R.mipmap.img_pass_badge_02;
                composer.updateRememberedValue(badge);
            }
            // The remembered value is a boxed resource id, so it is unboxed through Number before
            // being drawn.
            ImageComposables.icon(badgeModifier, null, ((Number) badge).intValue(), ContentScales.FIT, composer, 3078, 2);
            String title = productInfo.title;
            // A null title just leaves the badge image alone; the two group keys keep the branches
            // apart.
            if (title == null) {
                composer.startReplaceableGroup(912439791);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(912439792);
                // The title shares the badge box's top-center alignment and is moved 92 down, so
                // it sits over the lower part of the badge image.
                Modifier titleModifier = Composables.offset(boxScope.align(emptyModifier, topCenter), 0.0f, 92.0f, 1);
                long titleSize = FontSizes.sp(14);
                FontWeight titleWeight = FontWeight2.MEDIUM;
                ButtonText.text(title, titleModifier, Color2.ofLong(4294967295L), titleSize, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        1597824, 0, 262056);
                composer.endReplaceGroup();
            }
            // Closes the badge box; the card box that follows is the outer box's second child.
            composer.endNode();
            // The card fills the width with 62 as its second padding value and carries the same
            // shadow, 12-rounded shape and white background as passCard.
            Modifier cardModifier = SizeModifiers.fillMaxWidth(ResultUtils.paddingWith(emptyModifier, 0.0f, 62.0f, 0.0f, 0.0f, 13), 1.0f);
            Shape stroke = BorderStrokeFactory.create(12.0f);
            long shadowColor = Color2.ofInt(637534208);
            Modifier cardBackground = ModifierBorder.background(ShadowModifiers.shadow(cardModifier, stroke, new ShadowSpec(4.0f, 60, shadowColor)), Color2.ofLong(4294967295L), BorderStrokeFactory.create(12.0f));
            Alignment.Horizontal centerHorizontally = AlignmentConstants.centerHorizontally;
            Arrangement.Vertical top = LayoutArrangements.top;
            MeasurePolicy cardPolicy = ColumnPolicies.rememberColumnMeasurePolicy(top, centerHorizontally, composer, 54);
            int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap compositionRef2 = composer.getCurrentCompositionLocalMap();
            Modifier cardMaterialized = LayoutArrangements.materialize(composer, cardBackground);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(createNode);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, cardPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, compositionRef2, setCompositionLocalMap);
            ComposeErrors.setCompositeKeyHash(hashCode2, composer, setCompositeKeyHash, composer);
            NodeUpdater.set(composer, cardMaterialized, setModifier);
            // A 106-high spacer is the card column's first child, so every row of the card starts
            // at least that far down.
            ResultUtils.spacer(composer, SizeModifiers.height(emptyModifier, 106.0f));
            // The rentals pill is painted with a circle-shaped background and centers its text
            // inside.
            Modifier rentalsModifier = ModifierBorder.background(emptyModifier, Color2.ofLong(2164181561L), BorderStrokeFactory.circle);
            MeasurePolicy rentalsPolicy = BackgroundBox.rememberBoxMeasurePolicy(AlignmentConstants.center, false);
            int hashCode3 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap compositionRef3 = composer.getCurrentCompositionLocalMap();
            Modifier rentalsMaterialized = LayoutArrangements.materialize(composer, rentalsModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(createNode);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, rentalsPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, compositionRef3, setCompositionLocalMap);
            ComposeErrors.setCompositeKeyHash(hashCode3, composer, setCompositeKeyHash, composer);
            NodeUpdater.set(composer, rentalsMaterialized, setModifier);
            Number rentalsThisMonth = productInfo.rentalsThisMonth;
            // With no monthly rental count the pill is left empty; otherwise the count's intValue
            // is formatted, so 3.0 shows as "3".
            if (rentalsThisMonth == null) {
                composer.startReplaceableGroup(-974728872);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(-974728871);
                Object[] formatArgs = new Object[1];
                int intValue = rentalsThisMonth.intValue();
                Modifier rentalsTextModifier = ResultUtils.paddingFour(emptyModifier, 20.0f, 6.0f, 20.0f, 6.0f);
                formatArgs[0] = String.valueOf(intValue);
                String rentalsText = StringResources.formattedStringResource(R.string.number_of_rentals_this_month_ld, formatArgs, composer);
                long rentalsSize = FontSizes.sp(16);
                FontWeight rentalsWeight = FontWeight2.MEDIUM;
                ButtonText.text(rentalsText, rentalsTextModifier, Color2.ofLong(4281517567L), rentalsSize, rentalsWeight, null, 0L, null, new Role(3), 0L, 0, false, 0, 0, null, null,
                        composer, 1597872, 0, 261032);
                composer.endReplaceGroup();
            }
            // A 20-high gap separates the rentals pill from the stats row.
            PassSteps.verticalSpace(composer, true, emptyModifier, 20.0f, composer);
            Modifier statsRowModifier = SizeModifiers.fillMaxWidth(ResultUtils.padding(emptyModifier, 16.0f, 0.0f, 2), 1.0f);
            Alignment.Vertical alignTop = AlignmentConstants.top;
            // The row uses space-between and is padded on its first side, so the two weighted
            // columns, two spacers and the divider spread across the padded width.
            MeasurePolicy statsRowPolicy = RowPolicies.rememberRowMeasurePolicy(LayoutArrangements.spaceBetween, alignTop, composer, 54);
            int hashCode4 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap compositionRef4 = composer.getCurrentCompositionLocalMap();
            Modifier statsRowMaterialized = LayoutArrangements.materialize(composer, statsRowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(createNode);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, statsRowPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, compositionRef4, setCompositionLocalMap);
            ComposeErrors.setCompositeKeyHash(hashCode4, composer, setCompositeKeyHash, composer);
            NodeUpdater.set(composer, statsRowMaterialized, setModifier);
            WeightModifiers rowScope = WeightModifiers.INSTANCE;
            // Both columns use weight 1 with true as the fill flag, so they share equally the
            // width left after the two 8-wide spacers and the 1-wide divider.
            Modifier usedModifier = rowScope.weight(1.0f, emptyModifier, true);
            // Space-evenly arrangement spreads the label, count and extension text evenly down
            // this column.
            MeasurePolicy usedPolicy = ColumnPolicies.rememberColumnMeasurePolicy(LayoutArrangements.spaceEvenly, centerHorizontally, composer, 54);
            int hashCode5 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap compositionRef5 = composer.getCurrentCompositionLocalMap();
            Modifier usedMaterialized = LayoutArrangements.materialize(composer, usedModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(createNode);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, usedPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, compositionRef5, setCompositionLocalMap);
            ComposeErrors.setCompositeKeyHash(hashCode5, composer, setCompositeKeyHash, composer);
            NodeUpdater.set(composer, usedMaterialized, setModifier);
            String usedLabel = StringResources.stringResource(R.string.number_of_times_used_this_month, composer);
            long labelSize = FontSizes.sp(12);
            FontWeight regular = FontWeight2.REGULAR;
            ButtonText.text(usedLabel, null, Color2.ofLong(4288256409L), labelSize, regular, null, 0L, null, new Role(3), 0L, 2, false, 1, 0, null, null, composer,
                    1597824, 24960, 240554);
            ResultUtils.spacer(composer, SizeModifiers.height(emptyModifier, 8.0f));
            // The styled count is rebuilt only when timesUsed changes or nothing is stored; the
            // times word is looked up then and not on later runs.
            boolean timesChanged = composer.changed(timesUsed);
            Object timesValue = composer.rememberedValue();
            if (timesChanged || timesValue == empty) {
                AnnotatedBuilder builder = new AnnotatedBuilder();
                // The number gets a 32 font size and the unit a smaller 24, so for 5 the text
                // reads "5 times" with the digit larger.
                int numberStyle = builder.pushStyle(new SpanStyle2(0L, FontSizes.sp(32), null, null, null, null, null, 0L, null, null, null, 0L, null,
                        null, 65533));
                // Each pushed style is popped in a finally block, so a failing append still leaves
                // the builder's style stack balanced.
                try {
                    // String.valueOf on a null Integer yields the text "null", so a missing
                    // timesUsed is shown as that word rather than failing.
                    builder.append(String.valueOf(timesUsed));
                } finally {
                    builder.pop(numberStyle);
                }
                int unitStyle = builder.pushStyle(new SpanStyle2(0L, FontSizes.sp(24), null, null, null, null, null, 0L, null, null, null, 0L, null,
                        null, 65533));
                try {
                    builder.append(" ");
                    String times = context.getString(R.string.times);
                    times.getClass();
                    builder.append(times);
                } finally {
                    builder.pop(unitStyle);
                }
                // The finished AnnotatedString is stored in the slot and reused until timesUsed
                // changes again.
                timesValue = builder.toAnnotatedString();
                composer.updateRememberedValue(timesValue);
            }
            AnnotatedString timesText = (AnnotatedString) timesValue;
            FontWeight medium = FontWeight2.MEDIUM;
            ButtonText.annotatedText(timesText, null, Color2.ofLong(4281517567L), 0L, medium, 0L, new Role(3), 0L, 0, false, 0, 0, null, null, null, composer,
                    1573248, 0, 523194);
            ResultUtils.spacer(composer, SizeModifiers.height(emptyModifier, 4.0f));
            // extensionTimes goes through String.valueOf before formatting, so the resource
            // receives text rather than a number.
            String extensionText = StringResources.formattedStringResource(R.string.extension_ld_times, new Object[]{String.valueOf(productInfo.extensionTimes)}, composer);
            long extensionSize = FontSizes.sp(12);
            ButtonText.text(extensionText, null, Color2.ofLong(4281517567L), extensionSize, medium, null, 0L, null, new Role(3), 0L, 0, false, 0, 0, null, null, composer,
                    1597824, 0, 261034);
            // Closes the times-used column before the spacers and divider that separate it from
            // the fee column.
            composer.endNode();
            ResultUtils.spacer(composer, SizeModifiers.width(emptyModifier, 8.0f));
            // The vertical divider is 88 high and 1 thick and does not stretch with the row.
            GradientText.verticalDivider(SizeModifiers.height(emptyModifier, 88.0f), 1.0f, Color2.ofLong(4293848814L), composer, 438, 0);
            ResultUtils.spacer(composer, SizeModifiers.width(emptyModifier, 8.0f));
            Modifier feeModifier = rowScope.weight(1.0f, emptyModifier, true);
            // The fee column stacks from the top, unlike the used column's even spacing, while
            // sharing its horizontal centering and weight.
            MeasurePolicy feePolicy = ColumnPolicies.rememberColumnMeasurePolicy(top, centerHorizontally, composer, 54);
            int hashCode6 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap compositionRef6 = composer.getCurrentCompositionLocalMap();
            Modifier feeMaterialized = LayoutArrangements.materialize(composer, feeModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(createNode);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, feePolicy, setMeasurePolicy);
            NodeUpdater.set(composer, compositionRef6, setCompositionLocalMap);
            ComposeErrors.setCompositeKeyHash(hashCode6, composer, setCompositeKeyHash, composer);
            NodeUpdater.set(composer, feeMaterialized, setModifier);
            String feeLabel = StringResources.stringResource(R.string.this_month_s_rental_fee, composer);
            long feeLabelSize = FontSizes.sp(12);
            ButtonText.text(feeLabel, null, Color2.ofLong(4288256409L), feeLabelSize, regular, null, 0L, null, new Role(3), 0L, 0, false, 0, 0, null, null, composer,
                    1597824, 0, 261034);
            ResultUtils.spacer(composer, SizeModifiers.height(emptyModifier, 8.0f));
            // 0x70 masks productInfo's slot; it equals 32 when the composer reported productInfo
            // changed, which is what rebuilds the fee text.
            int productChanged = (flags & 0x70) == 32 ? 1 : 0;
            Object feeValue = composer.rememberedValue();
            if (productChanged != 0 || feeValue == empty) {
                AnnotatedBuilder builder = new AnnotatedBuilder();
                int currencyStyle = builder.pushStyle(new SpanStyle2(0L, FontSizes.sp(20), null, null, null, null, null, 0L, null, null, null, 0L, null,
                        null, 65533));
                try {
                    // The currency goes in at size 20 before the amount at size 32, so a currency
                    // "$" with rentalFee 12 reads "$ 12" with the number larger.
                    builder.appendText(currency);
                } finally {
                    builder.pop(currencyStyle);
                }
                int amountStyle = builder.pushStyle(new SpanStyle2(0L, FontSizes.sp(32), null, null, null, null, null, 0L, null, null, null, 0L, null,
                        null, 65533));
                try {
                    builder.append(" ");
                    // rentalFee is turned into text with String.valueOf, so a null value becomes
                    // the word "null".
                    builder.append(String.valueOf(productInfo.rentalFee));
                } finally {
                    builder.pop(amountStyle);
                }
                feeValue = builder.toAnnotatedString();
                composer.updateRememberedValue(feeValue);
            }
            ButtonText.annotatedText((AnnotatedString) feeValue, null, Color2.ofLong(4281517567L), 0L, medium, 0L, new Role(3), 0L, 0, false, 0, 0, null, null, null, composer,
                    1573248, 0, 523194);
            Number savedAmount = productInfo.savedAmount;
            // A null savedAmount hides the saved line and its 4-high spacer, since both sit inside
            // the non-null branch.
            if (savedAmount == null) {
                composer.startReplaceableGroup(-678998889);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(-678998888);
                Object[] formatArgs = new Object[1];
                int intValue = savedAmount.intValue();
                ResultUtils.spacer(composer, SizeModifiers.height(emptyModifier, 4.0f));
                // The currency is joined to the truncated integer with no space, so currency "$"
                // and savedAmount 12.7 give "$12".
                formatArgs[0] = currency + intValue;
                String savedText = StringResources.formattedStringResource(R.string.saved, formatArgs, composer);
                long savedSize = FontSizes.sp(12);
                ButtonText.text(savedText, null, Color2.ofLong(4281517567L), savedSize, medium, null, 0L, null, new Role(3), 0L, 0, false, 0, 0, null, null,
                        composer, 1597824, 0, 261034);
                composer.endReplaceGroup();
            }
            // These close the fee column and then the stats row, leaving the card column and the
            // outer box open.
            composer.endNode();
            composer.endNode();
            // Only Normal and Coupon reach the renewal row; any other type, or a null type, gets
            // an empty group.
            if (type != RentalType.Normal && type != RentalType.Coupon) {
                composer.startReplaceableGroup(1913520354);
                composer.endReplaceGroup();
            } else {
                // Opens the renewal group with a 20-high spacer ahead of it; the endReplaceGroup
                // at the end of this branch closes it.
                PassSteps.startGroupWithSpacer(composer, 1911614691, emptyModifier, 20.0f, composer);
                Modifier renewalModifier = ResultUtils.padding(emptyModifier, 16.0f, 0.0f, 2).then(MaterialThemeTokens.fillWidth);
                boolean renewalChanged = composer.changed(autoRenewal);
                Object renewalBackground = composer.rememberedValue();
                // When autoRenewal changes or nothing is stored, rememberColor supplies the
                // background; otherwise the stored Color2's value is reused, and the two
                // autoRenewal cases map to the two tints used in this file's panels.
                Modifier renewalBox = ModifierBorder.background(renewalModifier, ((Color2) (renewalChanged || renewalBackground == empty ? PassSteps.rememberColor(Color2.ofInt(autoRenewal ? 439535103 : 452956255), composer) : renewalBackground)).value,
                        BorderStrokeFactory.create(8.0f));
                Alignment.Vertical centerVertically = AlignmentConstants.CenterVertically;
                // The row centers its children both across and down, so the dot and the status
                // text sit together in the middle.
                MeasurePolicy renewalPolicy = RowPolicies.rememberRowMeasurePolicy(LayoutArrangements.center, centerVertically, composer, 54);
                int hashCode7 = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap compositionRef7 = composer.getCurrentCompositionLocalMap();
                Modifier renewalMaterialized = LayoutArrangements.materialize(composer, renewalBox);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(createNode);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, renewalPolicy, setMeasurePolicy);
                NodeUpdater.set(composer, compositionRef7, setCompositionLocalMap);
                ComposeErrors.setCompositeKeyHash(hashCode7, composer, setCompositeKeyHash, composer);
                NodeUpdater.set(composer, renewalMaterialized, setModifier);
                Modifier dotModifier = rowScope.alignCenterVertically(ResultUtils.paddingFour(emptyModifier, 16.0f, 12.0f, 0.0f, 12.0f));
                // The dot id is recomputed only when autoRenewal changes; true picks vector_dot_01
                // and false picks vector_dot_02.
                boolean dotChanged = composer.changed(autoRenewal);
                Object dot = composer.rememberedValue();
                if (dotChanged || dot == empty) {
                    dot = autoRenewal ? R.drawable.vector_dot_01 : R.drawable.vector_dot_02;
                    composer.updateRememberedValue(dot);
                }
                ImageComposables.icon(dotModifier, null, ((Number) dot).intValue(), null, composer, 0, 10);
                ResultUtils.spacer(composer, SizeModifiers.width(emptyModifier, 8.0f));
                String renewalStatus = productInfo.renewalStatus;
                // A null status leaves the row with only the dot; the two branches again use
                // adjacent group keys.
                if (renewalStatus == null) {
                    composer.startReplaceableGroup(550507218);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceableGroup(550507219);
                    Modifier statusModifier = rowScope.alignCenterVertically(ResultUtils.paddingFour(emptyModifier, 0.0f, 12.0f, 16.0f, 12.0f));
                    long statusSize = FontSizes.sp(14);
                    boolean statusChanged = composer.changed(autoRenewal);
                    Object statusColor = composer.rememberedValue();
                    // The text color follows the same rule as the background, fetched through
                    // rememberColor only when autoRenewal changes or the slot is empty.
                    ButtonText.text(renewalStatus, statusModifier,
                            ((Color2) (statusChanged || statusColor == empty ? PassSteps.rememberColor(autoRenewal ? Color2.ofLong(4281517567L) : Color2.ofLong(4294329954L), composer) : statusColor)).value,
                            statusSize, medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262056);
                    composer.endReplaceGroup();
                }
                // Closes the renewal row and then its group, in the reverse of the order they were
                // opened.
                composer.endNode();
                composer.endReplaceGroup();
            }
            // A 20-high spacer ends the card, then the card column and the outer box are closed in
            // that order.
            ResultUtils.spacer(composer, SizeModifiers.height(emptyModifier, 20.0f));
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope result = composer.endRestartGroup();
        if (result != null) {
            // The restart block holds the modifier, product and bitmask, so this summary can be
            // recomposed without its caller.
            result.updateScope(new UsageStatsBlock(modifier, productInfo, changed, (byte) 1));
        }
    }//usageStats

    /** The rental coupons' empty list (ComposeContentLambda3's kind 2). */
    public static final void showPasses(Modifier modifier, Composer composer, int changed) {
        // Forwards the modifier, composer and bitmask unchanged, so
        // ListingPlaceholder.rentalCoupons owns its own restart group and skipping.
        ListingPlaceholder.rentalCoupons(modifier, composer, changed);
    }
}
