/*
 * Compose UI functions written directly against the Composer runtime: two screens built on a
 * constraint layout and a tips card row. Each function opens a restart group, uses change bits to
 * decide whether to run its body or skip it, and caches state and lambdas with rememberedValue and
 * updateRememberedValue. It then registers a restart lambda so Compose can call it again with the
 * same arguments. Remembered slots are read in sequence, so adding, removing or reordering
 * remember or changed calls shifts which cached value each call receives.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.compose.runtime.CompositionLocalMap;

import android.app.Activity;

import com.evdenia.app.R;

import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class TipsDialogs {
	public static final void showConfirmSheet(final NotificationOption sheetState, final Function1 function1, final boolean stickToBottomEnabled, Composer composer, final int changeFlags) {
		function1.getClass();
		// The group key must stay constant across compositions so this function's slots line up
		// each time.
		composer.startRestartGroup(400214458);
		// Bits 4/32/256 mark which parameters changed since the last composition.
		final int bitField0 = (composer.changed(sheetState) ? 4 : 2) | changeFlags | (composer.changedInstance(function1) ? 32 : 16) | (composer.changed(stickToBottomEnabled) ? 256 : 128);
		// The masked bits equal 146 only when the unchanged bits 2, 16 and 128 of the three
		// parameters are all set and bit 1 is clear. Any other value tells shouldExecute to run
		// the body.
		if (composer.shouldExecute((bitField0 & 0x93) != 146, bitField0 & 1)) {
			// The confirm action is rebuilt when function1 (bit 32) or sheetState (bit 4) changed,
			// so it never holds stale arguments.
			final int changedArgs = ((bitField0 & 0x70) == 32 ? 1 : 0) | ((bitField0 & 0xE) == 4 ? 1 : 0);
			Object rememberedValue = composer.rememberedValue();
			final Object empty = EmptyComposerKey.EMPTY;
			if (changedArgs != 0 || rememberedValue == empty) {
				rememberedValue = new ConfirmAction(function1, sheetState, (byte) 29);
				composer.updateRememberedValue(rememberedValue);
			}
			final Function0 onClick = (Function0) rememberedValue;
			// Full-width clickable row 56 high, with the remembered confirm action as its click
			// handler.
			final Modifier modifier = ModifierUtilsKt.background(MaterialThemeTokens.height(MaterialThemeTokens.fillMaxWidth(Config2.clickable(EmptyContext.EMPTY, false, null, onClick, 15), 1.0f), 56.0f), CoroutineLauncher.color(4294967295L), Dispatch.RectangleShape);
			ComposeErrors.traceEvent(-1003410150, 212064437, composer, false);
			final Density currentValue = (Density) composer.consume(CompositionLocals.LocalDensity);
			final Object observer = composer.rememberedValue();
			// The observer, scope, boolean state, scroll state and settable value are read from
			// consecutive slots in this order.
			final DisposableObserver animationScope = (DisposableObserver) (observer == empty ? CameraTimestampFormatter.createObserver(currentValue, composer) : observer);
			final Object scope = composer.rememberedValue();
			final ConstraintLayoutScope composeScope = (ConstraintLayoutScope) (scope == empty ? ComposeErrors.createScope(composer) : scope);
			Object stateValue = composer.rememberedValue();
			if (stateValue == empty) {
				stateValue = ComposeUtilsKt.mutableStateOf(Boolean.FALSE);
				composer.updateRememberedValue(stateValue);
			}
			final MutableState scrollState = (MutableState) stateValue;
			final Object scrollValue = composer.rememberedValue();
			final ConstraintSetForInlineDsl scrollState2 = (ConstraintSetForInlineDsl) (scrollValue == empty ? ComposeErrors.createScrollState(composeScope, composer) : scrollValue);
			final Object settableValue = composer.rememberedValue();
			// A Unit-valued state shared by the content lambda and the effect handler below.
			final MutableState autoScrollToGet = (MutableState) (settableValue == empty ? ComposeErrors.createSettableValue(Unit.INSTANCE, StatePolicies.NEVER_EQUAL, composer) : settableValue);
			// The non-short-circuit | makes both changed calls run every time, keeping the slot
			// sequence fixed. The handler is rebuilt when the observer instance changed or the
			// slot is empty.
			final boolean changedInstance = composer.changedInstance(animationScope) | composer.changed(257);
			Object contentEffectHandler = composer.rememberedValue();
			if (changedInstance || contentEffectHandler == empty) {
				final ComposeHandler handler = new ComposeHandler(autoScrollToGet, animationScope, scrollState2, scrollState, (byte) 1);
				composer.updateRememberedValue(handler);
				contentEffectHandler = handler;
			}
			final ContentEffect contentEffect = (ContentEffect) contentEffectHandler;
			Object openAction = composer.rememberedValue();
			if (openAction == empty) {
				// Remembered once; it captures only objects that themselves live in remembered
				// slots.
				openAction = new InvalidateLambda(scrollState, scrollState2, (byte) 1);
				composer.updateRememberedValue(openAction);
			}
			final Function0 function2 = (Function0) openAction;
			final boolean changedInstance2 = composer.changedInstance(animationScope);
			Object onDispose = composer.rememberedValue();
			if (changedInstance2 || onDispose == empty) {
				onDispose = new SemanticsLambda(animationScope, (byte) 1);
				composer.updateRememberedValue(onDispose);
			}
			// Layout gets the row modifier with the SemanticsLambda added, the content lambda kept
			// under key 1200550679, and the effect handler. The content receives the sheet state
			// and the stickToBottom flag.
			ComposeStateFlowKt.layout(ModifierHelper.addModifier(modifier, false, (Function1) onDispose), ComposableLambdas.remember(1200550679, new NotificationOptionContent(autoScrollToGet, composeScope, function2, sheetState, stickToBottomEnabled), composer), contentEffect, composer, 48);
			composer.endReplaceGroup();
		}
		else {
			composer.skipToGroupEnd();
		}
		final ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
		if (endRestartGroup != null) {
			// On restart the same arguments are replayed, with changeFlags | 1 passed through
			// updateChangedFlags.
			endRestartGroup.updateScope((restartComposer, force) -> { showConfirmSheet(sheetState, function1, stickToBottomEnabled, restartComposer, ComposeStateFlowKt.updateChangedFlags(changeFlags | 1)); return Unit.INSTANCE; });
		}
	}

	public static final void showTopBar(Modifier modifier, Composer composer, int changeFlags) {
		composer.startRestartGroup(-1735190684);
		// Bits 2 and 4 are forced on, so (bitField0 & 3) equals 2 unless bit 1 is set. The
		// modifier argument is never compared.
		final int bitField0 = changeFlags | 6;
		Modifier resultModifier;
		if (composer.shouldExecute((bitField0 & 3) != 2, bitField0 & 1)) {
			final Activity activity = (Activity) composer.consume(ActivityLocal.local);
			final WeakHashMap views = pbb.v;
			final float value = uoc.h(xga.c(composer).g, composer).a();
			final Object[] array = new Object[0];
			Object function0 = composer.rememberedValue();
			final Object empty = EmptyComposerKey.EMPTY;
			if (function0 == empty) {
				function0 = new DefaultValueProvider2((byte) 25);
				composer.updateRememberedValue(function0);
			}
			// The saveable state has an empty key array, so no input ever resets it. Its initial
			// value comes from the remembered DefaultValueProvider2.
			final MutableState remember = (MutableState) DelayUtils.rememberSaveable(array, (Function0) function0, composer, 48);
			StatusBar.apply(true, composer, 6);
			final Modifier background = ModifierUtilsKt.background(f00.P(MaterialThemeTokens.fillMaxSize), CoroutineLauncher.color(4294309883L), Dispatch.RectangleShape);
			ComposeErrors.traceEvent(-1003410150, 212064437, composer, false);
			final Density density = (Density) composer.consume(CompositionLocals.LocalDensity);
			// Same slot sequence as showConfirmSheet, with variant byte 2 instead of 1 for the
			// handler, invalidate and semantics lambdas.
			final Object observer = composer.rememberedValue();
			final DisposableObserver animationScope = (DisposableObserver) (observer == empty ? CameraTimestampFormatter.createObserver(density, composer) : observer);
			final Object scope = composer.rememberedValue();
			final ConstraintLayoutScope composeScope = (ConstraintLayoutScope) (scope == empty ? ComposeErrors.createScope(composer) : scope);
			Object stateValue = composer.rememberedValue();
			if (stateValue == empty) {
				stateValue = ComposeUtilsKt.mutableStateOf(Boolean.FALSE);
				composer.updateRememberedValue(stateValue);
			}
			final MutableState scrollState = (MutableState) stateValue;
			final Object scrollValue = composer.rememberedValue();
			final ConstraintSetForInlineDsl scrollState3 = (ConstraintSetForInlineDsl) (scrollValue == empty ? ComposeErrors.createScrollState(composeScope, composer) : scrollValue);
			final Object settableValue = composer.rememberedValue();
			final MutableState autoScrollToGet = (MutableState) (settableValue == empty ? ComposeErrors.createSettableValue(Unit.INSTANCE, StatePolicies.NEVER_EQUAL, composer) : settableValue);
			// As in showConfirmSheet, both changed calls must run on every pass to keep the slots
			// aligned.
			final boolean changedInstance = composer.changedInstance(animationScope) | composer.changed(257);
			Object contentEffectHandler = composer.rememberedValue();
			if (changedInstance || contentEffectHandler == empty) {
				contentEffectHandler = new ComposeHandler(autoScrollToGet, animationScope, scrollState3, scrollState, (byte) 2);
				composer.updateRememberedValue(contentEffectHandler);
			}
			final ContentEffect contentEffect = (ContentEffect) contentEffectHandler;
			Object openAction = composer.rememberedValue();
			if (openAction == empty) {
				openAction = new InvalidateLambda(scrollState, scrollState3, (byte) 2);
				composer.updateRememberedValue(openAction);
			}
			final Function0 onOpen = (Function0) openAction;
			final boolean changedInstance2 = composer.changedInstance(animationScope);
			Object onDispose = composer.rememberedValue();
			if (changedInstance2 || onDispose == empty) {
				onDispose = new SemanticsLambda(animationScope, (byte) 2);
				composer.updateRememberedValue(onDispose);
			}
			// The content lambda also receives the value read from the theme, the saveable state
			// and the current Activity.
			ComposeStateFlowKt.layout(ModifierHelper.addModifier(background, false, (Function1) onDispose), ComposableLambdas.remember(1200550679, new SettingsContentLambda(autoScrollToGet, composeScope, onOpen, value, remember, activity), composer), contentEffect, composer, 48);
			composer.endReplaceGroup();
			// After running, the restart lambda passes EmptyContext.EMPTY as the modifier; a
			// skipped pass keeps the caller's modifier.
			resultModifier = EmptyContext.EMPTY;
		}
		else {
			composer.skipToGroupEnd();
			resultModifier = modifier;
		}
		final ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
		if (endRestartGroup != null) {
			endRestartGroup.updateScope((restartComposer, force) -> { showTopBar(resultModifier, restartComposer, ComposeStateFlowKt.updateChangedFlags(changeFlags | 1)); return Unit.INSTANCE; });
		}
	}

	public static final void showTipsCard(Modifier kModifier, final MapOrderTipsCard mapOrderTipsCard, final Function0 function0, Composer composer, int changeFlags) {
		// Null arguments fail here with a NullPointerException before any group is opened.
		kModifier.getClass();
		mapOrderTipsCard.getClass();
		function0.getClass();
		composer.startRestartGroup(180879276);
		// Change bits are computed for the modifier and the tips card only.
		final int bitField0 = changeFlags | (composer.changed(kModifier) ? 4 : 2) | (composer.changed(mapOrderTipsCard) ? 32 : 16);
		if (composer.shouldExecute((bitField0 & 0x93) != 146, bitField0 & 1)) {
			final Modifier background = ModifierUtilsKt.background(kModifier, CoroutineLauncher.color(3858759679L), BorderStrokeFactory.rounded(12.0f));
			final boolean showBadBatteryBanner = mapOrderTipsCard.isShowBadBatteryBanner();
			final boolean showFixedAmountBanner = mapOrderTipsCard.isShowFixedAmountBanner();
			final boolean hasReportedBlackPower = mapOrderTipsCard.getHasReportedBlackPower();
			// The bad-battery banner, or neither the reported nor the fixed-amount flag, gives the
			// first border colour; any other combination gives the second.
			final Modifier bordered = Borders.border(background, 1.0f, showBadBatteryBanner ? CoroutineLauncher.color(4281517567L) : (!hasReportedBlackPower && !showFixedAmountBanner ? CoroutineLauncher.color(4281517567L) : CoroutineLauncher.color(4294887993L)), BorderStrokeFactory.rounded(12.0f));
			Object clickCallback = composer.rememberedValue();
			if (clickCallback == EmptyComposerKey.EMPTY) {
				clickCallback = new ClickHandler(function0, (byte) 2);
				composer.updateRememberedValue(clickCallback);
			}
			final Modifier clickable = Config2.clickable(bordered, false, null, (Function0) clickCallback, 15);
			final Alignment.Vertical center = Alignments.CENTER_VERTICALLY;
			final MeasurePolicy rememberKey = Rows.measurePolicy(LayoutHelpers.START, center, composer, 48);
			// Row node emission: a new node is created on first insertion and reused afterwards.
			// The measure policy, composition locals, key hash and modifier are then set on it in
			// this order.
			final int compoundKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
			final CompositionLocalMap currentComposition = composer.getCurrentCompositionLocalMap();
			final Modifier materialize = DalnenorPaymentLauncher.materializeModifier(composer, clickable);
			Defaults2.defaults.getClass();
			composer.startNode();
			if (composer.getInserting()) {
				composer.createNode(LayoutNodes.CONSTRUCTOR);
			}
			else {
				composer.useNode();
			}
			ComposerKt.set(composer, rememberKey, NodeSetters.SET_MEASURE_POLICY);
			ComposerKt.set(composer, currentComposition, NodeSetters.SET_LOCALS);
			ComposerKt.set(composer, compoundKeyHash, NodeSetters.SET_KEY_HASH);
			NodeUpdater.update(composer);
			ComposerKt.set(composer, materialize, NodeSetters.SET_MODIFIER);
			final EmptyContext spacer = EmptyContext.EMPTY;
			ResultUtils.addSpacer(composer, MaterialThemeTokens.width(spacer, 12.0f));
			final Modifier size = MaterialThemeTokens.size(spacer, 24.0f);
			// Bad battery, or no flag set, keeps the diagnosis icon; otherwise a reported
			// malfunction takes priority over the fixed-amount icon.
			int iconRes = R.mipmap.map_tips_diagnosis_icon;
			if (!showBadBatteryBanner) {
				if (hasReportedBlackPower) {
					iconRes = R.mipmap.map_tips_reported_icon;
				}
				else if (showFixedAmountBanner) {
					iconRes = R.mipmap.icon_fix_amount_tips;
				}
			}
			CoroutineLauncher.Image(PainterResources.painterResource(iconRes, composer), null, size, null, null, 0.0f, null, composer, 440, 120);
			ResultUtils.addSpacer(composer, MaterialThemeTokens.width(spacer, 10.0f));
			final Modifier padding = ResultUtils.padding(new WeightModifier(1.0f, true), 0.0f, 8.0f, 0.0f, 8.0f);
			// The message uses the same priority as the icon, so the icon and text always describe
			// the same state.
			int textRes = R.string.if_it_is_not_charging;
			if (!showBadBatteryBanner) {
				if (hasReportedBlackPower) {
					textRes = R.string.already_applied_for_a_power_bank_malfunction_please_return_the_power_bank_within_120hours;
				}
				else if (showFixedAmountBanner) {
					textRes = R.string.rental_fee_confirmed_please_return_on_time_to_avoid_additional_late_fees;
				}
			}
			final String text = Dispatch.stringResource(textRes, composer);
			// The text colour follows the same two-way choice as the border colour.
			final long textColor = showBadBatteryBanner ? CoroutineLauncher.color(4280008678L) : (!hasReportedBlackPower && !showFixedAmountBanner ? CoroutineLauncher.color(4280008678L) : CoroutineLauncher.color(4294887993L));
			final FontWeight weight = FontWeight.Companion.getMedium();
			ButtonText.Text(text, padding, textColor, FontSizes.sp(12), weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262056);
			// Each branch opens a replaceable group with its own key, so Compose can tell the
			// arrow layout from the no-arrow layout when the flag flips.
			if (showBadBatteryBanner) {
				composer.startReplaceableGroup(-1889400520);
				ResultUtils.addSpacer(composer, MaterialThemeTokens.width(spacer, 12.0f));
				CoroutineLauncher.Image(PainterResources.painterResource(R.mipmap.map_blue_right_arrow, composer), null, null, null, null, 0.0f, null, composer, 56, 124);
				composer.endReplaceGroup();
			}
			else {
				composer.startReplaceableGroup(-1889191022);
				composer.endReplaceGroup();
			}
			ResultUtils.addSpacer(composer, MaterialThemeTokens.width(spacer, 12.0f));
			// Closes the row node opened by startNode; every child must be emitted before this
			// call.
			composer.endNode();
		}
		else {
			composer.skipToGroupEnd();
		}
		final ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
		if (endRestartGroup != null) {
			endRestartGroup.updateScope((restartComposer, force) -> { showTipsCard(kModifier, mapOrderTipsCard, function0, restartComposer, ComposeStateFlowKt.updateChangedFlags(changeFlags | 1)); return Unit.INSTANCE; });
		}
	}
}
