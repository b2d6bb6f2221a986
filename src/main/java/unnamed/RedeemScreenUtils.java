/*
 * Draws the redeem-code screen as compiled Compose code, alongside helpers for lazy grid line
 * sizes and nested trace sections. RedeemCodeContent resolves its view model and state and starts
 * two effects. It then emits three nested layout nodes: an outer gradient box with a background
 * image, a centered column with a top bar and a cover image, and an input box followed by a
 * clickable label built from state.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.lazy.grid.LazyGridItemInfo;
import androidx.compose.foundation.lazy.grid.LazyGridLayoutInfo;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.internal.Reflection;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import android.os.Trace;

import com.evdenia.app.R;

import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class RedeemScreenUtils {
	public static final void RedeemCodeContent(Modifier modifierIn, RedeemCodeViewModel viewModelIn, RedeemCodeState stateIn, Composer composer, int changed) {
		composer.startRestartGroup(-919693160);
		// Setting 0x96 makes dirty & 0x93 equal 146 unless bit 0 of changed is set. With changed
		// 0, 0x96 & 0x93 = 146, so the first shouldExecute argument is false; with changed 1 the
		// result is 147, so it is true.
		int dirty = changed | 0x96;
		RedeemCodeState state;
		RedeemCodeViewModel viewModel;
		Modifier modifier;
		if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
			composer.startDefaults();
			Modifier baseModifier = EmptyContext.instance;
			// When bit 0 of changed is set and defaults are still valid, the caller's arguments
			// are kept. Otherwise the view model comes from the nearest ViewModelStoreOwner, and
			// state is the current value of viewModel.state.
			if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
				composer.skipToGroupEnd();
				modifier = modifierIn;
				viewModel = viewModelIn;
				state = stateIn;
			} else {
				ViewModelStoreOwner owner = LocalViewModelOwner.current(composer);
				// No view model can be created without an owner, so Failures.illegalState is
				// raised and the function returns.
				if (owner == null) {
					Failures.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
					return;
				}
				CreationExtras extras = ExtrasProvider.extrasOf(owner);
				viewModel = (RedeemCodeViewModel) ViewModels.obtain(Reflection.getOrCreateKotlinClass(RedeemCodeViewModel.class), owner, extras, composer);
				state = (RedeemCodeState) FlowStates.collectAsState(viewModel.state, composer).getValue();
				modifier = baseModifier;
			}
			composer.endDefaults();
			// Reads the static map so that its holder class is initialised.
			WeakHashMap insetsCache = InsetsRegistry.views;
			float topPadding = InsetsPadding.paddingValues(CouponTheme.current(composer).topInsets, composer).top();
			SoftwareKeyboardController inputController = (SoftwareKeyboardController) composer.consume(CompositionLocals.KEYBOARD);
			Lifecycle lifecycle = ((LifecycleOwner) composer.consume(LifecycleLocals.LOCAL_LIFECYCLE_OWNER)).getLifecycle();
			Object[] objArr = new Object[0];
			// SlotMarkers.EMPTY marks a slot with nothing remembered yet, so the factory is stored
			// on first composition and reused afterwards.
			Object rememberedValue = composer.rememberedValue();
			Object empty = SlotMarkers.EMPTY;
			if (rememberedValue == empty) {
				rememberedValue = RedeemTextState.INSTANCE;
				composer.updateRememberedValue(rememberedValue);
			}
			// Its String value only decides the input border colour below; the text field itself
			// shows state.code.
			MutableState settableValue = (MutableState) DelayUtils.rememberSaveable(objArr, (Function0) rememberedValue, composer, 48);
			Unit unit = Unit.INSTANCE;
			// Both effect lambdas are rebuilt when the view model or lifecycle instance changes,
			// while the Unit effect key stays constant.
			boolean firstChanged = composer.changed(viewModel) | composer.changedInstance(lifecycle);
			Object rememberedValue2 = composer.rememberedValue();
			if (firstChanged || rememberedValue2 == empty) {
				rememberedValue2 = new RedeemCodeEffect(viewModel, lifecycle, null, (byte) 0);
				composer.updateRememberedValue(rememberedValue2);
			}
			Effects.launched(composer, unit, (Function2) rememberedValue2);
			boolean secondChanged = composer.changed(viewModel) | composer.changedInstance(lifecycle);
			Object rememberedValue3 = composer.rememberedValue();
			if (secondChanged || rememberedValue3 == empty) {
				rememberedValue3 = new RedeemCodeEffect(viewModel, lifecycle, null, (byte) 1);
				composer.updateRememberedValue(rememberedValue3);
			}
			Effects.launched(composer, unit, (Function2) rememberedValue3);
			Modifier fillSize = SizeModifiers.fillMaxSize;
			Modifier filled = modifier.then(fillSize);
			Color2[] colorArr = new Color2[2];
			long startColor = CoroutineLauncher.d(4281517567L);
			colorArr[0] = new Color2(startColor);
			long endColor = CoroutineLauncher.d(4285915888L);
			colorArr[1] = new Color2(endColor);
			List colors = CollectionUtils.listOf(colorArr);
			// Fills the screen with a two-stop gradient inside a shape built from corner radii 0,
			// 0, 12 and 12.
			Modifier m = ModifierUtilsKt.backgroundBrush(filled, new GradientBrush(colors, 2139095040L, 9187343239835811840L), BorderStrokeFactory.rounded(0.0F, 0.0F, 12.0F, 12.0F, 0), 4);
			Alignment topStart = Alignments.topStart;
			MeasurePolicy c = BackgroundBox.boxPolicy(topStart, false);
			int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
			CompositionLocalMap l = composer.getCurrentCompositionLocalMap();
			Modifier v0 = DalnenorPaymentLauncher.v0(composer, m);
			Defaults2.defaults.getClass();
			// Emits the outer box node. A new node is created only while inserting; otherwise the
			// existing node is reused. Measure policy, composition locals, key hash and modifier
			// are then written in that order. The column and the inner box repeat this pattern,
			// and each startReusableNode is closed by one endNode.
			composer.startReusableNode();
			boolean inserting = composer.getInserting();
			Function0 nodeConstructor = cl5.S;
			if (inserting) {
				composer.createNode(nodeConstructor);
			} else {
				composer.useNode();
			}
			Function2 setPolicy = SlotMarker.setMeasurePolicy;
			l7a.f(composer, c, setPolicy);
			Function2 setLocals = SlotMarker.setLocals;
			l7a.f(composer, l, setLocals);
			Integer keyHashValue = keyHash;
			Function2 setKeyHash = SlotMarker.setKeyHash;
			l7a.f(composer, keyHashValue, setKeyHash);
			l7a.e(composer);
			Function2 setModifier = SlotMarker.setModifier;
			l7a.f(composer, v0, setModifier);
			Widgets.resourceImage(fillSize, null, R.mipmap.background_lightning_blue, ContentScales.CROP, composer, 3078, 2);
			Modifier columnModifier = ResultUtils.X(baseModifier, 0.0F, topPadding, 0.0F, 0.0F, 13).then(fillSize);
			Alignment.Horizontal centerHorizontally = Alignments.centerHorizontally;
			MeasurePolicy a2 = BoxKt2.columnMeasurePolicy(LayoutKit.COLUMN_TOP, centerHorizontally, composer, 48);
			int keyHash2 = Long.hashCode(composer.getCompositeKeyHashCode());
			CompositionLocalMap l2 = composer.getCurrentCompositionLocalMap();
			Modifier v02 = DalnenorPaymentLauncher.v0(composer, columnModifier);
			composer.startReusableNode();
			if (composer.getInserting()) {
				composer.createNode(nodeConstructor);
			} else {
				composer.useNode();
			}
			l7a.f(composer, a2, setPolicy);
			l7a.f(composer, l2, setLocals);
			ComposeErrors.setCompositeKeyHash(keyHash2, composer, setKeyHash, composer);
			l7a.f(composer, v02, setModifier);
			ScaffoldUi.TopBarScaffold(MaterialThemeTokens.height(baseModifier, 44.0F), null, CoroutineLauncher.c(0), RedeemHeader.title, RedeemHeader.back, null, false, false, null, null, composer, 12610950, 866);
			Modifier g = ResultUtils.X(baseModifier, 0.0F, 60.0F, 0.0F, 0.0F, 13).then(new HorizontalAlignElement(centerHorizontally));
			CoroutineLauncher.f(PainterResources.K(R.mipmap.cover_pass_redeem, composer), null, g, null, null, 0.0F, null, composer, 56, 120);
			Modifier clipped = Clips.clip(Spacing.paddingSymmetric(MaterialThemeTokens.height(MaterialThemeTokens.widthIn(baseModifier, 0.0F, 640.0F, 1), 60.0F), 16.0F, 0.0F, 2), BorderStrokeFactory.rounded(30.0F));
			long white = CoroutineLauncher.d(4294967295L);
			Shape shape = LayoutUtils.RECTANGLE;
			// Once any text has been typed, the border uses the same colour as the gradient's
			// first stop; otherwise it uses CoroutineLauncher.c(0).
			Modifier f6 = ModifierUtilsKt.border(ModifierUtilsKt.background(clipped, white, shape).then(new HorizontalAlignElement(centerHorizontally)), 1.0F,
					((String) settableValue.getValue()).length() > 0 ? CoroutineLauncher.d(4281517567L) : CoroutineLauncher.c(0), BorderStrokeFactory.rounded(30.0F));
			MeasurePolicy c3 = BackgroundBox.boxPolicy(topStart, false);
			int keyHash3 = Long.hashCode(composer.getCompositeKeyHashCode());
			CompositionLocalMap l3 = composer.getCurrentCompositionLocalMap();
			Modifier v03 = DalnenorPaymentLauncher.v0(composer, f6);
			composer.startReusableNode();
			if (composer.getInserting()) {
				composer.createNode(nodeConstructor);
			} else {
				composer.useNode();
			}
			l7a.f(composer, c3, setPolicy);
			l7a.f(composer, l3, setLocals);
			ComposeErrors.setCompositeKeyHash(keyHash3, composer, setKeyHash, composer);
			l7a.f(composer, v03, setModifier);
			Alignment center = Alignments.center;
			Modifier g3 = ModifierUtilsKt.background(RowScopeHelper.instance.align(baseModifier, center), CoroutineLauncher.c(0), shape);
			// The field displays state.code, and edits go to a RedeemCodeInput that is remembered
			// per view model instance.
			String code = state.code;
			boolean f7 = composer.changed(viewModel);
			Object rememberedValue4 = composer.rememberedValue();
			if (f7 || rememberedValue4 == empty) {
				rememberedValue4 = new RedeemCodeInput(viewModel);
				composer.updateRememberedValue(rememberedValue4);
			}
			Function1 onCodeChange = (Function1) rememberedValue4;
			String hint = StringResources.stringResource(R.string.please_enter_redeem_code, composer);
			TextStyle hintStyle = new t7a(CoroutineLauncher.d(4288256409L), FontSizes.sp(14), zp3.h, 0L, 3, 0L, 16744440).style;
			TextStyle textStyle = t7a.a((TextStyle) composer.consume(TextKt.getLocalTextStyle()), CoroutineLauncher.d(4281545523L), FontSizes.sp(24), zp3.k, null, 0L, 0L, null, 16744440);
			PaymentComposables2.PaymentTextField(code, (Function1) onCodeChange, g3, hint, textStyle, hintStyle, true, false, null, null, null, null, composer, 1572864, 0, 3968);
			composer.endNode();
			// The label's fill, border colour and enabled flag all come from state, so the view
			// model controls how it looks.
			Modifier border = Clips.clip(ModifierUtilsKt.border(ModifierUtilsKt.background(MaterialThemeTokens.height(Spacing.paddingSymmetric(MaterialThemeTokens.fillMaxWidth(MaterialThemeTokens.widthIn(baseModifier, 0.0F, 640.0F, 1), 1.0F), 16.0F, 24.0F, 0), 50.0F),
					state.buttonColor, BorderStrokeFactory.rounded(25.0F)), 1.0F, state.borderColor, BorderStrokeFactory.rounded(25.0F)), BorderStrokeFactory.rounded(25.0F));
			ComposableLambda lambda = ja5.J(745091708, new RedeemLabelContent(state), composer);
			boolean enabled = state.enabled;
			// The click handler captures the keyboard controller and the view model, so it is
			// rebuilt when either instance changes.
			boolean clickChanged = composer.changed(inputController) | composer.changed(viewModel);
			Object rememberedValue5 = composer.rememberedValue();
			if (clickChanged || rememberedValue5 == empty) {
				rememberedValue5 = new RedeemCodeSubmit(inputController, viewModel);
				composer.updateRememberedValue(rememberedValue5);
			}
			ModifierUtilsKt.d(border, lambda, enabled, 0L, (Function0) rememberedValue5, composer, 48, 20);
			// Closes the column and then the outer box, balancing the earlier startReusableNode
			// calls.
			composer.endNode();
			composer.endNode();
		} else {
			// Skipped composition: the incoming arguments are reused unchanged for the restart
			// lambda.
			composer.skipToGroupEnd();
			modifier = modifierIn;
			viewModel = viewModelIn;
			state = stateIn;
		}
		ScopeUpdateScope u = composer.endRestartGroup();
		// When a scope is returned, RedeemCodeRestart is registered so that recomposition can call
		// this again with the same arguments and the original changed flags.
		if (u != null) {
			u.updateScope(new RedeemCodeRestart(changed, modifier, viewModel, state));
		}
	}

	/**
	 * Averages the main-axis size of the visible grid lines and adds the item spacing. For each
	 * run of consecutive items sharing a row (vertical) or column (otherwise), the largest packed
	 * size counts: the low 32 bits when vertical, the high 32 bits otherwise. Items with lane -1
	 * are skipped. For example, rows 0, 0 and 1 with sizes 100, 120 and 80 give lines of 120 and
	 * 80, so the result is 200 / 2 + spacing; integer division drops remainders. An empty list
	 * returns 0.
	 */
	public static final int computeAverageLineSize(LazyGridLayoutInfo measureResult) {
		List items = measureResult.getVisibleItemsInfo();
		boolean vertical = measureResult.getOrientation() == Orientation.Vertical;
		if (items.isEmpty()) {
			return 0;
		}
		int lineSize = 0;
		int readyLineCount = 0;
		int itemIndex = 0;
		// A line is a run of consecutive items that share the same lane.
		while (itemIndex < items.size()) {
			LazyGridItemInfo item = (LazyGridItemInfo) items.get(itemIndex);
			int lane = vertical ? item.getRow() : item.getColumn();
			if (lane == -1) {
				itemIndex++;
			} else {
				int maxSize = 0;
				while (itemIndex < items.size()) {
					LazyGridItemInfo lineItem = (LazyGridItemInfo) items.get(itemIndex);
					int itemLane = vertical ? lineItem.getRow() : lineItem.getColumn();
					// A lane change ends the current line, so equal lanes that are not adjacent
					// count as separate lines.
					if (itemLane != lane) {
						break;
					}
					maxSize = Math.max(maxSize, (int) (vertical ? GridLineSizes.packedSize((LazyGridItemInfo) items.get(itemIndex)) & 4294967295L : GridLineSizes.packedSize((LazyGridItemInfo) items.get(itemIndex)) >> 32));
					itemIndex++;
				}
				lineSize += maxSize;
				readyLineCount++;
			}
		}
		return (lineSize / readyLineCount) + measureResult.getMainAxisItemSpacing();
	}

	/**
	 * Opens one Android trace section per level, outermost first. Recursion climbs to the root, or
	 * to the first section whose thread differs from the current one; that section opens its
	 * rootName and then its own name, and each deeper section adds its name on the way back. A
	 * root with one child gives rootName, then the root's name, then the child's name.
	 */
	public static void beginTrace(TraceSection section) {
		if (isOnOtherThread(section) || section.parent == null) {
			Trace.beginSection(section.rootName);
			beginSectionNamed(section);
			return;
		}
		beginTrace(section.parent);
		beginSectionNamed(section);
	}

	/**
	 * Closes what beginTrace opened for the same section: one section per level, plus two at the
	 * level where the climb stops. It must run on the same thread as beginTrace, because the stop
	 * point depends on the current thread and a different stop would end a different number of
	 * sections.
	 */
	public static void endTrace(TraceSection section) {
		if (isOnOtherThread(section) || section.parent == null) {
			Trace.endSection();
			Trace.endSection();
			return;
		}
		Trace.endSection();
		endTrace(section.parent);
	}

	public static boolean isOnOtherThread(TraceSection section) {
		return section.thread != Thread.currentThread();
	}

	public static void beginSectionNamed(TraceSection section) {
		String str = section.name;
		// Android rejects trace section names longer than 127 characters, so longer names are cut
		// to their first 127.
		if (str.length() > 127) {
			str = str.substring(0, 127);
		}
		Trace.beginSection(str);
	}
}
