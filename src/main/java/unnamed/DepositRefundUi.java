/*
 * Renders a deposit refund screen in lowered Compose form. DepositRefundScreen can resolve the
 * Session view model and its config as defaults. It collects the deposit state and remembers
 * saveable pending-action, notice and loading flags. It wires an activity-result launcher and a
 * launched effect to the session and lifecycle. It then lays out the body with a constraint
 * layout, shows a refund sheet built from balance strings, a notice dialog with close and confirm
 * buttons, and a loading overlay. Scaffold resolves defaults for list state, padding, arrangement,
 * alignment, fling and overscroll, then hands them to ModalSheet.render. When endRestartGroup
 * returns a scope, each method registers a restart lambda that calls it again.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.OverscrollKt;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.animation.SplineBasedFloatDecayAnimationSpec_androidKt;
import androidx.compose.animation.core.DecayAnimationSpec;
import androidx.compose.runtime.RecomposeScope;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.Density;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl;
import androidx.constraintlayout.compose.Measurer;
import kotlin.jvm.internal.Reflection;
import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.ui.text.font.FontWeight;

import android.app.Activity;
import android.content.Context;

import com.evdenia.app.R;

import java.util.List;
import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class DepositRefundUi {

  /**
   * Bit 1 of i decides the defaults step: when set and the composer's defaults are still valid,
   * the given modifier, session and config are kept as passed.
   */
  public static final void DepositRefundScreen(Modifier modifier, Session session,
      DepositPageState depositConfig, Composer composer, int i) {
    composer.startRestartGroup(934651738);
    // dirty always has 0x96 ORed in, so (dirty & 0x93) equals 0x92 (146) unless bit 1 of i is set.
    // For example, i = 0 gives 0x92 and a false first argument to shouldExecute, while i = 1 gives
    // 0x93.
    int dirty = i | 0x96;
    Modifier modifier2;
    DepositPageState depositConfig2;
    Session session2;
    if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
      composer.startDefaults();
      if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
        composer.skipToGroupEnd();
        modifier2 = modifier;
        session2 = session;
        depositConfig2 = depositConfig;
      } else {
        // Default path: the passed session and config are ignored. The session comes from the
        // nearest ViewModelStoreOwner, the config from its uiState, and the modifier becomes
        // ColorPalette.empty.
        ViewModelStoreOwner owner = LocalViewModelOwner.current(composer);
        if (owner == null) {
          // With no owner the method returns here, before endDefaults and endRestartGroup, so no
          // restart lambda is registered on this path.
          Failures.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
          return;
        }
        CreationExtras extras = ViewModelExtensionsKt.defaultCreationExtras(owner);
        session2 = (Session) ViewModels.obtain(Reflection.getOrCreateKotlinClass(Session.class), owner, extras, composer);
        // Only the state's value for this composition pass is kept in depositConfig2.
        depositConfig2 = (DepositPageState) StateCollectors.collectAsState(session2.uiState, composer).getValue();
        modifier2 = ColorPalette.empty;
      }
      composer.endDefaults();
      WeakHashMap insetsViews = InsetsRegistry.views;
      // Status bar and navigation bar insets become top and bottom padding values, which are
      // handed to DepositScreenContent.
      float topPadding = InsetPadding.toPadding(SystemInsets.current(composer).statusBars, composer).top();
      float bottomPadding = InsetPadding.toPadding(SystemInsets.current(composer).navigationBars, composer).bottom();
      Lifecycle lifecycle = ((LifecycleOwner) composer.consume(LifecycleLocals.LOCAL_LIFECYCLE_OWNER)).getLifecycle();
      Activity activity = (Activity) composer.consume(ActivityLocal.local);
      Context context = (Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
      // This state may hold null, so every read of its value below is null-checked before a field
      // is used.
      State depositStateHolder = AnalyticsHolder.collectState(session2.depositStateFlow, null, composer, 48);
      Object[] noInputs = new Object[0];
      // Each remember step has the same shape: rememberedValue returns EMPTY when the slot holds
      // nothing, so a new object is built and stored. Slots are read in call order, so adding,
      // removing or reordering one of these calls shifts every slot after it.
      Object pendingSlot = composer.rememberedValue();
      Object empty = EmptyComposerKey.EMPTY;
      if (pendingSlot == empty) {
        pendingSlot = new MutableStateFactory((byte) 17);
        composer.updateRememberedValue(pendingSlot);
      }
      // The three saveable flags share one shape: an empty input array and a MutableStateFactory
      // that differs only by its byte (17, 18 or 19).
      MutableState pendingAction = (MutableState) DelayUtils.rememberSaveable(noInputs, (Function0) pendingSlot, composer, 48);
      Object[] noInputs1 = new Object[0];
      Object noticeSlot = composer.rememberedValue();
      if (noticeSlot == empty) {
        noticeSlot = new MutableStateFactory((byte) 18);
        composer.updateRememberedValue(noticeSlot);
      }
      MutableState noticeVisible = (MutableState) DelayUtils.rememberSaveable(noInputs1, (Function0) noticeSlot, composer, 48);
      Object[] noInputs2 = new Object[0];
      Object loadingSlot = composer.rememberedValue();
      if (loadingSlot == empty) {
        loadingSlot = new MutableStateFactory((byte) 19);
        composer.updateRememberedValue(loadingSlot);
      }
      MutableState loading = (MutableState) DelayUtils.rememberSaveable(noInputs2, (Function0) loadingSlot, composer, 48);
      ResultContract contract = new ResultContract((byte) 2);
      // The result callback captures the activity, so it is rebuilt whenever a different activity
      // instance is seen.
      boolean activityChanged = composer.changedInstance(activity);
      Object resultCallback = composer.rememberedValue();
      if (activityChanged || resultCallback == empty) {
        resultCallback = new RefundPageResult(activity, (byte) 3);
        composer.updateRememberedValue(resultCallback);
      }
      ActivityResultLauncher launcher = ModifierUtilsKt.rememberLauncher(contract, (Function1) resultCallback, composer);
      Unit unit = Unit.INSTANCE;
      // The effect is rebuilt if any of its six captured values changes. The non-short-circuit |
      // makes every changed() call run, so each one keeps its slot in the same position on every
      // pass.
      boolean effectChanged = composer.changed(session2) | composer.changedInstance(lifecycle) | composer.changed(loading) | composer.changedInstance(activity) | composer.changedInstance(launcher) | composer.changed(pendingAction);
      Object effect = composer.rememberedValue();
      if (effectChanged || effect == empty) {
        DepositPageEffect suspend = new DepositPageEffect(session2, lifecycle, activity, launcher, pendingAction, loading, null);
        composer.updateRememberedValue(suspend);
        effect = suspend;
      }
      // Unit is the key here, so the key itself stays the same from one composition to the next.
      MutableStateFlow2.launchedEffect(composer, unit, (Function2) effect);
      WindowEffects.apply(true, composer, 6);
      Modifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
      // The caller's modifier comes first, then fill-max-size, then the background, so the
      // background spans the full size.
      Modifier background = ModifierBorder.background(modifier2.then(fillMaxSize), Color2.fromLong(4294967295L), UiResources.rectangleShape);
      // Constraint-based layout for the screen body.
      ComposeErrors.startGroups(-1003410150, 212064437, composer, false);
      Density density = (Density) composer.consume(CompositionLocals.density);
      Object measurerSlot = composer.rememberedValue();
      // The measurer depends on density and is created only when its slot is empty; later passes
      // reuse the stored one.
      Measurer measurer = (Measurer) (measurerSlot == empty ? ComposeErrors.rememberMeasurer(density, composer) : measurerSlot);
      Object scopeSlot = composer.rememberedValue();
      ConstraintLayoutScope constraintScope = (ConstraintLayoutScope) (scopeSlot == empty ? ComposeErrors.rememberScope(composer) : scopeSlot);
      Object flagSlot = composer.rememberedValue();
      if (flagSlot == empty) {
        // constraintsInvalid starts as false, and the same state object is given to both the
        // measure policy and the helpers-changed callback.
        flagSlot = MutableStateFlow2.mutableStateOf(Boolean.FALSE);
        composer.updateRememberedValue(flagSlot);
      }
      MutableState constraintsInvalid = (MutableState) flagSlot;
      Object setSlot = composer.rememberedValue();
      ConstraintSetForInlineDsl constraintSet = (ConstraintSetForInlineDsl) (setSlot == empty ? ComposeErrors.rememberConstraintSet(constraintScope, composer) : setSlot);
      Object remeasureSlot = composer.rememberedValue();
      // neverEqual makes every write count as a change, so remeasureTrigger can notify its readers
      // even though its value stays Unit.
      MutableState remeasureTrigger = (MutableState) (remeasureSlot == empty ? ComposeErrors.rememberState(unit, StatePolicies.neverEqual, composer) : remeasureSlot);
      // The constant in changed(257) still takes its slot. After the first pass, only a new
      // measurer instance causes the policy to be rebuilt.
      boolean policyChanged = composer.changedInstance(measurer) | composer.changed(257);
      Object policySlot = composer.rememberedValue();
      if (policyChanged || policySlot == empty) {
        policySlot = new ModifierLambdaFactory(remeasureTrigger, measurer, constraintSet, constraintsInvalid, (byte) 20);
        composer.updateRememberedValue(policySlot);
      }
      MeasurePolicy measurePolicy = (MeasurePolicy) policySlot;
      Object helpersSlot = composer.rememberedValue();
      if (helpersSlot == empty) {
        helpersSlot = new ClickLambdaFactory(constraintsInvalid, constraintSet, (byte) 20);
        composer.updateRememberedValue(helpersSlot);
      }
      Function0 onHelpersChanged = (Function0) helpersSlot;
      boolean measurerChanged = composer.changedInstance(measurer);
      Object semanticsSlot = composer.rememberedValue();
      // The semantics lambda holds the measurer and is replaced together with it.
      if (measurerChanged || semanticsSlot == empty) {
        semanticsSlot = new ChangeLambdaFactory(measurer, (byte) 20);
        composer.updateRememberedValue(semanticsSlot);
      }
      // The body is a composable lambda with a fixed key. It receives the remeasure trigger,
      // layout scope, helpers callback, inset padding, config, session and notice flag.
      ComposeStateFlowKt.layout(ModifierHelper.semantics(background, false, (Function1) semanticsSlot),
          (Function2) ChannelFactory.composableLambda(1200550679, new DepositScreenContent(remeasureTrigger, constraintScope, onHelpersChanged, topPadding, depositConfig2, session2, noticeVisible, bottomPadding), composer),
          measurePolicy, composer, 48);
      // Closes the group opened before the constraint layout block. It must stay paired with that
      // opening call, or the groups that follow will not line up.
      composer.endReplaceGroup();
      boolean showRefund = depositConfig2.showRefundDialog;
      String title = StringResources.stringResource(R.string.attention, composer);
      DepositState stateValue = (DepositState) depositStateHolder.getValue();
      String message = stateValue != null ? stateValue.message : null;
      CouponServiceItem profile = ConfigProvider.current();
      // By default balanceText is "label: currency balance", for example "Balance: EUR 100". A
      // missing state prints the word null in each place, because concatenating a null String
      // gives "null".
      String balanceText;
      State loadingState;
      // TH orders the balance and currency the other way round.
      if ((profile != null ? profile.getCountry() : null) == CountryId.TH) {
        // Each branch has its own replace-group key, so the two orders keep separate slot groups.
        composer.startReplaceGroup(-54528332);
        String balanceLabel = StringResources.stringResource(R.string.account_balance, composer);
        DepositState balanceState = (DepositState) depositStateHolder.getValue();
        String balance = balanceState != null ? balanceState.balance : null;
        DepositState currencyState = (DepositState) depositStateHolder.getValue();
        String currency = currencyState != null ? currencyState.currency : null;
        loadingState = loading;
        // For example, "Balance: 100 EUR".
        balanceText = balanceLabel + ": " + balance + " " + currency;
        composer.endReplaceGroup();
      } else {
        loadingState = loading;
        composer.startReplaceGroup(-54375564);
        String balanceLabel = StringResources.stringResource(R.string.account_balance, composer);
        DepositState currencyState = (DepositState) depositStateHolder.getValue();
        String currency = currencyState != null ? currencyState.currency : null;
        DepositState balanceState = (DepositState) depositStateHolder.getValue();
        balanceText = balanceLabel + ": " + currency + " " + (balanceState != null ? balanceState.balance : null);
        composer.endReplaceGroup();
      }
      DepositState refundState = (DepositState) depositStateHolder.getValue();
      String refundText;
      // The refund line exists only when a refundable amount is present, for example "Refundable:
      // EUR 40". Otherwise refundText stays null and an empty group keeps the slot structure the
      // same shape on both paths.
      if ((refundState != null ? refundState.refundableAmount : null) != null) {
        composer.startReplaceGroup(-54156394);
        String refundLabel = StringResources.stringResource(R.string.refundable_sum, composer);
        DepositState currencyState = (DepositState) depositStateHolder.getValue();
        String currency = currencyState != null ? currencyState.currency : null;
        DepositState amountState = (DepositState) depositStateHolder.getValue();
        refundText = refundLabel + ": " + currency + " " + (amountState != null ? amountState.refundableAmount : null);
        composer.endReplaceGroup();
      } else {
        composer.startReplaceGroup(-54009268);
        composer.endReplaceGroup();
        refundText = null;
      }
      String confirmText = StringResources.stringResource(R.string.confirm, composer);
      DialogKind dialogKind = DialogKind.DepositRefund;
      // The confirm action captures the state holder, pending action, session and activity, and is
      // rebuilt when any of them changes.
      boolean confirmChanged = composer.changed(depositStateHolder) | composer.changed(pendingAction) | composer.changed(session2) | composer.changedInstance(activity);
      Object confirmSlot = composer.rememberedValue();
      if (confirmChanged || confirmSlot == empty) {
        RefundConfirmAction onConfirm = new RefundConfirmAction(pendingAction, session2, activity, depositStateHolder, (byte) 4);
        composer.updateRememberedValue(onConfirm);
        confirmSlot = onConfirm;
      }
      Function0 confirmAction = (Function0) confirmSlot;
      boolean sessionChanged = composer.changed(session2);
      Object dismissSlot = composer.rememberedValue();
      if (sessionChanged || dismissSlot == empty) {
        // The dismiss action depends only on the session.
        dismissSlot = new RefundDismissAction(session2, (byte) 14);
        composer.updateRememberedValue(dismissSlot);
      }
      // Whether the sheet is shown comes from showRefundDialog in the config, not from the deposit
      // state.
      DepositRefundSheet.render(dialogKind, title, balanceText, refundText, message, confirmText, showRefund, confirmAction, (Function0) dismissSlot, composer, 6, 0);
      String noticeTitle = StringResources.stringResource(R.string.notice, composer);
      String noticeMessage = depositConfig2.noticeMessage;
      boolean noticeShown = (Boolean) noticeVisible.getValue();
      Object buttonsSlot = composer.rememberedValue();
      // Dialog buttons: close and confirm.
      if (buttonsSlot == empty) {
        // The list is built only when its slot is empty and has no key, so it keeps the strings
        // read from the Context on first composition.
        ButtonSpec[] buttons = new ButtonSpec[2];
        String closeText = context.getString(R.string.close);
        long closeColor = Color2.fromLong(4284900966L);
        ButtonStyle closeStyle = ButtonStyle.Default;
        buttons[0] = new ButtonSpec(closeText, closeColor);
        String confirmLabel = context.getString(R.string.confirm);
        long confirmColor = Color2.fromLong(4283678719L);
        FontWeight weight = FontWeight.Companion.getBold();
        ButtonStyle confirmStyle = ButtonStyle.Default;
        // Only the confirm button gets a bold weight and an explicit style. The close button uses
        // the two-argument constructor.
        buttons[1] = new ButtonSpec(confirmLabel, confirmColor, weight, confirmStyle);
        buttonsSlot = ListUtils.listOf(buttons);
        composer.updateRememberedValue(buttonsSlot);
      }
      List buttonList = (List) buttonsSlot;
      boolean noticeChanged = composer.changed(noticeVisible) | composer.changed(pendingAction) | composer.changed(loadingState) | composer.changed(depositConfig2) | composer.changed(session2);
      Object clickSlot = composer.rememberedValue();
      if (noticeChanged || clickSlot == empty) {
        // The one-argument click handler captures the pending action, config, notice flag, loading
        // flag and session, so a change in any of them rebuilds it.
        SessionEvent onButton = new SessionEvent(pendingAction, depositConfig2, noticeVisible, loadingState, session2, (byte) 1);
        composer.updateRememberedValue(onButton);
        clickSlot = onButton;
      }
      Function1 onButtonClick = (Function1) clickSlot;
      boolean visibilityChanged = composer.changed(noticeVisible);
      Object dismissNoticeSlot = composer.rememberedValue();
      if (visibilityChanged || dismissNoticeSlot == empty) {
        // The dismiss callback holds only the notice flag.
        dismissNoticeSlot = new ActionInvoker(noticeVisible, (byte) 0);
        composer.updateRememberedValue(dismissNoticeSlot);
      }
      MiscUtils.ContentSection(null, noticeTitle, noticeMessage, null, null, null, noticeShown, buttonList, null, null, null, null, onButtonClick, (Function0) dismissNoticeSlot,
          composer, 0, 0, 20281);
      // The overlay covers the full size and follows the loading flag.
      LoadingOverlay.show(fillMaxSize, (Boolean) loadingState.getValue(), composer, 6);
    } else {
      // Skip path: the arguments are kept as passed, so the restart lambda calls the screen with
      // the same values.
      composer.skipToGroupEnd();
      modifier2 = modifier;
      session2 = session;
      depositConfig2 = depositConfig;
    }
    // endRestartGroup returns null when the body read no state, and in that case no restart lambda
    // is registered.
    ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
      scope.updateScope(new DepositRefundRestart(i, modifier2, session2, depositConfig2));
    }
  }

  /**
   * i carries the per-argument change bits and i1 the default bits: 1 for the modifier, 2 for the
   * margin, 4 for contentPadding, 0x10 for the anchor and 0x20 for the alignment.
   */
  public static final void Scaffold(int i, int i1, OverscrollEffect header, Arrangement.Horizontal anchor, Alignment.Vertical alignment,
      FlingBehavior callbacks, LazyListState sheetState, Composer composer, LazyListState margin, Modifier modifier,
      PaddingValues contentPadding, Function1 onDismissed, boolean z) {
    composer.startRestartGroup(2015069739);
    int modifierDefault = i1 & 1;
    int dirty;
    Modifier modifier2;
    if (modifierDefault != 0) {
      // Each argument owns a three-bit group in dirty. For group k, 4 << 3k means changed, 2 << 3k
      // means unchanged, and 6 << 3k marks a defaulted or given value. For example, the alignment
      // group 5 uses 131072, 65536 or 0x30000.
      dirty = i | 6;
      modifier2 = modifier;
    } else if ((i & 6) == 0) {
      modifier2 = modifier;
      dirty = (composer.changed(modifier) ? 4 : 2) | i;
    } else {
      modifier2 = modifier;
      dirty = i;
    }
    // The margin is marked changed (32) only when it has no default and composer.changed reports a
    // difference; otherwise it gets 16.
    int dirty2 = dirty | ((i1 & 2) == 0 && composer.changed(margin) ? 32 : 16);
    int paddingDefault = i1 & 4;
    int dirty3;
    PaddingValues contentPadding2;
    if (paddingDefault != 0) {
      dirty3 = dirty2 | 0x180;
      contentPadding2 = contentPadding;
    } else {
      contentPadding2 = contentPadding;
      dirty3 = dirty2 | (composer.changed(contentPadding) ? 256 : 128);
    }
    // Group three is set to 6 without any comparison.
    int dirty4 = dirty3 | 0xc00;
    Arrangement.Horizontal anchor2;
    // The anchor is compared only when the caller left its group empty. A defaulted anchor counts
    // as unchanged (8192).
    if ((i & 0x6000) == 0) {
      int anchorBits;
      if ((i1 & 0x10) == 0) {
        anchor2 = anchor;
        if (composer.changed(anchor)) {
          anchorBits = 16384;
        } else {
          anchorBits = 8192;
        }
      } else {
        anchor2 = anchor;
        anchorBits = 8192;
      }
      dirty4 |= anchorBits;
    } else {
      anchor2 = anchor;
    }
    int alignmentDefault = i1 & 0x20;
    Alignment.Vertical alignment2;
    if (alignmentDefault != 0) {
      dirty4 |= 0x30000;
      alignment2 = alignment;
    } else if ((0x30000 & i) == 0) {
      alignment2 = alignment;
      dirty4 |= composer.changed(alignment) ? 131072 : 65536;
    } else {
      alignment2 = alignment;
    }
    int dirty5 = dirty4 | 0x12c80000;
    int dirtyLambda;
    if (composer.changedInstance(onDismissed)) {
      dirtyLambda = 4;
    } else {
      dirtyLambda = 2;
    }
    int unchanged = 0;
    OverscrollEffect header2;
    FlingBehavior callbacks2;
    LazyListState sheetState2;
    LazyListState margin2;
    // 306783378 is 0x12492492, which has the 2 bit set in every group and bit 0 clear. For
    // example, any group marked 4 alone fails the match and forces execution, as does a lambda
    // pair other than 2.
    if (composer.shouldExecute((0x12492493 & dirty5) != 306783378 || (dirtyLambda & 3) != 2, dirty5 & 1)) {
      composer.startDefaults();
      int dirtyFinal;
      // When defaults are kept, the groups of a defaulted margin (0x70) and anchor (0xe000) are
      // cleared, since those values were never compared.
      if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
        composer.skipToGroupEnd();
        if ((i1 & 2) != 0) {
          dirty5 &= ~0x70;
        }
        dirtyFinal = ((i1 & 0x10) != 0 ? dirty5 & ~0xe000 : dirty5) & 0x81c7ffff;
        header2 = header;
        callbacks2 = callbacks;
        sheetState2 = sheetState;
        margin2 = margin;
      } else {
        if (modifierDefault != 0) {
          modifier2 = ColorPalette.empty;
        }
        if ((i1 & 2) != 0) {
          // The default margin is a fresh list state starting at item 0 with offset 0.
          margin2 = LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
          dirty5 &= ~0x70;
        } else {
          margin2 = margin;
        }
        // The default padding is zero on all four sides; the default anchor is start and the
        // default alignment is top.
        contentPadding2 = paddingDefault != 0 ? ModalSheet.padding(0.0F, 0.0F, 0.0F, 0.0F) : contentPadding2;
        if ((i1 & 0x10) != 0) {
          anchor2 = Arrangement.INSTANCE.getStart();
          dirty5 &= ~0xe000;
        }
        alignment2 = alignmentDefault != 0 ? Alignment.Companion.getTop() : alignment2;
        // The fling behaviour wraps the decay spec stored in coroutineScope, and is rebuilt only
        // when that spec instance changes.
        DecayAnimationSpec coroutineScope = SplineBasedFloatDecayAnimationSpec_androidKt.rememberSplineBasedDecay(composer, 0);
        boolean scopeChanged = composer.changed(coroutineScope);
        Object callbacksSlot = composer.rememberedValue();
        Object empty = EmptyComposerKey.EMPTY;
        if (scopeChanged || callbacksSlot == empty) {
          callbacksSlot = new SheetCallbacks(coroutineScope);
          composer.updateRememberedValue(callbacksSlot);
        }
        callbacks2 = (FlingBehavior) callbacksSlot;
        header2 = OverscrollKt.rememberOverscrollEffect(composer, 0);
        // marginBits moves the margin's group down to group zero. marginChanged is 1 when that
        // group is 4, or when it is 0 and composer.changed(margin2) reports a difference. A group
        // of 2 or 6 leaves it at 0.
        int marginBits = (0xf1c7ffff & dirty5) >> 3 & 0xe | 0x30;
        int marginChanged = (marginBits & 0xe ^ 6) > 4 && composer.changed(margin2) || (marginBits & 6) == 4 ? 1 : unchanged;
        Object stateSlot = composer.rememberedValue();
        if (marginChanged != 0 || stateSlot == empty) {
          // The list state is remembered again when the margin (the list state) changes.
          stateSlot = margin2;
          composer.updateRememberedValue(stateSlot);
        }
        sheetState2 = (LazyListState) stateSlot;
        dirtyFinal = dirty5 & 0x81c7ffff;
        // Whenever defaults are resolved, z is set to true and the caller's value is replaced.
        z = true;
      }
      composer.endDefaults();
      // The bit groups are repacked to match the parameter order of ModalSheet.render, so
      // reordering either signature means changing these masks.
      ModalSheet.render(dirtyFinal & 0xe | 0x6000 | dirtyFinal & 0x70 | dirtyFinal & 0x380 | 0x180c00 | dirtyFinal << 12 & 0x70000000,
          dirtyLambda << 12 & 0xe000 | dirtyFinal >> 12 & 0xe, header2, anchor2, alignment2, callbacks2, sheetState2, composer, margin2, modifier2, contentPadding2, onDismissed, z);
    } else {
      // Skip path: every argument is kept as given for the restart lambda.
      composer.skipToGroupEnd();
      callbacks2 = callbacks;
      sheetState2 = sheetState;
      margin2 = margin;
      header2 = header;
    }
    ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
      scope.updateScope(new ScaffoldRestartLambda(modifier2, margin2, contentPadding2, anchor2, alignment2, callbacks2, z, header2, sheetState2, onDismissed, i, i1));
    }
  }
}
