package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.MeasurePolicy;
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

/**
 * Composable UI for the redeem-code screen, plus grid line measuring and nested trace section
 * helpers.
 */
public abstract class RedeemScreenUtils {
	/**
	 * Draws the redeem screen: a gradient box with a background image and a column holding the
	 * header, a cover image, the code field and the submit button. When bit 1 of changed is set
	 * and composer.B() is false, the passed arguments are used. Otherwise the view model comes
	 * from the current store owner and the state from viewModel.c.
	 */
	public static final void RedeemCodeContent(Modifier modifierIn, RedeemCodeViewModel viewModelIn, RedeemCodeState stateIn, Composer composer, int changed) {
		composer.startRestartGroup(-919693160);
		int dirty = changed | 0x96;
		RedeemCodeState state;
		RedeemCodeViewModel viewModel;
		Modifier modifier;
		// When the composer reports the call can be skipped, the else branch reuses the passed
		// arguments and nothing is drawn again.
		if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
			composer.startDefaults();
			Modifier baseModifier = ModifierFactory.INSTANCE;
			if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
				composer.skipToGroupEnd();
				modifier = modifierIn;
				viewModel = viewModelIn;
				state = stateIn;
			} else {
				c2b owner = LocalViewModelOwner.a(composer);
				// Without a store owner the view model cannot be resolved, so RuntimeIntrinsics.j
				// is called and the method returns before any layout is emitted.
				if (owner == null) {
					RuntimeIntrinsics.j("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
					return;
				}
				q62 extras = ViewModelExtensionsKt.r(owner);
				viewModel = (RedeemCodeViewModel) ViewModelResolver.k(rl8.a.b(RedeemCodeViewModel.class), owner, extras, composer);
				state = (RedeemCodeState) AnalyticsHolder.W(viewModel.c, composer).getValue();
				modifier = baseModifier;
			}
			composer.endDefaults();
			// Reads the static map so that its holder class is initialised.
			WeakHashMap insetsCache = InsetsRegistry.v;
			float topPadding = LayoutHelpers.h(InsetsProvider.c(composer).f, composer).d();
			InputController inputController = (InputController) composer.consume(CompositionLocals.k);
			Context2 lifecycle = ((nt5) composer.consume(LocalLifecycleOwner.a)).getLifecycle();
			Object[] objArr = new Object[0];
			// Each Q()/m0() pair reads the next remembered slot and fills it only when it holds
			// the empty marker, so the object survives recomposition.
			Object rememberedValue = composer.rememberedValue();
			AppContextUtils empty = EmptyComposerKey.a;
			if (rememberedValue == empty) {
				rememberedValue = new ValueSupplier((byte) 29);
				composer.updateRememberedValue(rememberedValue);
			}
			// Saveable value with no keys. Its value is read as a String below, to choose the
			// field's border colour.
			ReadableValue settableValue = (MutableState) DelayUtils.Q(objArr, (Function0) rememberedValue, composer, 48);
			Unit unit = Unit.a;
			// Both effects use Unit as their key. Their lambdas are rebuilt only when the view
			// model or the lifecycle instance differs.
			boolean firstChanged = composer.changed(viewModel) | composer.changedInstance(lifecycle);
			Object rememberedValue2 = composer.rememberedValue();
			if (firstChanged || rememberedValue2 == empty) {
				rememberedValue2 = new ReceiptFlowLambda(viewModel, lifecycle, null, (byte) 0);
				composer.updateRememberedValue(rememberedValue2);
			}
			ComposeUtilsKt.c(composer, unit, (Function2) rememberedValue2);
			boolean secondChanged = composer.changed(viewModel) | composer.changedInstance(lifecycle);
			Object rememberedValue3 = composer.rememberedValue();
			if (secondChanged || rememberedValue3 == empty) {
				rememberedValue3 = new ReceiptFlowLambda(viewModel, lifecycle, null, (byte) 1);
				composer.updateRememberedValue(rememberedValue3);
			}
			ComposeUtilsKt.c(composer, unit, (Function2) rememberedValue3);
			SizeModifier fillSize = MaterialThemeTokens.c;
			Modifier filled = modifier.g(fillSize);
			Color2[] colorArr = new Color2[2];
			long startColor = CoroutineLauncher.d(4281517567L);
			colorArr[0] = new Color2(startColor);
			long endColor = CoroutineLauncher.d(4285915888L);
			colorArr[1] = new Color2(endColor);
			List colors = CollectionUtils.h(colorArr);
			Modifier m = ModifierUtilsKt.m(filled, new GradientBrush(colors, 2139095040L, 9187343239835811840L), BorderStrokeFactory.b(0.0F, 0.0F, 12.0F, 12.0F), 4);
			mk0 topStart = DefaultValues2.b;
			ContentEffect c = BackgroundBox.c(topStart, false);
			int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
			CompositionLocalMap l = composer.getCurrentCompositionLocalMap();
			Modifier v0 = DalnenorPaymentLauncher.v0(composer, m);
			Defaults2.defaults.getClass();
			composer.startReusableNode();
			// While inserting, a new node is created. Otherwise the existing node is reused and
			// only the setters below update it.
			boolean inserting = composer.getInserting();
			Function0 nodeConstructor = cl5.S;
			if (inserting) {
				composer.createNode(nodeConstructor);
			} else {
				composer.useNode();
			}
			Function2 setPolicy = AppContextUtils.g;
			// Setters apply in this order: measure policy, composition locals, key hash, then
			// modifier. The same order is repeated for each nested node.
			l7a.f(composer, c, setPolicy);
			Function2 setLocals = AppContextUtils.f;
			l7a.f(composer, l, setLocals);
			Integer keyHashValue = keyHash;
			Function2 setKeyHash = AppContextUtils.h;
			l7a.f(composer, keyHashValue, setKeyHash);
			l7a.e(composer);
			Function2 setModifier = AppContextUtils.e;
			l7a.f(composer, v0, setModifier);
			ComposeStateFlowKt.d(fillSize, null, R.mipmap.background_lightning_blue, ContentScales.c, composer, 3078, 2);
			Modifier columnModifier = ResultUtils.X(baseModifier, 0.0F, topPadding, 0.0F, 0.0F, 13).g(fillSize);
			kk0 centerHorizontally = DefaultValues2.n;
			MeasurePolicy a2 = BoxKt2.a(DalnenorPaymentLauncher.m, centerHorizontally, composer, 48);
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
			ComposeHelpers.w(keyHash2, composer, setKeyHash, composer);
			l7a.f(composer, v02, setModifier);
			ScaffoldUi.a(MaterialThemeTokens.f(baseModifier, 44.0F), null, CoroutineLauncher.c(0), HeaderContent.a, HeaderContent.b, null, false, false, null, null, composer, 12610950, 866);
			Modifier g = ResultUtils.X(baseModifier, 0.0F, 60.0F, 0.0F, 0.0F, 13).g(new AlignModifier(centerHorizontally));
			CoroutineLauncher.f(PainterResources.K(R.mipmap.cover_pass_redeem, composer), null, g, null, null, 0.0F, null, composer, 56, 120);
			Modifier clipped = CommonUtils.i(ResultUtils.V(MaterialThemeTokens.f(MaterialThemeTokens.t(baseModifier, 0.0F, 640.0F, 1), 60.0F), 16.0F, 0.0F, 2), BorderStrokeFactory.a(30.0F));
			long white = CoroutineLauncher.d(4294967295L);
			Shape2 shape = Dispatch.j;
			Modifier f6 = LayoutHelpers.k(ModifierUtilsKt.n(clipped, white, shape).g(new AlignModifier(centerHorizontally)), 1.0F,
					((String) settableValue.getValue()).length() > 0 ? CoroutineLauncher.d(4281517567L) : CoroutineLauncher.c(0), BorderStrokeFactory.a(30.0F));
			ContentEffect c3 = BackgroundBox.c(topStart, false);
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
			ComposeHelpers.w(keyHash3, composer, setKeyHash, composer);
			l7a.f(composer, v03, setModifier);
			mk0 center = DefaultValues2.f;
			Modifier g3 = ModifierUtilsKt.n(BoxScope2.a.a(baseModifier, center), CoroutineLauncher.c(0), shape);
			String code = state.a;
			boolean f7 = composer.changed(viewModel);
			Object rememberedValue4 = composer.rememberedValue();
			if (f7 || rememberedValue4 == empty) {
				// Forwards text changes to viewModel.inputRedeemCode. It is rebuilt only when the
				// view model instance changes.
				rememberedValue4 = new BoundFunctionRef(1, viewModel, RedeemCodeViewModel.class, "inputRedeemCode", "inputRedeemCode(Ljava/lang/String;)V", 0, (byte) 9);
				composer.updateRememberedValue(rememberedValue4);
			}
			FunctionHandle onCodeChange = (FunctionHandle) rememberedValue4;
			String hint = Dispatch.Q(R.string.please_enter_redeem_code, composer);
			t7a hintStyle = new t7a(CoroutineLauncher.d(4288256409L), FontSizes.e(14), zp3.h, 0L, 3, 0L, 16744440);
			t7a textStyle = t7a.a((t7a) composer.consume(ButtonText.a), CoroutineLauncher.d(4281545523L), FontSizes.e(24), zp3.k, null, 0L, 0L, null, 16744440);
			PaymentComposables2.a(code, (Function1) onCodeChange, g3, hint, textStyle, hintStyle, true, false, null, null, null, null, composer, 1572864, 0, 3968);
			// Closes the text field's box. The two closes at the end pop the column and then the
			// outer box.
			composer.endNode();
			Modifier border = CommonUtils.i(LayoutHelpers.k(ModifierUtilsKt.n(MaterialThemeTokens.f(ResultUtils.U(MaterialThemeTokens.d(MaterialThemeTokens.t(baseModifier, 0.0F, 640.0F, 1), 1.0F), 16.0F, 24.0F), 50.0F),
					state.d, BorderStrokeFactory.a(25.0F)), 1.0F, state.f, BorderStrokeFactory.a(25.0F)), BorderStrokeFactory.a(25.0F));
			ComposableLambda2 lambda = ja5.J(745091708, new ComposeContentLambda3(state, (byte) 7), composer);
			boolean enabled = state.c;
			// The click handler captures both the input controller and the view model, so a change
			// to either rebuilds it.
			boolean clickChanged = composer.changed(inputController) | composer.changed(viewModel);
			Object rememberedValue5 = composer.rememberedValue();
			if (clickChanged || rememberedValue5 == empty) {
				rememberedValue5 = new ActionLambda(inputController, viewModel, (byte) 17);
				composer.updateRememberedValue(rememberedValue5);
			}
			ModifierUtilsKt.d(border, lambda, enabled, 0L, (Function0) rememberedValue5, composer, 48, 20);
			composer.endNode();
			composer.endNode();
		} else {
			composer.skipToGroupEnd();
			modifier = modifierIn;
			viewModel = viewModelIn;
			state = stateIn;
		}
		// When a recompose scope exists, it is given a lambda that calls this method again with
		// the same arguments.
		zh8 u = composer.endRestartGroup();
		if (u != null) {
			u.d = new ComposeContentLambda2((byte) 17, changed, modifier, viewModel, state);
		}
	}

	/**
	 * Mean of the per-line maximum item size along the main axis, plus measureResult.v. For lines
	 * with maxima 100 and 80 it gives 180 / 2 = 90, then adds v. Items whose lane is -1 are
	 * skipped.
	 */
	public static final int computeAverageLineSize(GridMeasureResult measureResult) {
		List items = measureResult.p;
		boolean vertical = measureResult.t == bd7.Vertical;
		if (items.isEmpty()) {
			return 0;
		}
		int lineSize = 0;
		int readyLineCount = 0;
		int itemIndex = 0;
		// A line is a run of consecutive items that share the same lane.
		while (itemIndex < items.size()) {
			MeasuredGridItem item = (MeasuredGridItem) items.get(itemIndex);
			int lane = vertical ? item.q : item.r;
			if (lane == -1) {
				itemIndex++;
			} else {
				int maxSize = 0;
				while (itemIndex < items.size()) {
					MeasuredGridItem lineItem = (MeasuredGridItem) items.get(itemIndex);
					int itemLane = vertical ? lineItem.q : lineItem.r;
					if (itemLane != lane) {
						break;
					}
					// o packs two 32-bit sizes. Vertical grids use the low half and horizontal
					// grids the high half. For o = (30L << 32) | 50 that is 50 vertically and 30
					// horizontally.
					maxSize = Math.max(maxSize, (int) (vertical ? ((MeasuredGridItem) items.get(itemIndex)).o & 4294967295L : ((MeasuredGridItem) items.get(itemIndex)).o >> 32));
					itemIndex++;
				}
				lineSize += maxSize;
				readyLineCount++;
			}
		}
		return (lineSize / readyLineCount) + measureResult.v;
	}

	/**
	 * On the owning thread, opens parent sections first, so the outermost section comes first. A
	 * root section, or one on another thread, opens section.c and then its named section.
	 */
	public static void beginTrace(TraceSection section) {
		if (isOnOtherThread(section) || section.a == null) {
			Trace.beginSection(section.c);
			beginSectionNamed(section);
			return;
		}
		beginTrace(section.a);
		beginSectionNamed(section);
	}

	/**
	 * Mirrors beginTrace. A root or cross-thread section closes two sections; every nested level
	 * closes one and then defers to its parent.
	 */
	public static void endTrace(TraceSection section) {
		if (isOnOtherThread(section) || section.a == null) {
			Trace.endSection();
			Trace.endSection();
			return;
		}
		Trace.endSection();
		endTrace(section.a);
	}

	public static boolean isOnOtherThread(TraceSection section) {
		return section.e != Thread.currentThread();
	}

	public static void beginSectionNamed(TraceSection section) {
		String str = section.d;
		AtomicReference atomicReference = TraceRegistry.a;
		// Android's Trace.beginSection rejects names longer than 127 characters, so longer names
		// are cut to 127.
		if (str.length() > 127) {
			str = str.substring(0, 127);
		}
		Trace.beginSection(str);
	}
}
