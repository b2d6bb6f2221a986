/*
 * Composes InfoTooltip: the given element is combined with a CornerShape and a Shadow, then made
 * clickable, and a run of remembered values (an object built from the current Density, a layout
 * scope, an expanded flag, a constraint set and a visibility state) is built once and shared among
 * the lambdas handed to UiComponentsKt.f with the InfoTooltipContent content. expanded and
 * constraintSet are shared by the modifier and click factories, and isVisible by the modifier
 * factory and the content. When neither argument changed the body can be skipped, and the restart
 * scope receives a TooltipUpdater with the original arguments.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.Density;
import androidx.compose.runtime.RecomposeScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The info tooltip, as R8 merged it into AdEntryKt (moved here so that the ad entry banner builds
 * without it). Nothing in the tree calls it and its content (InfoTooltipContent) is not in the
 * tree, so this file stays out of the build.
 */
public abstract class InfoTooltips {
  public static final void InfoTooltip(ContextElement contextElement, String str, Composer composer, int i) {
    String contentDescription = str;
    // Throws NullPointerException before any group starts when contextElement is null.
    contextElement.getClass();
    composer.startRestartGroup(-898311820);
    int dirty = (composer.changed(contextElement) ? 4 : 2) | i | (composer.changed(contentDescription) ? 32 : 16);
    // With neither argument changed and no bit 0 in i, dirty is 2|16 = 18 and the mask 19 leaves
    // 18, so the body may be skipped; a changed contextElement gives 4|16 = 20, masked 16, and the
    // body runs.
    if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
      CornerShape iconShape = BorderStrokeFactory.a(12.0f);
      long shadowColor = CoroutineLauncher.c(637534208);
      ContextElement shadowed = MiscUtils.applyBrush(contextElement, iconShape, new Shadow(4.0f, 60, shadowColor));
      // Remembered slots are positional, so the rememberedValue calls below must keep their count
      // and order, or each would read another's value.
      Object options = composer.rememberedValue();
      UiNodeSetter appContextUtils = EmptyComposerKey.a;
      if (options == appContextUtils) {
        options = new Config2((byte) 2);
        composer.updateRememberedValue(options);
      }
      ContextElement clickable = ClickableModifiers.k(shadowed, false, null, (Function0) options, 15);
      CameraTimestampFormatter.v(-1003410150, 212064437, composer, false);
      Density density = (Density) composer.consume(CompositionLocals.d);
      Object content = composer.rememberedValue();
      if (content == appContextUtils) {
        content = CameraTimestampFormatter.l(density, composer);
      }
      DisposableObserver coroutineScope = (DisposableObserver) content;
      Object content2 = composer.rememberedValue();
      if (content2 == appContextUtils) {
        content2 = CameraTimestampFormatter.i(composer);
      }
      ComposeScope layoutScope = (ComposeScope) content2;
      Object content3 = composer.rememberedValue();
      if (content3 == appContextUtils) {
        content3 = ComposeUtilsKt.F(Boolean.FALSE);
        composer.updateRememberedValue(content3);
      }
      MutableState expanded = (MutableState) content3;
      Object content4 = composer.rememberedValue();
      if (content4 == appContextUtils) {
        content4 = CameraTimestampFormatter.j(layoutScope, composer);
      }
      ConstraintSetState constraintSet = (ConstraintSetState) content4;
      Object content5 = composer.rememberedValue();
      if (content5 == appContextUtils) {
        content5 = CameraTimestampFormatter.o(Unit.a, DefaultValues2.t, composer);
      }
      MutableState isVisible = (MutableState) content5;
      boolean changed = composer.changedInstance(coroutineScope) | composer.changed(257);
      Object content6 = composer.rememberedValue();
      // The modifier factory is rebuilt whenever coroutineScope is a different instance; otherwise
      // the stored one is reused, and isVisible, constraintSet and expanded stay the instances
      // made on first composition.
      if (changed || content6 == appContextUtils) {
        ModifierLambdaFactory factory = new ModifierLambdaFactory(isVisible, coroutineScope, constraintSet, expanded, (byte) 3);
        composer.updateRememberedValue(factory);
        content6 = factory;
      }
      ContentEffect updatedObserver = (ContentEffect) content6;
      Object options2 = composer.rememberedValue();
      if (options2 == appContextUtils) {
        // Gets the same expanded and constraintSet instances as the modifier factory above.
        options2 = new ClickLambdaFactory(expanded, constraintSet, (byte) 3);
        composer.updateRememberedValue(options2);
      }
      Function0 onTap = (Function0) options2;
      boolean changed2 = composer.changedInstance(coroutineScope);
      Object content7 = composer.rememberedValue();
      if (changed2 || content7 == appContextUtils) {
        content7 = new ChangeLambdaFactory(coroutineScope, (byte) 3);
        composer.updateRememberedValue(content7);
      }
      UiComponentsKt.f(ModifierHelper.a(clickable, false, (Function1) content7), ComposableLambdaKt.J(1200550679, new InfoTooltipContent(isVisible, layoutScope, onTap, str, (byte) 3), composer), updatedObserver, composer, 48);
      composer.endReplaceGroup();
    } else {
      composer.skipToGroupEnd();
    }
    // The stored TooltipUpdater holds the original i, not dirty, together with both arguments.
    RecomposeScope u = composer.endRestartGroup();
    if (u != null) {
      u.d = new TooltipUpdater(contextElement, contentDescription, i, (byte) 4);
    }
  }
}
