/*
 * Implements a composable body as a two-argument function whose branch is fixed by the constructor
 * used: the Activity constructor sets kind 0, the ExifParser constructor sets kind 1, and invoke
 * treats any non-zero kind as the second branch. The fields are untyped slots that each branch
 * casts back to the types its constructor took. Branch 0 lays out a full-width constraint layout
 * for a map sheet. The other branch emits a column with a title, a bar, a form, a submit button
 * and a close icon. Both branches return Unit.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl;
import androidx.compose.ui.unit.Density;
import androidx.compose.material3.IconKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material3.TextKt;

import android.app.Activity;
import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ComposeContentBlock implements Function2 {
   public final byte kind;
   public final Object owner;
   public final Object handler;
   public final Object state;
   public final Object scope;
   public final float padding;
   public final Object extra;
   public final Object source;

   /**
    * Holds the arguments for the form branch. The padding later becomes one of the close icon's
    * padding values.
    */
   public ComposeContentBlock(ExifParser owner, Function1 handler, UriSet state, float padding, Function0 extra, CoroutineScope scope, BooleanValueSource source) {
      super();
      this.kind = 1;
      this.owner = owner;
      this.handler = handler;
      this.state = state;
      this.padding = padding;
      this.extra = extra;
      this.scope = scope;
      this.source = source;
   }

   /**
    * Holds the arguments for the map-sheet branch. The Modifier is stored in scope and the second
    * MutableState in extra, and invoke casts them back from those same fields.
    */
   public ComposeContentBlock(Activity owner, MapViewModel handler, MutableState state, Modifier scope, float padding, MutableState extra, Context source) {
      super();
      this.kind = 0;
      this.owner = owner;
      this.handler = handler;
      this.state = state;
      this.scope = scope;
      this.padding = padding;
      this.extra = extra;
      this.source = source;
   }

   @Override
   public final Object invoke(Object o, Object o2) {
      byte kind = this.kind;
      boolean fallback = false;
      // rememberedValue returns this sentinel for a slot that has not been filled yet. Each
      // remember step compares against it to decide whether to compute and store a value.
      Object empty = EmptyComposerKey.EMPTY;
      Object source = this.source;
      Object scope = this.scope;
      Object extra = this.extra;
      Object state = this.state;
      Object handler = this.handler;
      Object owner = this.owner;
      switch(kind) {
         case 0: {
            Activity activity = (Activity) owner;
            MapViewModel viewModel = (MapViewModel) handler;
            MutableState firstState = (MutableState) state;
            Modifier modifier = (Modifier) scope;
            MutableState secondState = (MutableState) extra;
            Context context = (Context) source;
            Composer composer = (Composer) o;
            int intValue = (Integer) o2;
            // Runs the body unless the low two change bits equal 2, which lets the composer skip.
            // When skipped, skipToGroupEnd keeps the content emitted before.
            if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
               Modifier background = Backgrounds.background(Sizes.fillMaxWidth(ModifierRoot.INSTANCE, 1.0F), Graphics.color(4294967295L), LayoutUtils.RECTANGLE);
               // The inner replace group is opened and closed at once, so it holds no slots. The
               // outer group stays open until the endReplaceGroup after layout.
               composer.startReplaceGroup(-1003410150); composer.startReplaceGroup(212064437); composer.endReplaceGroup();
               Density density = (Density) composer.consume(CompositionLocals.LocalDensity);
               // Remembered slots are read in a fixed order. Adding, removing or reordering a
               // rememberedValue call here would shift every later slot between compositions.
               Object o3 = composer.rememberedValue();
               DisposableObserver densityState = (DisposableObserver) (o3 == empty ? CameraTimestampFormatter.rememberMeasurer(density, composer) : o3);
               Object o4 = composer.rememberedValue();
               ConstraintLayoutScope scopeHolder = (ConstraintLayoutScope) (o4 == empty ? ComposeErrors.rememberScope(composer) : o4);
               Object o5 = composer.rememberedValue();
               if (o5 == empty) {
                  // The flag starts false. The measure policy and the constraint set updater below
                  // both share it.
                  o5 = MutableStateFlow2.mutableStateOf(Boolean.FALSE);
                  composer.updateRememberedValue(o5);
               }
               MutableState flagState = (MutableState) o5;
               Object o6 = composer.rememberedValue();
               ConstraintSetForInlineDsl derived = (ConstraintSetForInlineDsl) (o6 == empty ? ComposeErrors.rememberConstraintSet(scopeHolder, composer) : o6);
               Object o7 = composer.rememberedValue();
               // With neverEqualPolicy, writing Unit again still counts as a change, so this state
               // can act as a trigger that makes dependent reads run again.
               MutableState tickState = (MutableState) (o7 == empty ? ComposeErrors.rememberState(Unit.INSTANCE, AlignmentConstants.neverEqualPolicy, composer) : o7);
               // Bitwise OR is used instead of || so that both changed checks always run. Each
               // check reads a slot of its own, and skipping one would shift the later slots.
               boolean changed = composer.changedInstance(densityState) | composer.changed(257);
               Object o8 = composer.rememberedValue();
               // The measure policy is rebuilt whenever the measurer instance changes, so it never
               // keeps an old measurer.
               if (changed || o8 == empty) {
                  o8 = new CachedMeasurePolicy(tickState, densityState, derived, flagState, (byte) 3);
                  composer.updateRememberedValue(o8);
               }
               MeasurePolicy refreshCallback = (MeasurePolicy) o8;
               Object o9 = composer.rememberedValue();
               // The updater depends only on objects remembered once above, so it is built only on
               // the first composition.
               if (o9 == empty) {
                  o9 = new ConstraintSetUpdater(flagState, derived, (byte) 3);
                  composer.updateRememberedValue(o9);
               }
               Function0 reset = (Function0) o9;
               boolean densityChanged = composer.changedInstance(densityState);
               Object o10 = composer.rememberedValue();
               if (densityChanged || o10 == empty) {
                  // The semantics lambda is rebuilt only when the measurer instance changes.
                  o10 = new SemanticsLambda(densityState, (byte) 3);
                  composer.updateRememberedValue(o10);
               }
               // The semantics lambda is attached to the background modifier, and the remembered
               // MapSheetContent lambda is passed together with the measure policy. That lambda
               // receives the tick state, the scope, the reset action and all of this branch's
               // arguments.
               ComposeStateFlowKt.layout(ModifierHelper.addModifier(background, false, (Function1) o10),
                     ComposableLambdas.remember(1200550679, new MapSheetContent(tickState, scopeHolder, reset, activity, viewModel, firstState, modifier, this.padding, secondState, context),
                     composer), refreshCallback, composer, 48);
               composer.endReplaceGroup();
            } else {
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         default: {
            ExifParser sheetState = (ExifParser) owner;
            Function1 onSubmit = (Function1) handler;
            UriSet uris = (UriSet) state;
            Function0 onDismiss = (Function0) extra;
            CoroutineScope coroutineScope = (CoroutineScope) scope;
            BooleanValueSource enabledSource = (BooleanValueSource) source;
            Composer composer = (Composer) o;
            int intValue = (Integer) o2;
            // fallback is always false here, so this is the same skip check as in branch 0.
            if (composer.shouldExecute((intValue & 3) != 2 ? true : fallback, intValue & 1)) {
               long white = Color2.color(4294967295L);
               Shape topShape = ShapesKt.roundedCorners(12.0F, 12.0F, 0.0F, 0.0F, 12);
               BaseModifier base = BaseModifier.INSTANCE;
               Modifier background = BackgroundKt.background(base, white, topShape);
               Alignment.Horizontal center = LayoutDefaults.CENTER_HORIZONTALLY;
               MeasurePolicy policy = ColumnKt.measurePolicy(LayoutKt.TOP, center, composer, 48);
               // The key hash, the composition locals and the materialized modifier are gathered
               // first. The set calls below then write them into the node.
               int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
               Modifier materialized = LayoutKt.materialize(composer, background);
               UiNode.COMPANION.getClass();
               composer.startReusableNode();
               // The first composition creates a node. Later compositions reuse the existing node,
               // so the set calls only update it.
               if (composer.getInserting()) {
                  composer.createNode(NodeFactories.CONSTRUCTOR);
               } else {
                  composer.useNode();
               }
               ComposerKt.set(composer, policy, ComposerToken.SET_MEASURE_POLICY);
               ComposerKt.set(composer, localMap, ComposerToken.SET_LOCAL_MAP);
               ComposerKt.set(composer, hashCode, ComposerToken.SET_KEY_HASH);
               ComposerKt.applyKeyHash(composer);
               ComposerKt.set(composer, materialized, ComposerToken.SET_MODIFIER);
               Modifier titleModifier = PaddingKt.padding(base, 0.0F, 40.0F, 0.0F, 0.0F, 13);
               // The title comes from the thank_you_for_your_cooperation string resource, at 24 sp
               // with the title weight.
               TextKt.text(UiDefaults.stringResource(com.evdenia.app.R.string.thank_you_for_your_cooperation, composer), titleModifier,
                     Color2.color(4281545523L), UnitsKt.sp(24), FontWeights.TITLE_WEIGHT, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                     null, composer, 1597872, 0, 262056);
               // A 64 by 4 box with a fixed color and the default shape sits below the title, with
               // its own padding.
               BoxKt.box(BackgroundKt.background(SizeKt.size(PaddingKt.padding(base, 0.0F, 24.0F, 0.0F, 0.0F, 13), 64.0F, 4.0F), Color2.color(4281517567L),
                     UiDefaults.DEFAULT_SHAPE), composer, 6);
               Modifier formModifier = PaddingKt.paddingSymmetric(SizeKt.fillMaxWidth(base, 1.0F), 16.0F, 0.0F, 2);
               // The form lambda is given the URIs, the coroutine scope and the sheet state.
               // sheetState is also passed to sheetContent directly.
               SheetKt.sheetContent(100663344, 32508, null, null, LambdaKt.composableLambda(448649659, new FormContent(uris, coroutineScope, sheetState, (byte) 1), composer), null,
                     null, sheetState, composer, null, formModifier, null, null, null, false);
               Modifier buttonModifier = SizeKt.height(SizeKt.fillMaxWidth(PaddingKt.padding(base, 42.0F, 32.0F, 42.0F, 0.0F, 8), 1.0F), 50.0F);
               // The button's enabled flag and its label both read enabledSource, so they show the
               // same value within one composition.
               boolean booleanValue = (Boolean) enabledSource.getValue();
               long buttonColor = Color2.color(4292138196L);
               ComposableLambda label = LambdaKt.composableLambda(-2016507006, new ButtonLabel(enabledSource, (byte) 1), composer);
               ButtonColors colors = new ButtonColors(buttonColor);
               // The submit handler is recreated whenever onSubmit or uris is reported changed.
               // This way a click uses the current callback with the current URIs.
               boolean changed = composer.changed(onSubmit) | composer.changed(uris);
               Object o3 = composer.rememberedValue();
               if (changed || o3 == empty) {
                  o3 = new SubmitHandler(onSubmit, uris, (byte) 4);
                  composer.updateRememberedValue(o3);
               }
               ButtonKt.button(buttonModifier, label, null, null, null, colors, booleanValue, 0L, (Function0) o3, composer, 196656, 156);
               Modifier closeModifier = PaddingKt.padding(base, 0.0F, 16.0F, 0.0F, this.padding, 5);
               boolean dismissChanged = composer.changed(onDismiss);
               Object o4 = composer.rememberedValue();
               // The dismiss handler is rebuilt only when onDismiss changes.
               if (dismissChanged || o4 == empty) {
                  o4 = new DismissHandler(onDismiss, (byte) 12);
                  composer.updateRememberedValue(o4);
               }
               Function0 dismiss = (Function0) o4;
               BackgroundKt.actionIcon(closeModifier, CloseIcon.INSTANCE, false, 0L, dismiss, composer, 48, 28);
               // Closes the node opened by startReusableNode. The executed path must reach this
               // call to keep the composer's node stack balanced.
               composer.endNode();
            } else {
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
      }
   }
}
