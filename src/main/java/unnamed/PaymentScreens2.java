/*
 * Compose screens for a top-up payment flow, plus a lenient string formatter. TopUpScreen gets a
 * view model and state, reads businessId, source and type from the activity intent, keeps a
 * saveable selection and dialog flag, starts a launch effect, lays out RechargePaymentContent and
 * shows a dialog. SelectionPanel fills in defaults for a lazy grid and forwards everything to
 * lazyGrid with repacked change flags. AgreementCheckbox draws a checkbox image next to agreement
 * text that has one clickable span. format fills %s placeholders through lenientToString, so an
 * argument whose toString throws does not abort formatting.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.text.ClickableTextKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.gestures.DefaultFlingBehavior;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.node.LayoutNode;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.foundation.ScrollState;
import androidx.lifecycle.ViewModelStoreOwner;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.evdenia.app.R;

import java.util.List;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class PaymentScreens2 {
   /**
    * The passed modifier, viewModel and uiState are kept only when the lowest bit of changed is
    * set and the composer is not skipping. Otherwise a FlowHolder is fetched from the nearest
    * ViewModelStoreOwner, its eqState value becomes the state, and the modifier becomes
    * EmptyContextElement.
    */
   public static final void TopUpScreen(Modifier modifier, FlowHolder viewModel, PaymentUiState uiState, Composer composer, int changed) {
      composer.startReplaceableGroup(-634443446);
      // Change-tracking bits for the three parameters.
      int dirty = changed | 0x96;
      Modifier currentModifier;
      PaymentUiState currentState;
      FlowHolder currentViewModel;
      // shouldExecute decides whether the body runs. When it does not, the else branch skips the
      // group and hands the incoming arguments on to the restart block.
      if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
         composer.skipToGroupEnd();
         if ((changed & 1) != 0 && !composer.getSkipping()) {
            composer.skipCurrentGroup();
            currentModifier = modifier;
            currentViewModel = viewModel;
            currentState = uiState;
         } else {
            ViewModelStoreOwner owner = CollisionsKt.findViewModelStoreOwner(composer);
            // Without a store owner the method logs an error and returns at once, so nothing after
            // this point runs.
            if (owner == null) {
               Logger4.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
               return;
            }

            CreationExtras extras = AvatarKt.creationExtras(owner);
            currentViewModel = (FlowHolder) ViewModelFactories.get(Reflection.factory.kotlinClass(FlowHolder.class), owner, extras, composer);
            // The state is the current value of eqState, read through ShapesKt.collectAsState on
            // this composition.
            currentState = (PaymentUiState) ShapesKt.collectAsState(currentViewModel.eqState, composer).getValue();
            currentModifier = EmptyContextElement.INSTANCE;
         }

         composer.endReplaceableGroup();
         WeakHashMap insetViews = InsetsHolder.viewMap;
         float topInset = SizeResolver.resolve(ThemeTokens.current(composer).topInsets, composer).calculateTop();
         float bottomInset = SizeResolver.resolve(ThemeTokens.current(composer).bottomInsets, composer).calculateBottom();
         Context context = (Context) composer.consume(AndroidLocals.LocalContext);
         Activity activity = (Activity) composer.consume(ModifierLocalKeys2.LocalActivity);
         Lifecycle lifecycle = ((LifecycleOwner) composer.consume(LifecycleLocals.LocalLifecycleOwner)).getLifecycle();
         // The intent is read only while the slot is EMPTY, which is the first composition. After
         // that the stored extra is reused, even when it is null, so a later change to the intent
         // is not picked up.
         Object businessIdSlot = composer.rememberedValue();
         String sourceExtra = null;
         Object empty = ComposerKt.EMPTY;
         if (businessIdSlot == empty) {
            Intent intent;
            if (activity != null && (intent = activity.getIntent()) != null) {
               businessIdSlot = intent.getStringExtra("businessId");
            } else {
               businessIdSlot = null;
            }

            composer.updateRememberedValue(businessIdSlot);
         }

         String businessId = (String) businessIdSlot;
         Object sourceSlot = composer.rememberedValue();
         // With no activity or no intent, null is stored as source.
         if (sourceSlot == empty) {
            if (activity != null) {
               Intent intent = activity.getIntent();
               if (intent != null) {
                  sourceExtra = intent.getStringExtra("source");
               }
            }

            composer.updateRememberedValue(sourceExtra);
            sourceSlot = sourceExtra;
         }

         String source = (String) sourceSlot;
         Object typeSlot = composer.rememberedValue();
         if (typeSlot == empty) {
            Intent intent;
            int typeExtra;
            // type falls back to 0 when the extra is missing or there is no activity or intent. It
            // is stored boxed and read back through Number.
            if (activity != null && (intent = activity.getIntent()) != null) {
               typeExtra = intent.getIntExtra("type", 0);
            } else {
               typeExtra = 0;
            }

            typeSlot = typeExtra;
            composer.updateRememberedValue(typeSlot);
         }

         int type = ((Number) typeSlot).intValue();
         // An empty inputs array means key changes never reset the saved value; only the
         // remembered factory supplies its initial value.
         Object[] selectionInputs = new Object[0];
         Object selectionFactory = composer.rememberedValue();
         if (selectionFactory == empty) {
            selectionFactory = new DefaultValueFactory((byte) 22);
            composer.updateRememberedValue(selectionFactory);
         }

         // The factory is remembered so that rememberSaveable gets the same instance on every
         // recomposition.
         MutableState selectedState = (MutableState) SaveableKt.rememberSaveable(selectionInputs, (Function0) selectionFactory, composer, 48);
         Object[] dialogInputs = new Object[0];
         Object dialogFactory = composer.rememberedValue();
         if (dialogFactory == empty) {
            dialogFactory = new DefaultValueFactory((byte) 23);
            composer.updateRememberedValue(dialogFactory);
         }

         // dialogVisible is later cast to Boolean, so its factory must produce a Boolean.
         MutableState dialogVisible = (MutableState) SaveableKt.rememberSaveable(dialogInputs, (Function0) dialogFactory, composer, 48);
         ResultContracts contract = new ResultContracts((byte) 2);
         boolean activityChanged = composer.changedInstance(activity);
         Object resultHandler = composer.rememberedValue();
         // The result handler is rebuilt whenever the activity instance changes, so it refers to
         // the current activity.
         if (activityChanged || resultHandler == empty) {
            resultHandler = new ActivityResultHandler(activity, (byte) 4);
            composer.updateRememberedValue(resultHandler);
         }

         ActivityLauncher2 launcher = ModifierUtilsKt.rememberLauncherForResult(contract, (Function1) resultHandler, composer);
         Unit unit = Unit.INSTANCE;
         // The effect lambda is rebuilt when the view model, lifecycle, dialog state, launcher or
         // activity changes. businessId and source are captured but are not part of this check,
         // because they are remembered only once.
         boolean effectChanged = composer.changed(currentViewModel) | composer.changedInstance(lifecycle) | composer.changed(dialogVisible) | composer.changedInstance(launcher) | composer.changedInstance(activity);
         Object effectSlot = composer.rememberedValue();
         if (effectChanged || effectSlot == empty) {
            TopUpLaunchEffect launchEffect = new TopUpLaunchEffect(null, currentViewModel, lifecycle, launcher, dialogVisible, activity, businessId, source);
            composer.updateRememberedValue(launchEffect);
            effectSlot = launchEffect;
         }

         // The effect is keyed on the constant Unit, so its key never differs between
         // recompositions.
         ComposeUtilsKt.launchedEffect(composer, unit, (Function2) effectSlot);
         // The caller's modifier is extended to fill the maximum size and then painted with a
         // fixed colour in a rectangle shape.
         Modifier background = ModifierUtilsKt.background(currentModifier.then(MaterialThemeTokens.FILL_MAX_SIZE), CoroutineLauncher.color(4294967295L), StringResources.RECTANGLE_SHAPE);
         CameraTimestampFormatter.startGroups(-1003410150, 212064437, composer, false);
         // Remembered helpers for the multi-measure content layout.
         Density density = (Density) composer.consume(CompositionLocals.LocalDensity);
         Object measurerSlot = composer.rememberedValue();
         // The measurer, layout scope, constraint set and remeasure state each come from a
         // CameraTimestampFormatter creator only while their slot is EMPTY.
         LayoutMeasurer measurer = (LayoutMeasurer) (measurerSlot == empty ? CameraTimestampFormatter.createMeasurer(density, composer) : measurerSlot);
         Object scopeSlot = composer.rememberedValue();
         LayoutScope layoutScope = (LayoutScope) (scopeSlot == empty ? CameraTimestampFormatter.createLayoutScope(composer) : scopeSlot);
         Object helpersSlot = composer.rememberedValue();
         if (helpersSlot == empty) {
            // helpersChanged starts false and is shared by the measure policy and the helpers
            // callback, so both read and write the same flag.
            helpersSlot = ComposeUtilsKt.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(helpersSlot);
         }

         MutableState helpersChanged = (MutableState) helpersSlot;
         Object constraintSlot = composer.rememberedValue();
         ScrollState constraintSet = (ScrollState) (constraintSlot == empty ? CameraTimestampFormatter.createConstraintSet(layoutScope, composer) : constraintSlot);
         Object remeasureSlot = composer.rememberedValue();
         // remeasureState uses NEVER_EQUAL, so writing Unit again still counts as a change.
         MutableState remeasureState = (MutableState) (remeasureSlot == empty ? CameraTimestampFormatter.createState(unit, AlignmentConstants.NEVER_EQUAL, composer) : remeasureSlot);
         boolean policyChanged = composer.changedInstance(measurer) | composer.changed(257);
         Object policySlot = composer.rememberedValue();
         if (policyChanged || policySlot == empty) {
            // The measure policy is rebuilt when the measurer instance changes. It reuses the
            // remembered remeasure state, constraint set and helpers flag.
            policySlot = new LayoutMeasurePolicy(remeasureState, measurer, constraintSet, helpersChanged, (byte) 21);
            composer.updateRememberedValue(policySlot);
         }

         ContentEffect measurePolicy = (ContentEffect) policySlot;
         Object helpersCallbackSlot = composer.rememberedValue();
         if (helpersCallbackSlot == empty) {
            helpersCallbackSlot = new HelpersChangedCallback(helpersChanged, constraintSet, (byte) 21);
            composer.updateRememberedValue(helpersCallbackSlot);
         }

         Function0 onHelpersChanged = (Function0) helpersCallbackSlot;
         boolean measurerChanged = composer.changedInstance(measurer);
         Object semanticsSlot = composer.rememberedValue();
         // The semantics lambda holds the measurer, so it is rebuilt whenever that measurer
         // instance changes.
         if (measurerChanged || semanticsSlot == empty) {
            semanticsSlot = new LayoutSemantics(measurer, (byte) 21);
            composer.updateRememberedValue(semanticsSlot);
         }

         // The content lambda gets both insets, the state, type, view model, selection state and
         // businessId. The semantics modifier is layered on top of the background modifier.
         ComposeLayouts.multiMeasureLayout(ModifierHelper.semantics(background, false, (Function1) semanticsSlot),
                 ComposableLambdaKt.rememberComposableLambda(1200550679, new RechargePaymentContent(remeasureState, layoutScope, onHelpersChanged, topInset, currentState, type, currentViewModel, selectedState, bottomInset, businessId), composer), measurePolicy, composer, 48);
         composer.endReplaceGroup();
         String title = StringResources.stringResource(R.string.remark, composer);
         String message = StringResources.stringResource(R.string.please_fill_in_your_email_before_proceeding_with_the_next_steps, composer);
         // The flag is read on each recomposition, so a write to dialogVisible shows or hides the
         // dialog.
         boolean dialogShown = (Boolean) dialogVisible.getValue();
         Object actionsSlot = composer.rememberedValue();
         // The two actions are built once: Cancel, whose text comes from context at the first
         // composition, and then a bold literal "OK". Remembering the list keeps the same instance
         // for later recompositions.
         if (actionsSlot == empty) {
            ActionItem[] actions = new ActionItem[2];
            String cancel = context.getString(R.string.cancel);
            long cancelColor = CoroutineLauncher.color(4284900966L);
            Style cancelStyle = Style.Default;
            actions[0] = new ActionItem(cancel, cancelColor);
            long okColor = CoroutineLauncher.color(4283678719L);
            FontWeight okWeight = FontWeight.Companion.getBold();
            Style okStyle = Style.Default;
            actions[1] = new ActionItem("OK", okColor, okWeight, okStyle);
            actionsSlot = CollectionUtils.listOf(actions);
            composer.updateRememberedValue(actionsSlot);
         }

         List actions = (List) actionsSlot;
         // Both dialog callbacks are rebuilt only when the dialogVisible state object itself
         // changes, so they always write to the current state.
         boolean confirmChanged = composer.changed(dialogVisible);
         Object confirmSlot = composer.rememberedValue();
         if (confirmChanged || confirmSlot == empty) {
            confirmSlot = new StateUpdateLambda(dialogVisible, (byte) 9);
            composer.updateRememberedValue(confirmSlot);
         }

         Function1 onAction = (Function1) confirmSlot;
         boolean dismissChanged = composer.changed(dialogVisible);
         Object dismissSlot = composer.rememberedValue();
         if (dismissChanged || dismissSlot == empty) {
            dismissSlot = new StateActionLambda(dialogVisible, (byte) 13);
            composer.updateRememberedValue(dismissSlot);
         }

         // Only the title, message, visibility, action list and the two callbacks are supplied;
         // every other argument is null.
         MiscUtils.alertDialog(null, title, message, null, null, null, dialogShown, actions, null, null, null, null, onAction,
                 (Function0) dismissSlot, composer, 0, 0, 20281);
      } else {
         composer.skipCurrentGroup();
         currentModifier = modifier;
         currentViewModel = viewModel;
         currentState = uiState;
      }

      RecomposeScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart block gets the original changed value together with the modifier, view
         // model and state resolved in this pass.
         scope.updateBlock = new RestartLambda((byte) 16, changed, currentModifier, currentViewModel, currentState);
      }
   }

   /**
    * Forwards to lazyGrid after resolving defaults. Bits of defaults mark which parameters take a
    * default: 8 for padding, 0x20 for vertical arrangement, 0x40 for horizontal arrangement and
    * 0x100 for userScrollEnabled. Whenever the body runs without a forced restart, the state,
    * flingBehavior, overscroll and scrollHandler arguments are replaced by remembered values.
    */
   public static final void SelectionPanel(GridColumns columns, Modifier modifier, GridState state, PaddingSpec contentPadding,
           Arrangement.Vertical verticalArrangement, Arrangement.Horizontal horizontalArrangement, DefaultFlingBehavior flingBehavior,
           boolean userScrollEnabled, OverscrollEffect overscroll, StateScrollHandler scrollHandler, Function1 content,
           Composer composer, int changed, int defaults) {
      composer.startReplaceableGroup(-1784484862);
      // Change-tracking bits per parameter; "defaults" marks parameters that use their default value.
      int dirty = (composer.changed(columns) ? 4 : 2) | changed;
      // Each parameter has a two-bit slot. When composer.changed reports a change the larger value
      // is set, for example 32 for modifier, and otherwise the smaller, 16. A slot already set in
      // the caller's changed is left as it is.
      if ((changed & 0x30) == 0) {
         dirty |= composer.changed(modifier) ? 32 : 16;
      }

      int paddingDirty = dirty | 0x80;
      int paddingDefault = defaults & 8;
      PaddingSpec currentPadding;
      // A padding that uses its default gets its slot set to 0xc80 without any comparison; the
      // zero PaddingSpec is created further down.
      if (paddingDefault != 0) {
         paddingDirty = dirty | 0xc80;
         currentPadding = contentPadding;
      } else if ((changed & 0xc00) == 0) {
         currentPadding = contentPadding;
         paddingDirty |= composer.changed(contentPadding) ? 2048 : 1024;
      } else {
         currentPadding = contentPadding;
      }

      int arrangementDirty = paddingDirty | 0x6000;
      Arrangement.Vertical currentVertical;
      if ((changed & 0x30000) == 0) {
         int verticalBits;
         if ((defaults & 0x20) == 0) {
            currentVertical = verticalArrangement;
            if (composer.changed(verticalArrangement)) {
               verticalBits = 131072;
            } else {
               verticalBits = 65536;
            }
         } else {
            currentVertical = verticalArrangement;
            verticalBits = 65536;
         }

         arrangementDirty |= verticalBits;
      } else {
         currentVertical = verticalArrangement;
      }

      int horizontalDefault = defaults & 0x40;
      Arrangement.Horizontal currentHorizontal;
      if (horizontalDefault != 0) {
         arrangementDirty |= 0x180000;
         currentHorizontal = horizontalArrangement;
      } else if ((0x180000 & changed) == 0) {
         currentHorizontal = horizontalArrangement;
         arrangementDirty |= composer.changed(horizontalArrangement) ? 1048576 : 524288;
      } else {
         currentHorizontal = horizontalArrangement;
      }

      int scrollDirty = arrangementDirty | 0x400000;
      int scrollDefault = defaults & 0x100;
      if (scrollDefault != 0) {
         scrollDirty = arrangementDirty | 0x6400000;
      } else if ((0x6000000 & changed) == 0) {
         scrollDirty |= composer.changed(userScrollEnabled) ? 67108864 : 33554432;
      }

      int fullDirty = scrollDirty | 0x10000000;
      // The content lambda is compared by instance only, and its bits are kept apart in
      // contentDirty.
      int contentDirty = 2 | (composer.changedInstance(content) ? 32 : 16);
      int changedFlag = 1;
      GridState currentState;
      OverscrollEffect currentOverscroll;
      DefaultFlingBehavior currentFling;
      StateScrollHandler currentHandler;
      // The body runs unless every tracked slot, in both flag words, reports no change.
      // shouldExecute also receives the lowest dirty bit.
      if (composer.shouldExecute((fullDirty & 0x12492493) != 306783378 || (contentDirty & 0x13) != 18, fullDirty & 1)) {
         composer.skipToGroupEnd();
         Object empty = ComposerKt.EMPTY;
         int contentFlags;
         int flags;
         // On a forced restart the passed values are kept as they are. The padding and vertical
         // slots, which were only estimated, are cleared from flags.
         if ((changed & 1) != 0 && !composer.getSkipping()) {
            composer.skipCurrentGroup();
            contentFlags = contentDirty & ~0xe;
            currentFling = flingBehavior;
            currentHandler = scrollHandler;
            flags = ((defaults & 0x20) != 0 ? fullDirty & ~0x70380 : fullDirty & ~0x380) & 0x8e3fffff;
            currentState = state;
            currentOverscroll = overscroll;
         } else {
            LazyLayoutConfig layoutConfig = LazyLayoutDefaults.DEFAULT;
            Object[] stateInputs = new Object[0];
            StateSaver saver = GridState.SAVER;
            boolean inputsChanged = composer.changed(0) | composer.changed(0);
            Object stateFactory = composer.rememberedValue();
            if (inputsChanged || stateFactory == empty) {
               stateFactory = new GridStateFactory((byte) 27);
               composer.updateRememberedValue(stateFactory);
            }

            // GridState.SAVER lets the grid state survive recreation. With empty inputs, key
            // changes never reset it.
            currentState = (GridState) SaveableKt.rememberSaveableWithSaver(stateInputs, saver, (Function0) stateFactory, composer, 0);
            int defaultFlags = fullDirty & ~0x380;
            if (paddingDefault != 0) {
               // The default padding is zero on all four sides.
               currentPadding = new PaddingSpec(0.0F, 0.0F, 0.0F, 0.0F);
            } else {
               currentPadding = contentPadding;
            }

            if ((defaults & 0x20) != 0) {
               // The defaults are a top-aligned vertical arrangement and a start-aligned
               // horizontal arrangement.
               currentVertical = ColumnKt.VERTICAL_TOP;
               defaultFlags = fullDirty & ~0x70380;
            }

            if (horizontalDefault != 0) {
               currentHorizontal = ColumnKt.HORIZONTAL_START;
            }

            DecaySpec decaySpec = DecaySpecs.rememberDecaySpec(composer);
            boolean decayChanged = composer.changed(decaySpec);
            Object flingSlot = composer.rememberedValue();
            // The fling behaviour follows the remembered decay spec and is rebuilt only when that
            // spec changes.
            if (decayChanged || flingSlot == empty) {
               flingSlot = new DefaultFlingBehavior(decaySpec);
               composer.updateRememberedValue(flingSlot);
            }

            currentFling = (DefaultFlingBehavior) flingSlot;
            if (scrollDefault != 0) {
               // Scrolling is enabled by default.
               userScrollEnabled = true;
            }

            currentOverscroll = OverscrollEffects.rememberOverscroll(composer);
            flags = defaultFlags & 0x8e3fffff;
            boolean stateChanged = composer.changed(currentState);
            Object handlerSlot = composer.rememberedValue();
            // The scroll handler reads the current grid state, so it is rebuilt when the state
            // object changes.
            if (stateChanged || handlerSlot == empty) {
               handlerSlot = new StateScrollHandler(new StateReaderLambda(currentState, (byte) 22));
               composer.updateRememberedValue(handlerSlot);
            }

            currentHandler = (StateScrollHandler) handlerSlot;
            contentFlags = contentDirty & ~0xe;
         }

         composer.endReplaceableGroup();
         // The columns slot is gathered into bits 1 to 3, and the horizontal slot is shifted down
         // from 0x180000 to 0x30. Both can then be checked like the slots of a two-parameter call.
         int providerFlags = flags & 0xe | flags >> 15 & 0x70;
         // The provider is rebuilt when columns or the horizontal arrangement differ. A columns
         // slot of 4 or a horizontal slot of 32 means changed outright. A slot of 0 means
         // uncertain, and then composer.changed decides.
         int providerChanged = ((providerFlags & 0xe ^ 6) > 4 && composer.changed(columns) || (providerFlags & 6) == 4 ? 1 : 0)
                 | (((providerFlags & 0x70 ^ 0x30) <= 32 || !composer.changed(currentHorizontal)) && (providerFlags & 0x30) != 32 ? 0 : changedFlag);
         Object providerSlot = composer.rememberedValue();
         if (providerChanged != 0 || providerSlot == empty) {
            providerSlot = new GridSlotsProvider(new GridSlotsLambda(columns, currentHorizontal, (byte) 28));
            composer.updateRememberedValue(providerSlot);
         }

         GridSlotsProvider slotsProvider = (GridSlotsProvider) providerSlot;
         // The final two flag words repack each slot into the position that lazyGrid expects for
         // its own parameter order.
         int shiftedFlags = flags >> 3;
         GridLayoutKt.lazyGrid(modifier, currentState, slotsProvider, currentPadding, currentFling, userScrollEnabled, currentOverscroll,
                 currentVertical, currentHorizontal, currentHandler, content, composer,
                 shiftedFlags & 0xe | 0x30000 | flags & 0x1c00 | 0x6000 | shiftedFlags & 0x1c00000 | flags << 12 & 0x70000000,
                 flags >> 18 & 0xe | contentFlags << 3 & 0x380);
      } else {
         composer.skipCurrentGroup();
         currentState = state;
         currentPadding = contentPadding;
         currentFling = flingBehavior;
         currentHandler = scrollHandler;
         currentOverscroll = overscroll;
      }

      RecomposeScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart block gets the original changed and defaults together with the resolved
         // state, padding, arrangements, fling, overscroll and handler.
         scope.updateBlock = new GridRestartLambda(columns, modifier, currentState, currentPadding, currentVertical, currentHorizontal,
                 currentFling, userScrollEnabled, currentOverscroll, currentHandler, content, changed, defaults);
      }
   }

   /**
    * Lays out a row of three parts: a 20-unit clickable checkbox image, an 8-unit spacer, and
    * agreement text with one bold span.
    */
   public static final void AgreementCheckbox(Modifier modifier, boolean checked, Function1 onCheckedChange, Composer composer, int changed) {
      // Calling getClass makes the method throw at once if modifier or onCheckedChange is null.
      modifier.getClass();
      onCheckedChange.getClass();
      composer.startReplaceableGroup(1187051852);
      // checked uses the slot values 32 and 16, and onCheckedChange uses 256 and 128; modifier is
      // never compared.
      int dirty = changed | (composer.changed(checked) ? 32 : 16) | (composer.changedInstance(onCheckedChange) ? 256 : 128);
      int unchanged = 0;
      if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
         Context context = (Context) composer.consume(AndroidLocals.LocalContext);
         Alignment2 centerVertically = AlignmentConstants.CENTER_VERTICAL;
         BoxAlignmentState rowPolicy = MatrixCalculationsKt.rowMeasurePolicy(ColumnKt.HORIZONTAL_START, centerVertically, composer, 48);
         int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ColumnKt.materializeModifier(composer, modifier);
         UiNodeDefaults.INSTANCE.getClass();
         // The row node is created while inserting and reused otherwise. Its measure policy,
         // locals, key hash and modifier are set before its children, and endNode closes it.
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(LayoutNode.CONSTRUCTOR);
         } else {
            composer.useNode();
         }

         NodeUpdater.set(composer, rowPolicy, ComposeConstants.SET_MEASURE_POLICY);
         NodeUpdater.set(composer, localMap, ComposeConstants.SET_LOCAL_MAP);
         NodeUpdater.set(composer, keyHash, ComposeConstants.SET_KEY_HASH);
         NodeUpdater.finishUpdate(composer);
         NodeUpdater.set(composer, materialized, ComposeConstants.SET_MODIFIER);
         EmptyContextElement base = EmptyContextElement.INSTANCE;
         Modifier boxSize = MaterialThemeTokens.size(base, 20.0F);
         int checkedBits = dirty & 0x70;
         // The toggle lambda is rebuilt when checked or the callback changes, so it always
         // captures the current checked value.
         int toggleChanged = ((dirty & 0x380) == 256 ? 1 : 0) | (checkedBits == 32 ? 1 : 0);
         Object toggleSlot = composer.rememberedValue();
         Object empty = ComposerKt.EMPTY;
         if (toggleChanged != 0 || toggleSlot == empty) {
            toggleSlot = new CheckboxToggle(onCheckedChange, checked, (byte) 2);
            composer.updateRememberedValue(toggleSlot);
         }

         Modifier clickableBox = ClickableModifier.clickable(boxSize, false, null, (Function0) toggleSlot, 15);
         int iconChanged = checkedBits == 32 ? 1 : unchanged;
         Object iconSlot = composer.rememberedValue();
         if (iconChanged != 0 || iconSlot == empty) {
            // The icon resource follows checked and is worked out again only when the checked slot
            // reports a change.
            iconSlot = checked ? R.mipmap.icon_checkbox_checked : R.mipmap.icon_checkbox_unchecked;
            composer.updateRememberedValue(iconSlot);
         }

         ComposeLayouts.image(clickableBox, null, ((Number) iconSlot).intValue(), null, composer, 0, 10);
         ResultUtils.spacer(composer, MaterialThemeTokens.width(base, 8.0F));
         String agreement = StringResources.stringResource(R.string.agree_to_trems_and_conditions_of_top_up_agreement, composer);
         long textColor = CoroutineLauncher.color(4284900966L);
         long fontSize = FontSizes.sp(12);
         Object spansSlot = composer.rememberedValue();
         // The span list is built once, using the agreement title from context and a
         // DefaultValueFactory instance.
         if (spansSlot == empty) {
            spansSlot = ArrayUtilsKt.immutableListOf(new ClickableTextSpan[]{new ClickableTextSpan(Objects.requireNonNull(context.getString(R.string.top_up_agreement)),
                    CoroutineLauncher.color(4281517567L), FontWeight.Companion.getBold(), new DefaultValueFactory((byte) 24))});
            composer.updateRememberedValue(spansSlot);
         }

         ClickableTextKt.clickableText(null, agreement, textColor, fontSize, 0, (SpanList) spansSlot, composer, 1576320, 49);
         composer.endNode();
      } else {
         composer.skipCurrentGroup();
      }

      RecomposeScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart block reuses the original arguments and changed.
         scope.updateBlock = new CheckboxRestartLambda(modifier, checked, onCheckedChange, changed, (byte) 0);
      }
   }

   /**
    * Replaces each %s from left to right with the next argument rendered by lenientToString. For
    * example, format("a %s b", 1, 2) gives "a 1 b [2]", and format("%s-%s", "x") gives "x-%s"
    * because unused placeholders stay as they are.
    */
   public static String format(String template, Object... args) {
      int argCount = args.length;
      int templateLength = template.length();
      // Reserves 16 extra characters per argument; a 10-character template with 2 arguments starts
      // with a capacity of 42.
      StringBuilder builder = new StringBuilder(templateLength + (argCount << 4));
      int argIndex = 0;
      int templateStart = 0;
      int totalArgs;
      while (true) {
         // totalArgs is assigned before each check, so it is defined after the loop even when args
         // is empty.
         totalArgs = args.length;
         if (argIndex >= totalArgs) {
            break;
         }

         int placeholder = template.indexOf("%s", templateStart);
         if (placeholder == -1) {
            break;
         }

         builder.append(template, templateStart, placeholder);
         builder.append(lenientToString(args[argIndex]));
         // Moves past the two characters of the consumed %s.
         templateStart = placeholder + 2;
         argIndex++;
      }

      // Copies whatever follows the last consumed placeholder, or the whole template if none was
      // consumed.
      builder.append(template, templateStart, template.length());
      // Arguments without a placeholder are appended in square brackets.
      if (argIndex < totalArgs) {
         String separator = " [";
         while (argIndex < args.length) {
            builder.append(separator);
            builder.append(lenientToString(args[argIndex]));
            argIndex++;
            separator = ", ";
         }

         builder.append(']');
      }

      return builder.toString();
   }

   /**
    * Returns "null" for null and toString otherwise. If toString throws any Exception, it logs a
    * warning and returns "<Class@hexhash threw ExceptionClass>" instead of passing the exception
    * on.
    */
   public static String lenientToString(Object value) {
      if (value == null) {
         return "null";
      }

      try {
         return value.toString();
      } catch (Exception e) {
         String className = value.getClass().getName();
         String hash = Integer.toHexString(System.identityHashCode(value));
         int classLength = className.length();
         int hashLength = String.valueOf(hash).length();
         String objectToString = StringHelpers.appendAndBuild(new StringBuilder(classLength + 1 + hashLength), className, "@", hash);
         Logger.getLogger("com.google.common.base.Strings")
                 .logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                 "Exception during lenientFormat for ".concat(objectToString), e);
         String exceptionName = e.getClass().getName();
         // The 8 covers "<" and " threw ", and the extra 1 below covers the closing ">".
         int prefixLength = objectToString.length() + 8;
         int exceptionLength = exceptionName.length();
         StringBuilder builder = new StringBuilder(prefixLength + exceptionLength + 1);
         StringHelpers.appendAll(builder, "<", objectToString, " threw ", exceptionName);
         return builder.append(">").toString();
      }
   }
}
