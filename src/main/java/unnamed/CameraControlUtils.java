/*
 * Holds Compose UI code for a screen driven by a camera view model, plus small camera and key
 * helpers. ViewModelScreen resolves its view model and member detail when defaults are needed and
 * starts an effect tied to the view model. It remembers its layout state across recompositions,
 * lays out the member company content, and then registers itself to restart with the values it
 * used. getAfModes and resolveAeMode read the available focus and exposure modes from camera
 * characteristics, and isKeyCode matches a key event against a code.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.Density;
import androidx.compose.foundation.ScrollState;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl;
import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat;
import kotlin.jvm.internal.Reflection;

import android.app.Activity;
import android.hardware.camera2.CameraCharacteristics;
import android.view.KeyEvent;

import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class CameraControlUtils implements ComposeMarker {

   /**
    * Bit 0 of i set means the arguments were supplied and defaults need not be resolved again.
    */
   public static final void ViewModelScreen(Modifier modifier, CameraViewModel cameraViewModel, BusinessMemberDetail memberDetail, Composer composer, int i) {
      composer.startRestartGroup(733302041);
      // With i = 0, i2 is 150 and i2 & 147 is 146, so the first shouldExecute argument is false;
      // with bit 0 of i set, i2 is 151, the masked value becomes 147 and the argument is true.
      int i2 = i | 150;
      Modifier modifier2;
      BusinessMemberDetail memberDetail2;
      CameraViewModel cameraViewModel2;
      if (composer.shouldExecute((i2 & 147) != 146, i2 & 1)) {
         composer.startDefaults();
         // The passed values are reused only when bit 0 is set and defaults were not invalidated;
         // otherwise all three arguments are replaced, including a supplied modifier.
         if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
            modifier2 = modifier;
            cameraViewModel2 = cameraViewModel;
            memberDetail2 = memberDetail;
         } else {
            ViewModelStoreOwner viewModelStoreOwner = LocalViewModelOwner.current(composer);
            // Without a ViewModelStoreOwner the view model cannot be resolved, so the error is
            // logged and the method returns early.
            if (viewModelStoreOwner == null) {
               Logger4.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
               return;
            }
            CreationExtras creationExtras = ViewModelExtensionsKt.creationExtras(viewModelStoreOwner);
            cameraViewModel2 = (CameraViewModel) ViewModelResolver.resolve(Reflection.getOrCreateKotlinClass(CameraViewModel.class), viewModelStoreOwner, creationExtras, composer);
            // The detail is the current value of the view model's state flow, collected through
            // Compose state.
            memberDetail2 = (BusinessMemberDetail) StateCollectors.collectAsState(cameraViewModel2.stateFlow, composer).getValue();
            modifier2 = EmptyContext.EMPTY;
         }
         composer.endDefaults();
         Activity activity2 = (Activity) composer.consume(ActivityLocal.local);
         WeakHashMap viewCache = InsetsRegistry.views;
         // The horizontal spacing is taken as dp and the vertical spacing as px from the current
         // theme, and both are passed to the content lambda.
         float px = ThemeTokens.resolveDimension(Theme.current(composer).horizontal, composer).dp();
         float px2 = ThemeTokens.resolveDimension(Theme.current(composer).vertical, composer).px();
         Unit unit = Unit.INSTANCE;
         boolean changed = composer.changed(cameraViewModel2);
         Object rememberedValue = composer.rememberedValue();
         Object empty = EmptyComposerKey.EMPTY;
         // The effect lambda is rebuilt only when the view model instance changes, while the
         // effect itself is keyed on Unit.
         if (changed || rememberedValue == empty) {
            rememberedValue = new ViewModelEffectLambda(cameraViewModel2, null, (byte) 1);
            composer.updateRememberedValue(rememberedValue);
         }
         ComposeUtilsKt.launchedEffect(composer, unit, (Function2) rememberedValue);
         WindowEffects.apply(true, composer, 6);
         Modifier contextElement = modifier2.then(MaterialThemeTokens.fillMaxSize);
         // Fills the whole size and paints a background on top of the caller's or the default
         // modifier.
         Modifier backgroundModifier = ModifierUtilsKt.background(contextElement, CoroutineLauncher.color(4294967295L), Dispatch.SHAPE);
         CameraTimestampFormatter.startGroups(-1003410150, 212064437, composer, false);
         Density density = (Density) composer.consume(CompositionLocals.LocalDensity);
         // Each remembered slot below is read in a fixed order, and the composer matches slots by
         // position, so adding, removing or reordering a remember step shifts every later slot.
         Object rememberedValue2 = composer.rememberedValue();
         if (rememberedValue2 == empty) {
            rememberedValue2 = CameraTimestampFormatter.rememberDensityObserver(density, composer);
         }
         DisposableObserver disposableObserver = (DisposableObserver) rememberedValue2;
         Object rememberedValue3 = composer.rememberedValue();
         if (rememberedValue3 == empty) {
            rememberedValue3 = CameraTimestampFormatter.rememberComposeScope(composer);
         }
         ConstraintLayoutScope composeScope = (ConstraintLayoutScope) rememberedValue3;
         Object rememberedValue4 = composer.rememberedValue();
         if (rememberedValue4 == empty) {
            // A Boolean flag that starts false and is shared by the measure policy, the click
            // lambda and the content.
            rememberedValue4 = ComposeUtilsKt.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(rememberedValue4);
         }
         MutableState settableValue = (MutableState) rememberedValue4;
         Object rememberedValue5 = composer.rememberedValue();
         if (rememberedValue5 == empty) {
            rememberedValue5 = CameraTimestampFormatter.rememberScrollState(composeScope, composer);
         }
         ConstraintSetForInlineDsl scrollState = (ConstraintSetForInlineDsl) rememberedValue5;
         Object rememberedValue6 = composer.rememberedValue();
         if (rememberedValue6 == empty) {
            // neverEqualPolicy makes every write of Unit count as a change, so this state acts as
            // a trigger rather than a stored value.
            rememberedValue6 = CameraTimestampFormatter.rememberSettable(unit, DefaultValues2.neverEqualPolicy, composer);
         }
         MutableState settableValue2 = (MutableState) rememberedValue6;
         boolean changed2 = composer.changedInstance(disposableObserver) | composer.changed(257);
         Object rememberedValue7 = composer.rememberedValue();
         // The measure policy is rebuilt when the density observer instance changes and kept
         // otherwise.
         if (changed2 || rememberedValue7 == empty) {
            rememberedValue7 = new AlignedMeasurePolicy(settableValue2, disposableObserver, scrollState, settableValue, (byte) 7);
            composer.updateRememberedValue(rememberedValue7);
         }
         ContentEffect contentEffect = (ContentEffect) rememberedValue7;
         Object rememberedValue8 = composer.rememberedValue();
         // Created once and never rebuilt, since its inputs come from slots that are themselves
         // created only once.
         if (rememberedValue8 == empty) {
            rememberedValue8 = new ClickLambdaFactory(settableValue, scrollState, (byte) 7);
            composer.updateRememberedValue(rememberedValue8);
         }
         Function0 function0 = (Function0) rememberedValue8;
         boolean changed3 = composer.changedInstance(disposableObserver);
         Object rememberedValue9 = composer.rememberedValue();
         if (changed3 || rememberedValue9 == empty) {
            // The modifier callback holds the density observer and is rebuilt when that observer
            // changes.
            rememberedValue9 = new ChangeLambdaFactory(disposableObserver, (byte) 7);
            composer.updateRememberedValue(rememberedValue9);
         }
         // The content lambda closes over the shared states, both spacing values, the member
         // detail and the activity.
         ComposeStateFlowKt.layout(ModifierHelper.addModifier(backgroundModifier, false, (Function1) rememberedValue9), ComposableLambdas.rememberLambda(1200550679, new MemberCompanyContent(settableValue2, composeScope, function0, px, memberDetail2, px2, activity2), composer), contentEffect, composer, 48);
         composer.endReplaceGroup();
      } else {
         // A skipped composition keeps the caller's arguments for the restart below.
         composer.skipToGroupEnd();
         modifier2 = modifier;
         cameraViewModel2 = cameraViewModel;
         memberDetail2 = memberDetail;
      }
      ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
      if (endRestartGroup != null) {
         Modifier restartModifier = modifier2;
         CameraViewModel restartViewModel = cameraViewModel2;
         BusinessMemberDetail restartDetail = memberDetail2;
         // The restart passes i | 1, so the new call reuses the resolved view model and detail
         // instead of resolving defaults again, unless defaults are invalidated.
         endRestartGroup.updateScope((c, force) -> { ViewModelScreen(restartModifier, restartViewModel, restartDetail, c, ComposeStateFlowKt.updateChangedFlags(i | 1)); return Unit.INSTANCE; });
      }
   }

   /**
    * When the characteristic is absent, the list is {0}.
    */
   public static final IntArrayAsList getAfModes(CameraCharacteristicsCompat $this$afModes) {
      $this$afModes.getClass();
      CameraCharacteristics.Key key = CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES;
      key.getClass();
      int[] intArr = {0};
      CameraCharacteristicsCompat captureMetadata = $this$afModes;
      Object obj = captureMetadata.get(key);
      if (obj != null) {
         intArr = (int[]) obj;
      }
      return new IntArrayAsList(intArr);
   }

   /**
    * Returns the requested mode if the camera lists it, otherwise mode 1 if listed, otherwise 0.
    * With available modes {0, 1}, a request for 3 gives 1. When the key is absent the list is {0},
    * so every request other than 0 gives 0.
    */
   public static final int resolveAeMode(CameraCharacteristicsCompat $this$resolveAeMode, int i) {
      $this$resolveAeMode.getClass();
      CameraCharacteristics.Key key = CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES;
      key.getClass();
      int[] intArr = {0};
      CameraCharacteristicsCompat captureMetadata = $this$resolveAeMode;
      Object obj = captureMetadata.get(key);
      if (obj != null) {
         intArr = (int[]) obj;
      }
      if (new IntArrayAsList(intArr).contains(i)) {
         return i;
      }
      key.getClass();
      int[] intArr2 = {0};
      Object obj2 = captureMetadata.get(key);
      if (obj2 != null) {
         intArr2 = (int[]) obj2;
      }
      return new IntArrayAsList(intArr2).contains((int) 1) ? 1 : 0;
   }

   public static final boolean isKeyCode(int $this$isKeyCode, KeyEvent keyEvent) {
      // The key code is compared with the upper 32 bits of the encoded event, and the lower half
      // is ignored.
      return (int) (KeyEventUtils.encode(keyEvent) >> 32) == $this$isKeyCode;
   }
}
