/*
 * Compose UI functions written directly against the Composer. Each function opens a restart group,
 * folds per-parameter change bits from flags into dirty, runs its body only when shouldExecute
 * allows, and registers an update scope at the end. PassScreen resolves its view model and state,
 * lays out a ConstraintLayout content lambda over a gradient background, and then chooses among
 * four error dialogs from the error collected from the view model. PurchaseSheet is a clickable
 * ConstraintLayout. PassCard emits nested layout nodes and one BenefitRow per feature text.
 * PassScreen uses ConfirmDialog for one error code, and two remembered flags, showDialog and
 * showBanner, carry dialog and banner visibility.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.window.DialogProperties;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.compose.runtime.State;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.internal.Reflection;
import androidx.compose.runtime.Composer;

import android.app.Activity;
import android.content.Context;

import com.evdenia.app.R;

import java.util.List;
import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class PassScreensKt {
    /**
     * Full-width clickable ConstraintLayout whose content lambda receives toggleItem and the
     * current Context, with a tap anywhere running onClick through a remembered wrapper. The slots
     * in flags are modifier in bits 1–3, toggleItem in bits 4–6 and onClick in bits 7–9.
     */
    public static final void PurchaseSheet(Modifier modifier, StoreCoupon toggleItem, Function0 onClick, Composer composer, int flags) {
        composer.startRestartGroup(1521793480);
        int dirty;
        // A slot the caller left at zero is treated as unknown, so the argument is compared here.
        // 4 marks modifier as changed and 2 as unchanged, and the next two slots use 32/16 and
        // 256/128 the same way.
        if ((flags & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= composer.changed(toggleItem) ? 32 : 16;
        }
        if ((flags & 0x180) == 0) {
            // onClick goes through changedInstance rather than changed, so it is compared as a
            // function instance.
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        // Worked case: if all three arguments compare unchanged, dirty holds 2|16|128 = 146, and
        // 146 & 0x93 = 146. The first argument is then false, and the body runs only if bit 0 is
        // set or the composer requires it.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Context context = (Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
            Modifier fillWidth = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            // This is true only when onClick's slot reads exactly changed. For example, a
            // caller-supplied slot of 384 gives 384 & 0x380 = 384, not 256, so the remembered
            // click wrapper is reused.
            boolean clickChanged = (dirty & 0x380) == 256;
            Object clickAction = composer.rememberedValue();
            Object empty = ComposerKeyTokens.EMPTY;
            if (clickChanged || clickAction == empty) {
                clickAction = new InvokeLambda(onClick, (byte) 9);
                composer.updateRememberedValue(clickAction);
            }
            Modifier clickable = ClickableModifier.clickable(fillWidth, false, null, (Function0) clickAction, 15);
            CameraTimestampFormatter.startGroups(-1003410150, 212064437, composer, false);
            Density density = (Density) composer.consume(CompositionLocals.LocalDensity);
            // rememberedValue hands back stored slots in the order they are read. The measurer,
            // layout scope, remeasure flag, constraint set and content tracker must therefore be
            // read in this exact order on every recomposition, or each would receive another's
            // stored value.
            Object measurerValue = composer.rememberedValue();
            DisposableObserver measurer = (DisposableObserver) (measurerValue == empty ? CameraTimestampFormatter.rememberMeasurer(density, composer) : measurerValue);
            Object scopeValue = composer.rememberedValue();
            ConstraintLayoutScope scope = (ConstraintLayoutScope) (scopeValue == empty ? CameraTimestampFormatter.rememberLayoutScope(composer) : scopeValue);
            Object flagValue = composer.rememberedValue();
            if (flagValue == empty) {
                flagValue = MutableStateFlow2.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(flagValue);
            }
            MutableState remeasureRequested = (MutableState) flagValue;
            Object constraintSetValue = composer.rememberedValue();
            ConstraintSetForInlineDsl constraintSet = (ConstraintSetForInlineDsl) (constraintSetValue == empty ? CameraTimestampFormatter.rememberConstraintSet(scope, composer) : constraintSetValue);
            Object trackerValue = composer.rememberedValue();
            MutableState contentTracker = (MutableState) (trackerValue == empty ? CameraTimestampFormatter.rememberState(Unit.INSTANCE, DefaultValues2.statePolicy, composer) : trackerValue);
            // The measure policy is rebuilt when a new measurer instance appears. It shares
            // remeasureRequested and constraintSet with the callback below, which is created once
            // and then kept.
            boolean policyChanged = composer.changedInstance(measurer) | composer.changed(257);
            Object policyValue = composer.rememberedValue();
            if (policyChanged || policyValue == empty) {
                policyValue = new ComposeHandler(contentTracker, measurer, constraintSet, remeasureRequested, (byte) 15);
                composer.updateRememberedValue(policyValue);
            }
            ContentEffect measurePolicy = (ContentEffect) policyValue;
            Object callbackValue = composer.rememberedValue();
            if (callbackValue == empty) {
                callbackValue = new ClickLambdaFactory(remeasureRequested, constraintSet, (byte) 15);
                composer.updateRememberedValue(callbackValue);
            }
            Function0 onHelpersChanged = (Function0) callbackValue;
            // The modifier function added to the clickable modifier depends only on the measurer
            // and is rebuilt whenever a different measurer instance is remembered.
            boolean measurerChanged = composer.changedInstance(measurer);
            Object semanticsValue = composer.rememberedValue();
            if (measurerChanged || semanticsValue == empty) {
                semanticsValue = new ChangeLambdaFactory(measurer, (byte) 15);
                composer.updateRememberedValue(semanticsValue);
            }
            // The layout gets the clickable modifier plus that function, a content lambda built
            // from contentTracker, scope, onHelpersChanged, toggleItem and context, and the
            // remembered measure policy.
            ComposeStateFlowKt.layout(ModifierHelper.addModifier(clickable, false, (Function1) semanticsValue),
                    ComposableLambdas.remember(1200550679, new CouponScreenLambda(contentTracker, scope, onHelpersChanged, toggleItem, context, (byte) 2), composer),
                    measurePolicy, composer, 48);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        // A scope is returned only when this group can be recomposed alone. The block handed back
        // is built from the same arguments and the original flags, not dirty, so change bits are
        // worked out again on that pass.
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new PurchaseSheetUpdate(modifier, toggleItem, onClick, flags, (byte) 6));
        }
    }

    /**
     * Card column made of a gradient header (icon, title, decorative image), one BenefitRow per
     * non-null feature text, a footer text and a fixed warning box. A null detail gives an empty
     * title and footer and no benefit rows.
     */
    public static final void PassCard(Modifier modifier, ProductInfo detail, Composer composer, int flags) {
        Function2 setModifier = AppContextUtils.setModifier;
        Function2 setKeyHash = AppContextUtils.setHash;
        Function2 setLocals = AppContextUtils.setRef;
        Function2 setMeasurePolicy = AppContextUtils.setMeasurePolicy;
        Arrangement.Horizontal startArrangement = LayoutSupport.StartArrangement;
        Alignment.Vertical centerVertically = DefaultValues2.centerVertically;
        Alignment topStart = DefaultValues2.topStart;
        composer.startRestartGroup(-851305356);
        // Unlike PurchaseSheet, both arguments are always compared and OR-ed onto flags. The check
        // below masks with 0x13 (bit 0 plus the low bit of each slot) and compares with 18, which
        // is 2|16 with both arguments unchanged.
        int dirty = flags | (composer.changed(modifier) ? 4 : 2) | (composer.changed(detail) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Shape cardShape = BorderStrokeFactory.rounded(12.0F);
            long shadowColor = Color2.fromInt(637534208);
            Modifier cardModifier = ModifierBorder.background(ShadowUtils.dropShadow(modifier, cardShape, new ShadowSpec(4.0F, 60, shadowColor)), Color2.fromArgb(4294967295L), BorderStrokeFactory.rounded(12.0F));
            MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(LayoutSupport.Top, DefaultValues2.start, composer, 0);
            int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = LayoutSupport.materializeModifier(composer, cardModifier);
            // Every layout node here follows the same sequence: start a reusable node, create it
            // when inserting or reuse the existing one, then set the measure policy, composition
            // locals, key hash and materialized modifier before emitting children. An endNode call
            // later closes it.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 constructor = LayoutNode.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, columnPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, columnLocals, setLocals);
            CameraTimestampFormatter.setCompositeKeyHash(columnHash, composer, setKeyHash, composer);
            NodeUpdater.set(composer, columnModifier, setModifier);
            Modifier base = EmptyContext.INSTANCE;
            // The header is 48dp tall and fills the card's width. Its brush and shape are added
            // just below.
            Modifier headerModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(base, 1.0F), 48.0F);
            Iterable benefits = null;
            List gradient;
            // Only RentalType.Normal gets the first colour pair. Any other plan type, and a null
            // detail, gets the second.
            if ((detail != null ? detail.type : null) == RentalType.Normal) {
                Color2[] colors = new Color2[2];
                long first = Color2.fromArgb(4280350172L);
                colors[0] = new Color2(first);
                long second = Color2.fromArgb(4282440447L);
                colors[1] = new Color2(second);
                gradient = CollectionUtils.listOf(colors);
            } else {
                Color2[] colors = new Color2[2];
                long first = Color2.fromArgb(4294938719L);
                colors[0] = new Color2(first);
                long second = Color2.fromArgb(4294887993L);
                colors[1] = new Color2(second);
                gradient = CollectionUtils.listOf(colors);
            }
            // The header brush uses the plan-dependent colour list, and the shape gives two of the
            // four corners a 12 radius and the other two 0.
            Modifier headerBackground = ModifierBorder.backgroundBrush(headerModifier, new GradientBrush(gradient, 2139095040L, 9187343239835811840L), BorderStrokeFactory.roundedCorners(12.0F, 12.0F, 0.0F, 0.0F, 12),
                    4);
            BoxAlignmentState headerPolicy = BackgroundBox.boxMeasurePolicy(topStart, false);
            int headerHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = LayoutSupport.materializeModifier(composer, headerBackground);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, headerPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, headerLocals, setLocals);
            CameraTimestampFormatter.setCompositeKeyHash(headerHash, composer, setKeyHash, composer);
            NodeUpdater.set(composer, headerMaterialized, setModifier);
            Modifier titlePadding = ResultUtils.padding(base, 16.0F, 0.0F, 0.0F, 0.0F, 14);
            Alignment centerStart = DefaultValues2.CenterStart;
            BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
            Modifier titleModifier = boxScope.align(titlePadding, centerStart);
            MeasurePolicy titleRowPolicy = RowPolicies.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
            int titleHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap titleLocals = composer.getCurrentCompositionLocalMap();
            Modifier titleMaterialized = LayoutSupport.materializeModifier(composer, titleModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, titleRowPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, titleLocals, setLocals);
            CameraTimestampFormatter.setCompositeKeyHash(titleHash, composer, setKeyHash, composer);
            NodeUpdater.set(composer, titleMaterialized, setModifier);
            ComposeStateFlowKt.Icon(SizeModifiers.size(base, 24.0F), null, R.drawable.vector_pass_vip_01, null, composer, 6, 10);
            ResultUtils.Spacer(composer, SizeModifiers.width(base, 8.0F));
            String notice = "";
            String title;
            // The title falls back to an empty string when detail or its title is null. The
            // assignment inside the condition runs only after detail is known to be non-null.
            if (detail == null || (title = detail.title) == null) {
                title = "";
            }
            ButtonText.Text(title, null, Color2.fromArgb(4294967295L), FontSizes.sp(18), FontWeights.titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 1597824, 0, 262058);
            // This closes the title row. The header box and the card column are still open at this
            // point.
            composer.endNode();
            ComposeStateFlowKt.Icon(ModifierLocalLookup.offset(boxScope.align(SizeModifiers.fillMaxWidth(EmptyContext.INSTANCE, 1.0F), DefaultValues2.topEnd), -24.0F, 0.0F, 2), null, R.mipmap.img_shape_v_01, ContentScale.Companion.getFillBounds(), composer, 3072, 2);
            GroupTexts.endWithSpacer(composer, true, base, 18.0F, composer);
            // benefits is only ever assigned from a non-null detail, and the loop below relies on
            // that.
            if (detail != null) {
                benefits = detail.features;
            }
            // Both branches open a replace group with its own key, even when empty. Moving between
            // a null and a non-null feature list therefore swaps one group for another instead of
            // shifting the slots read after it.
            if (benefits == null) {
                composer.startReplaceGroup(1185856690);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1185856691);
                for (Feature feature : (Iterable<Feature>) benefits) {
                    String text = feature.text;
                    // A feature with a null text emits only an empty keyed group, with no row and
                    // no spacer.
                    if (text == null) {
                        composer.startReplaceGroup(-655003798);
                        composer.endReplaceGroup();
                        continue;
                    }
                    composer.startReplaceGroup(-655003797);
                    // detail cannot be null here because benefits was read from it. The value 6
                    // sets bits 1 and 2 of the modifier slot, and since BenefitRow never compares
                    // modifier itself, that bit 1 is what lets its skip check reach 146.
                    BenefitRow(ResultUtils.paddingHV(base, 16.0F, 0.0F, 2), detail.type, text, composer, 6);
                    GroupHelpers.spacerThenEnd(base, 16.0F, composer, false);
                }
                composer.endReplaceGroup();
            }
            ResultUtils.Spacer(composer, SizeModifiers.height(base, 16.0F));
            Modifier noticeModifier = ResultUtils.paddingHV(base, 16.0F, 0.0F, 2);
            // The footer keeps the empty default unless detail and its footer are both non-null.
            if (detail != null) {
                String detailNotice = detail.footer;
                if (detailNotice != null) {
                    notice = detailNotice;
                }
            }
            ButtonText.Text(notice, noticeModifier, Color2.fromArgb(4288256409L), FontSizes.sp(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    25008, 0, 262120);
            // The warning box gets a background rounded to 8 behind horizontally padded,
            // full-width content.
            Modifier warningModifier = ModifierBorder.background(ResultUtils.paddingHV(SpacerChains.spacerThenFillWidth(base, 16.0F, composer, base, 1.0F), 16.0F, 0.0F, 2), Color2.fromArgb(4294964463L), BorderStrokeFactory.rounded(8.0F));
            BoxAlignmentState warningPolicy = BackgroundBox.boxMeasurePolicy(topStart, false);
            int warningHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap warningLocals = composer.getCurrentCompositionLocalMap();
            Modifier warningMaterialized = LayoutSupport.materializeModifier(composer, warningModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, warningPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, warningLocals, setLocals);
            CameraTimestampFormatter.setCompositeKeyHash(warningHash, composer, setKeyHash, composer);
            NodeUpdater.set(composer, warningMaterialized, setModifier);
            Modifier warningPadding = ResultUtils.paddingAll(base, 8.0F);
            MeasurePolicy warningRowPolicy = RowPolicies.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
            int warningRowHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap warningRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier warningRowMaterialized = LayoutSupport.materializeModifier(composer, warningPadding);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, warningRowPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, warningRowLocals, setLocals);
            CameraTimestampFormatter.setCompositeKeyHash(warningRowHash, composer, setKeyHash, composer);
            NodeUpdater.set(composer, warningRowMaterialized, setModifier);
            ComposeStateFlowKt.Icon(SizeModifiers.size(base, 24.0F), null, R.drawable.vactor_error_01, null, composer, 6, 10);
            ResultUtils.Spacer(composer, SizeModifiers.width(base, 8.0F));
            // The warning text is a fixed string resource that does not depend on detail, so every
            // card shows it, even with a null detail.
            ButtonText.Text(StringResources.stringResource(R.string.additional_services_related_to_sharespot_are_not_applicable_to_chargespot_pass, composer),
                    null, Color2.fromArgb(4294938719L), FontSizes.sp(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    24960, 0, 262122);
            // These two endNode calls close the warning row and then the warning box. The last
            // endNode, after the 25dp spacer, closes the card column.
            composer.endNode();
            composer.endNode();
            ResultUtils.Spacer(composer, SizeModifiers.height(base, 25.0F));
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new PassCardUpdate(modifier, detail, flags, (byte) 0));
        }
    }

    /**
     * Row with a 24dp icon, an 8dp gap and 14sp text. planType is compared by ordinal with -1
     * standing for null, so a repeated null or the same constant counts as unchanged. modifier is
     * never compared here, so its slot comes only from the caller's flags.
     */
    public static final void BenefitRow(Modifier modifier, RentalType planType, String text, Composer composer, int flags) {
        composer.startRestartGroup(1771038075);
        int dirty = flags | (composer.changed(planType == null ? -1 : planType.ordinal()) ? 32 : 16) | (composer.changed(text) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Alignment.Vertical centerVertically = DefaultValues2.centerVertically;
            MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(LayoutSupport.StartArrangement, centerVertically, composer, 48);
            int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = LayoutSupport.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(LayoutNode.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, rowPolicy, AppContextUtils.setMeasurePolicy);
            NodeUpdater.set(composer, rowLocals, AppContextUtils.setRef);
            NodeUpdater.set(composer, rowHash, AppContextUtils.setHash);
            NodeUpdater.commitKey(composer);
            NodeUpdater.set(composer, rowModifier, AppContextUtils.setModifier);
            Modifier base = EmptyContext.INSTANCE;
            // RentalType.Normal gets the vector check. Every other value, including null, gets the
            // yellow mipmap.
            ComposeStateFlowKt.Icon(SizeModifiers.size(base, 24.0F), null, planType == RentalType.Normal ? R.drawable.vector_check_01 : R.mipmap.icon_checked_yellow,
                    null, composer, 6, 10);
            ResultUtils.Spacer(composer, SizeModifiers.width(base, 8.0F));
            long fontSize = FontSizes.sp(14);
            // dirty >> 6 & 0xe moves text's slot from bits 7–9 down to bits 1–3, which is Text's
            // first slot. For example, a changed text gives 256 >> 6 = 4, so Text is told its
            // string changed without comparing it again.
            ButtonText.Text(text, null, Color2.fromArgb(4281545523L), fontSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    dirty >> 6 & 0xe | 0x6180, 0, 262122);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new BenefitRowUpdate((byte) 5, flags, modifier, planType, text));
        }
    }

    /**
     * Dialog composed only while visible is true. Its content lambda receives message, onDismiss
     * and onConfirm, and the dialog's own dismiss request runs a remembered wrapper around
     * onDismiss.
     */
    public static final void ConfirmDialog(String message, boolean visible, Function0 onConfirm, Function0 onDismiss, Composer composer, int flags) {
        composer.startRestartGroup(397158338);
        int dirty = flags | (composer.changed(message) ? 4 : 2) | (composer.changed(visible) ? 32 : 16);
        // The mask 0x493 covers bit 0 and the low bit of all four slots. PassScreen passes 3456,
        // which sets bits 7–8 and 10–11, so both function slots already match 1170 and only
        // message and visible decide whether the body runs.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            if (visible) {
                composer.startReplaceGroup(-890566649);
                Object dismissAction = composer.rememberedValue();
                if (dismissAction == ComposerKeyTokens.EMPTY) {
                    dismissAction = new InvokeLambda(onDismiss, (byte) 20);
                    composer.updateRememberedValue(dismissAction);
                }
                DialogHost.show((Function0) dismissAction, null, new DialogProperties(),
                        ComposableLambdas.remember(907178625, new PassConfirmContent(message, onDismiss, onConfirm), composer), composer, 3456, 2);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-886606368);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ConfirmDialogUpdate(message, visible, onConfirm, onDismiss, flags, (byte) 3));
        }
    }

    /**
     * Resolves the view model and state, collects the view model's errors, and composes the
     * content layout, the error dialogs and the status banner. Every dialog reads and writes
     * visibility through the one showDialog flag.
     */
    public static final void PassScreen(PassJoinViewModel viewModel, PassJoinState state, Composer composer, int flags) {
        composer.startRestartGroup(-1278462864);
        // OR-ing 0x12 marks both parameter slots as unchanged, so the first argument to
        // shouldExecute is true only when bit 0 of flags is set.
        int dirty = flags | 0x12;
        PassJoinState currentState;
        PassJoinViewModel currentViewModel;
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            composer.startDefaults();
            PassJoinViewModel resolvedViewModel;
            PassJoinState resolvedState;
            // When bit 0 is set and defaults are still valid, the caller's viewModel and state are
            // used as they are. Otherwise both come from the current ViewModelStoreOwner and the
            // view model's state flow, and the arguments are ignored.
            if ((flags & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedViewModel = viewModel;
                resolvedState = state;
            } else {
                ViewModelStoreOwner owner = LocalViewModelOwner.current(composer);
                if (owner == null) {
                    Logger4.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                CreationExtras extras = ExtrasProvider.extrasOf(owner);
                resolvedViewModel = (PassJoinViewModel) ViewModelResolver.resolve(Reflection.getOrCreateKotlinClass(PassJoinViewModel.class), owner, extras, composer);
                resolvedState = (PassJoinState) FlowStates.collectAsState(resolvedViewModel.state, composer).getValue();
            }
            composer.endDefaults();
            // The Activity goes to the launched effect, the content lambda and the banner result
            // handler. A new Activity instance rebuilds both the effect and the banner handler.
            Activity activity = (Activity) composer.consume(ActivityLocal.local);
            Lifecycle lifecycle = ((LifecycleOwner) composer.consume(LifecycleLocals.LOCAL_LIFECYCLE_OWNER)).getLifecycle();
            WeakHashMap viewMap = InsetsRegistry.VIEW_INSETS;
            float topInset = InsetsPadding.paddingValues(xga.c(composer).f, composer).d();
            // Errors are collected with the lifecycle, starting from null, and every dialog branch
            // below is selected from this one value.
            State errorState = FlowStates.collectWithLifecycle(resolvedViewModel.errors, null, composer, 48);
            Object dialogFlag = composer.rememberedValue();
            Object empty = ComposerKeyTokens.EMPTY;
            if (dialogFlag == empty) {
                dialogFlag = MutableStateFlow2.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(dialogFlag);
            }
            // showDialog is handed to the launched effect and to the button handlers of every
            // error dialog, so all four dialogs share one visibility flag.
            MutableState showDialog = (MutableState) dialogFlag;
            Object bannerFlag = composer.rememberedValue();
            if (bannerFlag == empty) {
                bannerFlag = MutableStateFlow2.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(bannerFlag);
            }
            // showBanner drives the StatusBanner's visibility. Of the dialog handlers, only the
            // 31009 confirm action is also given this flag.
            MutableState showBanner = (MutableState) bannerFlag;
            Unit unit = Unit.INSTANCE;
            // A new effect object is remembered when the view model, lifecycle or activity
            // instance changes. It is then passed to LaunchedEffect with Unit as its key.
            boolean effectChanged = composer.changed(resolvedViewModel) | composer.changedInstance(lifecycle) | composer.changedInstance(activity);
            Object effect = composer.rememberedValue();
            if (effectChanged || effect == empty) {
                PassJoinEffect continuation = new PassJoinEffect(resolvedViewModel, lifecycle, activity, showDialog, null, (byte) 8);
                composer.updateRememberedValue(continuation);
                effect = continuation;
            }
            MutableStateFlow2.LaunchedEffect(composer, unit, (Function2) effect);
            SystemBars.apply(true, composer, 6);
            Modifier fullSize = SizeModifiers.FILL_MAX_SIZE;
            Color2[] colors = new Color2[2];
            long first = Color2.fromArgb(4281517567L);
            colors[0] = new Color2(first);
            long second = Color2.fromArgb(4285915888L);
            colors[1] = new Color2(second);
            List gradient = CollectionUtils.listOf(colors);
            Modifier background = ModifierBorder.backgroundBrush(fullSize, new GradientBrush(gradient, 2139095040L, 9187343239835811840L), null, 6);
            CameraTimestampFormatter.startGroups(-1003410150, 212064437, composer, false);
            Density density = (Density) composer.consume(CompositionLocals.LocalDensity);
            // As in PurchaseSheet, these remembered values must be read in this fixed order on
            // every recomposition.
            Object measurerValue = composer.rememberedValue();
            DisposableObserver measurer = (DisposableObserver) (measurerValue == empty ? CameraTimestampFormatter.rememberMeasurer(density, composer) : measurerValue);
            Object scopeValue = composer.rememberedValue();
            ConstraintLayoutScope scope = (ConstraintLayoutScope) (scopeValue == empty ? CameraTimestampFormatter.rememberLayoutScope(composer) : scopeValue);
            Object flagValue = composer.rememberedValue();
            if (flagValue == empty) {
                flagValue = MutableStateFlow2.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(flagValue);
            }
            MutableState remeasureRequested = (MutableState) flagValue;
            Object constraintSetValue = composer.rememberedValue();
            ConstraintSetForInlineDsl constraintSet = (ConstraintSetForInlineDsl) (constraintSetValue == empty ? CameraTimestampFormatter.rememberConstraintSet(scope, composer) : constraintSetValue);
            Object trackerValue = composer.rememberedValue();
            MutableState contentTracker = (MutableState) (trackerValue == empty ? CameraTimestampFormatter.rememberState(unit, DefaultValues2.statePolicy, composer) : trackerValue);
            boolean policyChanged = composer.changedInstance(measurer) | composer.changed(257);
            Object policyValue = composer.rememberedValue();
            if (policyChanged || policyValue == empty) {
                policyValue = new ComposeHandler(contentTracker, measurer, constraintSet, remeasureRequested, (byte) 3);
                composer.updateRememberedValue(policyValue);
            }
            ContentEffect measurePolicy = (ContentEffect) policyValue;
            Object callbackValue = composer.rememberedValue();
            if (callbackValue == empty) {
                callbackValue = new ClickLambdaFactory(remeasureRequested, constraintSet, (byte) 3);
                composer.updateRememberedValue(callbackValue);
            }
            Function0 onHelpersChanged = (Function0) callbackValue;
            boolean measurerChanged = composer.changedInstance(measurer);
            Object semanticsValue = composer.rememberedValue();
            if (measurerChanged || semanticsValue == empty) {
                semanticsValue = new ChangeLambdaFactory(measurer, (byte) 3);
                composer.updateRememberedValue(semanticsValue);
            }
            // currentState and currentViewModel are assigned inside this argument list. This call
            // must therefore stay ahead of their later uses, and the skip branch assigns them from
            // the parameters instead.
            ComposeStateFlowKt.layout(ModifierHelper.addModifier(background, false, (Function1) semanticsValue),
                    ComposableLambdas.remember(1200550679, new PassScreenLambda(contentTracker, scope, onHelpersChanged, topInset, activity, currentState = resolvedState, currentViewModel = resolvedViewModel, (byte) 0), composer), measurePolicy,
                    composer, 48);
            composer.endReplaceGroup();
            ApiError rentalError = (ApiError) errorState.getValue();
            // Each check re-reads the error and tests a different code, so at most one error
            // dialog is composed for a given error. Every non-matching branch still emits an empty
            // keyed group.
            if (rentalError != null && rentalError.getCode() == 30037) {
                composer.startReplaceGroup(1088790907);
                String title = StringResources.stringResource(R.string.you_cannot_join_during_an_ongoing_rental_session, composer);
                String body = StringResources.stringResource(R.string.you_cannot_join_while_you_are_renting_a_power_bank_please_try_again_after_you_have_completed_this_rental_session,
                        composer);
                // Visibility comes from showDialog, not from the error. A matching error keeps
                // this branch composed even while the dialog is hidden.
                boolean visible = (Boolean) showDialog.getValue();
                Object buttonsValue = composer.rememberedValue();
                if (buttonsValue == empty) {
                    // The one-button list is built once and reused. Its handler receives only
                    // showDialog.
                    buttonsValue = kotlin.collections.CollectionsKt.listOf(new ButtonSpec("OK", Color2.fromArgb(4283678719L), FontWeights.bold, ButtonStyle.Default));
                    composer.updateRememberedValue(buttonsValue);
                }
                List buttons = (List) buttonsValue;
                Object onButtonValue = composer.rememberedValue();
                if (onButtonValue == empty) {
                    onButtonValue = new DismissHandler(showDialog, (byte) 19);
                    composer.updateRememberedValue(onButtonValue);
                }
                ModifierLocalLookup.ContentSection(null, title, body, null, null, null, visible, buttons, null, null, null, null, (Function1) onButtonValue, null,
                        composer, 0, 384, 28473);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1089520306);
                composer.endReplaceGroup();
            }
            ApiError paymentError = (ApiError) errorState.getValue();
            if (paymentError != null && paymentError.getCode() == 31004) {
                composer.startReplaceGroup(1089584910);
                boolean visible = (Boolean) showDialog.getValue();
                String title = StringResources.stringResource(R.string.payment_reminder, composer);
                ApiError current = (ApiError) errorState.getValue();
                String message = current != null ? current.getMessage() : null;
                String payLabel = StringResources.stringResource(R.string.pay, composer);
                Object onPayValue = composer.rememberedValue();
                if (onPayValue == empty) {
                    // Both the pay and the close handlers receive only showDialog, not the view
                    // model.
                    onPayValue = new ButtonHandler(showDialog, (byte) 27);
                    composer.updateRememberedValue(onPayValue);
                }
                Function0 onPay = (Function0) onPayValue;
                Object onCloseValue = composer.rememberedValue();
                if (onCloseValue == empty) {
                    onCloseValue = new ButtonHandler(showDialog, (byte) 28);
                    composer.updateRememberedValue(onCloseValue);
                }
                DialogHost.show(null, title, null, null, message, payLabel, visible, onPay, (Function0) onCloseValue, composer, 113246208, 13);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1090086738);
                composer.endReplaceGroup();
            }
            ApiError confirmError = (ApiError) errorState.getValue();
            if (confirmError != null && confirmError.getCode() == 31009) {
                composer.startReplaceGroup(1090144677);
                boolean visible = (Boolean) showDialog.getValue();
                ApiError current = (ApiError) errorState.getValue();
                String message = current != null ? current.getMessage() : null;
                Object onConfirmValue = composer.rememberedValue();
                if (onConfirmValue == empty) {
                    // The confirm action is the only dialog handler given both showDialog and
                    // showBanner.
                    onConfirmValue = new DialogSwap(showDialog, showBanner, (byte) 10);
                    composer.updateRememberedValue(onConfirmValue);
                }
                Function0 onConfirm = (Function0) onConfirmValue;
                Object onDismissValue = composer.rememberedValue();
                if (onDismissValue == empty) {
                    onDismissValue = new ButtonHandler(showDialog, (byte) 29);
                    composer.updateRememberedValue(onDismissValue);
                }
                ConfirmDialog(message, visible, onConfirm, (Function0) onDismissValue, composer, 3456);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1090439890);
                composer.endReplaceGroup();
            }
            ApiError benefitError = (ApiError) errorState.getValue();
            if (benefitError != null && benefitError.getCode() == 30057) {
                composer.startReplaceGroup(1090509578);
                ApiError current = (ApiError) errorState.getValue();
                String message = current != null ? current.getMessage() : null;
                boolean visible = (Boolean) showDialog.getValue();
                Object buttonsValue = composer.rememberedValue();
                if (buttonsValue == empty) {
                    FontWeight weight;
                    // The two-button list is built once on first composition and then reused
                    // unchanged.
                    buttonsValue = CollectionUtils.listOf(new ButtonSpec[]{new ButtonSpec("キャンセル", Color2.fromArgb(4281545523L), weight = FontWeights.bold,
                            ButtonStyle.Cancel),
                            new ButtonSpec("パスに登録する", Color2.fromArgb(4283678719L), weight, ButtonStyle.Default)});
                    composer.updateRememberedValue(buttonsValue);
                }
                List buttons = (List) buttonsValue;
                boolean viewModelChanged = composer.changed(currentViewModel);
                Object onButtonValue = composer.rememberedValue();
                // This is the only dialog handler that receives the view model, so it is rebuilt
                // when a different view model is composed.
                if (viewModelChanged || onButtonValue == empty) {
                    onButtonValue = new ReminderHandler(currentViewModel, showDialog, (byte) 21);
                    composer.updateRememberedValue(onButtonValue);
                }
                Function1 onButton = (Function1) onButtonValue;
                Object onDismissValue = composer.rememberedValue();
                if (onDismissValue == empty) {
                    onDismissValue = new ActionInvoker(showDialog, (byte) 0);
                    composer.updateRememberedValue(onDismissValue);
                }
                ModifierLocalLookup.ContentSection(null, "U22特典が使えなくなります", message, null, null,
                        null, visible, buttons, null, null, null, null, onButton, (Function0) onDismissValue, composer, 48, 3072,
                        20281);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1091439826);
                composer.endReplaceGroup();
            }
            // The banner shows the state's name, and its result handler, rebuilt on a new Activity
            // instance, receives both the activity and showBanner.
            boolean bannerVisible = (Boolean) showBanner.getValue();
            String name = currentState.name;
            boolean activityChanged = composer.changedInstance(activity);
            Object onResultValue = composer.rememberedValue();
            if (activityChanged || onResultValue == empty) {
                onResultValue = new BannerResult(activity, showBanner, (byte) 6);
                composer.updateRememberedValue(onResultValue);
            }
            StatusBanner.show(bannerVisible, name, (Function1) onResultValue, null, null, composer, 0, 24);
        } else {
            composer.skipToGroupEnd();
            // On a skipped pass, the parameters stand in for the resolved values so the update
            // scope below still has them.
            currentViewModel = viewModel;
            currentState = state;
        }
        // The restart block gets the resolved view model and state together with the original
        // flags.
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new PassScreenUpdate(currentViewModel, currentState, flags, (byte) 14));
        }
    }
}
