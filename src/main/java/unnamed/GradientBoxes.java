/*
 * Builds three clickable composable cards from one recipe: blueBox, orangeBox and greenBox, plus a
 * binary-search helper, findIndex. Each card folds its parameter changes into a dirty mask and
 * skips its body when nothing relevant changed. Otherwise it builds a modifier chain of size,
 * click handler, shadow, 12.0f rounded clip and two-colour gradient. It then reads remembered
 * slots in a fixed order: an observer, a layout scope, a false-initialised flag, a constraint set
 * and a settable state. These feed a measure policy, a reset action and a content lambda for the
 * layout call. On exit each card registers an update object that holds its arguments for reruns.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.Density;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class GradientBoxes {

    /**
     * Card for a MemberSubscriptionResponse with full width and no fixed height. model reaches
     * only the content lambda, GradientContent with tag 0. onClick is wrapped in a FunctionInvoker
     * with tag 2, and the objects built in the body use tag 18.
     */
    public static final void blueBox(Modifier modifier, MemberSubscriptionResponse model, Function0 onClick, Composer $composer, int $maskedChanged) {
        $composer.startRestartGroup(-1011501221);
        // $dirty packs two bits per parameter, higher value meaning changed: 4/2 for modifier,
        // 32/16 for model and 256/128 for onClick. Bits the caller already set in $maskedChanged
        // are kept.
        int $dirty = $maskedChanged | ($composer.changed(modifier) ? 4 : 2) | ($composer.changed(model) ? 32 : 16)
                | ($composer.changedInstance(onClick) ? 256 : 128);
        // 0x93 keeps bit 1 and the low bit of each parameter pair. With nothing changed, $dirty is
        // 2|16|128 = 146 and the body may be skipped. If only modifier changed, it is 4|16|128 =
        // 148, and 148 & 0x93 = 144, so the body runs.
        if ($composer.shouldExecute(($dirty & 0x93) != 146, $dirty & 1)) {
            Modifier alpha = MaterialThemeTokens.fillMaxWidth(modifier, 1.0f);
            // 0x380 covers bits 128, 256 and 512, so the test holds only when onClick was reported
            // as a new instance. A new callback therefore gets a fresh wrapper, and an unchanged
            // one reuses the remembered wrapper.
            boolean changed = ($dirty & 0x380) == 256;
            // Remembered slots are read by position: each rememberedValue call takes the next slot
            // in this group, and EmptyComposerKey.EMPTY marks one never filled, as on first
            // composition. Adding, removing or reordering any remember step below shifts every
            // later slot in all three cards.
            Object rememberedValue = $composer.rememberedValue();
            Object empty = EmptyComposerKey.EMPTY;
            if (changed || rememberedValue == empty) {
                rememberedValue = new FunctionInvoker(onClick, (byte) 2);
                $composer.updateRememberedValue(rememberedValue);
            }
            // Modifiers wrap outward in call order: width, click, shadow, clip, then gradient
            // background. Because the background comes after the clip, the gradient is cut to the
            // rounded shape. The shadow and clip each get their own rounded(12.0f) shape.
            Modifier clickable = ClickableModifier.clickable(alpha, false, null, (Function0) rememberedValue, 15);
            Shape roundedCornerShape = BorderStrokeFactory.rounded(12.0f);
            long color = CoroutineLauncher.colorFromInt(637534208);
            Modifier clip = Clipping.clip(ShadowModifiers.shadow(clickable, roundedCornerShape, new ShadowSpec(4.0f, 60, color)), BorderStrokeFactory.rounded(12.0f));
            Color2[] colors = new Color2[2];
            colors[0] = new Color2(CoroutineLauncher.colorFromLong(4281517567L));
            colors[1] = new Color2(CoroutineLauncher.colorFromLong(4285915888L));
            List colorList = CollectionsKt.listOf(colors);
            // The gradient colours keep list order. All three cards pass the same two long
            // arguments to LinearGradientBrush and only change the colour pair.
            Modifier background = ModifierBorder.backgroundBrush(clip, new LinearGradientBrush(colorList, 2139095040L, 9187343239835811840L), null, 6);
            CameraTimestampFormatter.markGroup(-1003410150, 212064437, $composer, false);
            // Density is read before the observer is built because createObserver takes it. An
            // observer already in its slot is reused, so a later density change does not reach it
            // through this line.
            Density density = (Density) $composer.consume(CompositionLocals.LocalDensity);
            Object rememberedValue2 = $composer.rememberedValue();
            // This observer, and the layout scope, constraint set and settable state below, are
            // built only when their slot reads EMPTY. Otherwise the stored object is reused as it
            // is.
            DisposableObserver disposableObserver = (DisposableObserver) (rememberedValue2 == empty ? CameraTimestampFormatter.createObserver(density, $composer) : rememberedValue2);
            Object rememberedValue3 = $composer.rememberedValue();
            ConstraintLayoutScope animationScope = (ConstraintLayoutScope) (rememberedValue3 == empty ? CameraTimestampFormatter.createAnimationScope($composer) : rememberedValue3);
            Object rememberedValue4 = $composer.rememberedValue();
            if (rememberedValue4 == empty) {
                // The flag starts at Boolean.FALSE and is stored at once. The measure policy and
                // the reset action capture this same state object.
                rememberedValue4 = MutableStateFlow2.create(Boolean.FALSE);
                $composer.updateRememberedValue(rememberedValue4);
            }
            MutableState colorNavOpen = (MutableState) rememberedValue4;
            Object rememberedValue5 = $composer.rememberedValue();
            ConstraintSetForInlineDsl scrollState = (ConstraintSetForInlineDsl) (rememberedValue5 == empty ? CameraTimestampFormatter.createScrollState(animationScope, $composer) : rememberedValue5);
            Object rememberedValue6 = $composer.rememberedValue();
            MutableState offsetAnchor = (MutableState) (rememberedValue6 == empty ? CameraTimestampFormatter.createSettableValue(Unit.INSTANCE, DefaultValues2.statePolicy, $composer) : rememberedValue6);
            // The non-short-circuit | makes both changed calls run every time. This keeps the
            // composer's comparison slots in step whatever the first result is.
            boolean observerChanged = $composer.changedInstance(disposableObserver) | $composer.changed(257);
            Object rememberedValue7 = $composer.rememberedValue();
            if (observerChanged || rememberedValue7 == empty) {
                // The measure policy captures the settable state, observer, constraint set and
                // flag. It is rebuilt when either changed check fires or the slot is empty. The
                // byte is 18 here, 19 in orangeBox and 20 in greenBox.
                CachedMeasurePolicy cachedMeasurePolicy = new CachedMeasurePolicy(offsetAnchor, disposableObserver, scrollState, colorNavOpen, (byte) 18);
                $composer.updateRememberedValue(cachedMeasurePolicy);
                rememberedValue7 = cachedMeasurePolicy;
            }
            MeasurePolicy contentEffect = (MeasurePolicy) rememberedValue7;
            Object rememberedValue8 = $composer.rememberedValue();
            if (rememberedValue8 == empty) {
                // The reset action is created only on an empty slot and never rebuilt. It keeps
                // the flag and constraint set it first captured.
                rememberedValue8 = new ResetAction(colorNavOpen, scrollState, (byte) 18);
                $composer.updateRememberedValue(rememberedValue8);
            }
            Function0 function02 = (Function0) rememberedValue8;
            boolean trackerChanged = $composer.changedInstance(disposableObserver);
            Object rememberedValue9 = $composer.rememberedValue();
            if (trackerChanged || rememberedValue9 == empty) {
                // ModifierBlock captures only the observer, so it is rebuilt exactly when the
                // observer instance changes or its slot is empty.
                rememberedValue9 = new ModifierBlock(disposableObserver, (byte) 18);
                $composer.updateRememberedValue(rememberedValue9);
            }
            // The layout gets the gradient modifier with the observer block appended, a remembered
            // content lambda and the measure policy. GradientContent receives the settable state,
            // layout scope, reset action and model.
            ComposeStateFlowKt.layout(ModifierHelper.addModifier(background, false, (Function1) rememberedValue9),
                    ComposableLambdas.remember(1200550679, new GradientContent(offsetAnchor, animationScope, function02, model, (byte) 0), $composer),
                    contentEffect, $composer, 48);
            $composer.endReplaceGroup();
        } else {
            // When skipping, no slot in the body is read and none of the objects above are
            // rebuilt. The composer keeps what the previous composition stored.
            $composer.skipToGroupEnd();
        }
        // If endRestartGroup returns null, no rerun is registered. Otherwise the update object
        // receives the original arguments and $maskedChanged, not $dirty, with tag 1 for this
        // card.
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new BlueBoxUpdate(modifier, model, onClick, $maskedChanged, (byte) 1));
        }
    }

    /**
     * Card for a VariantEnum item at fixed height 80.0f and full width. Compared with blueBox, it
     * uses FunctionInvoker tag 0, body objects tag 19, and ScreenContentLambda3 with tag 5 as
     * content in place of GradientContent.
     */
    public static final void orangeBox(Modifier modifier, VariantEnum item, Function0 onClick, Composer $composer, int $maskedChanged) {
        $composer.startRestartGroup(-1952369165);
        // item is compared by ordinal, with null mapped to -1, so a switch between null and any
        // constant counts as a change. If item and the other parameters are unchanged, $dirty
        // again ends as 146 and the body may be skipped.
        int $dirty = $maskedChanged | ($composer.changed(modifier) ? 4 : 2)
                | ($composer.changed(item == null ? -1 : item.ordinal()) ? 32 : 16)
                | ($composer.changedInstance(onClick) ? 256 : 128);
        if ($composer.shouldExecute(($dirty & 0x93) != 146, $dirty & 1)) {
            // Height 80.0f is applied first and full width second, and both sit inside the click
            // handler and everything after it.
            Modifier alpha = MaterialThemeTokens.fillMaxWidth(MaterialThemeTokens.height(modifier, 80.0f), 1.0f);
            boolean changed = ($dirty & 0x380) == 256;
            Object rememberedValue = $composer.rememberedValue();
            Object empty = EmptyComposerKey.EMPTY;
            if (changed || rememberedValue == empty) {
                rememberedValue = new FunctionInvoker(onClick, (byte) 0);
                $composer.updateRememberedValue(rememberedValue);
            }
            Modifier clickable = ClickableModifier.clickable(alpha, false, null, (Function0) rememberedValue, 15);
            Shape roundedCornerShape = BorderStrokeFactory.rounded(12.0f);
            long color = CoroutineLauncher.colorFromInt(637534208);
            Modifier clip = Clipping.clip(ShadowModifiers.shadow(clickable, roundedCornerShape, new ShadowSpec(4.0f, 60, color)), BorderStrokeFactory.rounded(12.0f));
            Color2[] colors = new Color2[2];
            colors[0] = new Color2(CoroutineLauncher.colorFromLong(4294938719L));
            colors[1] = new Color2(CoroutineLauncher.colorFromLong(4294887993L));
            List colorList = CollectionsKt.listOf(colors);
            Modifier background = ModifierBorder.backgroundBrush(clip, new LinearGradientBrush(colorList, 2139095040L, 9187343239835811840L), null, 6);
            CameraTimestampFormatter.markGroup(-1003410150, 212064437, $composer, false);
            Density density = (Density) $composer.consume(CompositionLocals.LocalDensity);
            Object rememberedValue2 = $composer.rememberedValue();
            DisposableObserver disposableObserver = (DisposableObserver) (rememberedValue2 == empty ? CameraTimestampFormatter.createObserver(density, $composer) : rememberedValue2);
            Object rememberedValue3 = $composer.rememberedValue();
            ConstraintLayoutScope animationScope = (ConstraintLayoutScope) (rememberedValue3 == empty ? CameraTimestampFormatter.createAnimationScope($composer) : rememberedValue3);
            Object rememberedValue4 = $composer.rememberedValue();
            if (rememberedValue4 == empty) {
                rememberedValue4 = MutableStateFlow2.create(Boolean.FALSE);
                $composer.updateRememberedValue(rememberedValue4);
            }
            MutableState colorNavOpen = (MutableState) rememberedValue4;
            Object rememberedValue5 = $composer.rememberedValue();
            ConstraintSetForInlineDsl scrollState = (ConstraintSetForInlineDsl) (rememberedValue5 == empty ? CameraTimestampFormatter.createScrollState(animationScope, $composer) : rememberedValue5);
            Object rememberedValue6 = $composer.rememberedValue();
            MutableState offsetAnchor = (MutableState) (rememberedValue6 == empty ? CameraTimestampFormatter.createSettableValue(Unit.INSTANCE, DefaultValues2.statePolicy, $composer) : rememberedValue6);
            boolean observerChanged = $composer.changedInstance(disposableObserver) | $composer.changed(257);
            Object rememberedValue7 = $composer.rememberedValue();
            if (observerChanged || rememberedValue7 == empty) {
                rememberedValue7 = new CachedMeasurePolicy(offsetAnchor, disposableObserver, scrollState, colorNavOpen, (byte) 19);
                $composer.updateRememberedValue(rememberedValue7);
            }
            MeasurePolicy contentEffect = (MeasurePolicy) rememberedValue7;
            Object rememberedValue8 = $composer.rememberedValue();
            if (rememberedValue8 == empty) {
                rememberedValue8 = new ResetAction(colorNavOpen, scrollState, (byte) 19);
                $composer.updateRememberedValue(rememberedValue8);
            }
            Function0 function02 = (Function0) rememberedValue8;
            boolean trackerChanged = $composer.changedInstance(disposableObserver);
            Object rememberedValue9 = $composer.rememberedValue();
            if (trackerChanged || rememberedValue9 == empty) {
                rememberedValue9 = new ModifierBlock(disposableObserver, (byte) 19);
                $composer.updateRememberedValue(rememberedValue9);
            }
            ComposeStateFlowKt.layout(ModifierHelper.addModifier(background, false, (Function1) rememberedValue9),
                    ComposableLambdas.remember(1200550679, new ScreenContentLambda3(offsetAnchor, animationScope, function02, item, (byte) 5), $composer),
                    contentEffect, $composer, 48);
            $composer.endReplaceGroup();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The same update type as blueBox is used, with item in the model position and tag 2.
            endRestartGroup.updateScope(new BlueBoxUpdate(modifier, item, onClick, $maskedChanged, (byte) 2));
        }
    }

    /**
     * Card for a MemberSubscriptionResponse at fixed height 96.0f and full width. It differs from
     * blueBox in FunctionInvoker tag 1, body objects tag 20, GradientContent tag 1 and its
     * gradient colours.
     */
    public static final void greenBox(Modifier modifier, MemberSubscriptionResponse model, Function0 onClick, Composer $composer, int $maskedChanged) {
        $composer.startRestartGroup(1512012876);
        int $dirty = $maskedChanged | ($composer.changed(modifier) ? 4 : 2) | ($composer.changed(model) ? 32 : 16)
                | ($composer.changedInstance(onClick) ? 256 : 128);
        if ($composer.shouldExecute(($dirty & 0x93) != 146, $dirty & 1)) {
            Modifier alpha = MaterialThemeTokens.fillMaxWidth(MaterialThemeTokens.height(modifier, 96.0f), 1.0f);
            boolean changed = ($dirty & 0x380) == 256;
            Object rememberedValue = $composer.rememberedValue();
            Object empty = EmptyComposerKey.EMPTY;
            if (changed || rememberedValue == empty) {
                rememberedValue = new FunctionInvoker(onClick, (byte) 1);
                $composer.updateRememberedValue(rememberedValue);
            }
            Modifier clickable = ClickableModifier.clickable(alpha, false, null, (Function0) rememberedValue, 15);
            Shape roundedCornerShape = BorderStrokeFactory.rounded(12.0f);
            long color = CoroutineLauncher.colorFromInt(637534208);
            Modifier clip = Clipping.clip(ShadowModifiers.shadow(clickable, roundedCornerShape, new ShadowSpec(4.0f, 60, color)), BorderStrokeFactory.rounded(12.0f));
            Color2[] colors = new Color2[2];
            colors[0] = new Color2(CoroutineLauncher.colorFromLong(4282440447L));
            colors[1] = new Color2(CoroutineLauncher.colorFromLong(4280350172L));
            List colorList = CollectionsKt.listOf(colors);
            Modifier background = ModifierBorder.backgroundBrush(clip, new LinearGradientBrush(colorList, 2139095040L, 9187343239835811840L), null, 6);
            CameraTimestampFormatter.markGroup(-1003410150, 212064437, $composer, false);
            Density density = (Density) $composer.consume(CompositionLocals.LocalDensity);
            Object rememberedValue2 = $composer.rememberedValue();
            DisposableObserver disposableObserver = (DisposableObserver) (rememberedValue2 == empty ? CameraTimestampFormatter.createObserver(density, $composer) : rememberedValue2);
            Object rememberedValue3 = $composer.rememberedValue();
            ConstraintLayoutScope animationScope = (ConstraintLayoutScope) (rememberedValue3 == empty ? CameraTimestampFormatter.createAnimationScope($composer) : rememberedValue3);
            Object rememberedValue4 = $composer.rememberedValue();
            if (rememberedValue4 == empty) {
                rememberedValue4 = MutableStateFlow2.create(Boolean.FALSE);
                $composer.updateRememberedValue(rememberedValue4);
            }
            MutableState colorNavOpen = (MutableState) rememberedValue4;
            Object rememberedValue5 = $composer.rememberedValue();
            ConstraintSetForInlineDsl scrollState = (ConstraintSetForInlineDsl) (rememberedValue5 == empty ? CameraTimestampFormatter.createScrollState(animationScope, $composer) : rememberedValue5);
            Object rememberedValue6 = $composer.rememberedValue();
            MutableState offsetAnchor = (MutableState) (rememberedValue6 == empty ? CameraTimestampFormatter.createSettableValue(Unit.INSTANCE, DefaultValues2.statePolicy, $composer) : rememberedValue6);
            boolean observerChanged = $composer.changedInstance(disposableObserver) | $composer.changed(257);
            Object rememberedValue7 = $composer.rememberedValue();
            if (observerChanged || rememberedValue7 == empty) {
                CachedMeasurePolicy cachedMeasurePolicy = new CachedMeasurePolicy(offsetAnchor, disposableObserver, scrollState, colorNavOpen, (byte) 20);
                $composer.updateRememberedValue(cachedMeasurePolicy);
                rememberedValue7 = cachedMeasurePolicy;
            }
            MeasurePolicy contentEffect = (MeasurePolicy) rememberedValue7;
            Object rememberedValue8 = $composer.rememberedValue();
            if (rememberedValue8 == empty) {
                rememberedValue8 = new ResetAction(colorNavOpen, scrollState, (byte) 20);
                $composer.updateRememberedValue(rememberedValue8);
            }
            Function0 function02 = (Function0) rememberedValue8;
            boolean trackerChanged = $composer.changedInstance(disposableObserver);
            Object rememberedValue9 = $composer.rememberedValue();
            if (trackerChanged || rememberedValue9 == empty) {
                rememberedValue9 = new ModifierBlock(disposableObserver, (byte) 20);
                $composer.updateRememberedValue(rememberedValue9);
            }
            ComposeStateFlowKt.layout(ModifierHelper.addModifier(background, false, (Function1) rememberedValue9),
                    ComposableLambdas.remember(1200550679, new GradientContent(offsetAnchor, animationScope, function02, model, (byte) 1), $composer),
                    contentEffect, $composer, 48);
            $composer.endReplaceGroup();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Rerun tag 0 here, where blueBox uses 1 and orangeBox 2.
            endRestartGroup.updateScope(new BlueBoxUpdate(modifier, model, onClick, $maskedChanged, (byte) 0));
        }
    }

    // Binary search for location + 1 in the offsets; when absent, returns the insertion point.
    public static final int findIndex(IndexTable $this$findIndex, int location) {
        int[] ints = $this$findIndex.offsets;
        // The search key is location + 1, so an offset equal to location itself does not match.
        // With offsets [2, 5, 9], location 4 looks for 5 and returns 1.
        int key = location + 1;
        // The upper bound comes from keys.length. offsets therefore needs at least that many
        // entries, sorted ascending, for the halving to stay valid.
        int high = $this$findIndex.keys.length - 1;
        int low = 0;
        while (low <= high) {
            // The unsigned shift halves the sum correctly even when low + high overflows int.
            int middle = (low + high) >>> 1;
            int guess = ints[middle];
            if (guess < key) {
                low = middle + 1;
            } else if (guess > key) {
                high = middle - 1;
            } else {
                return middle;
            }
        }
        // low ends at the insertion point. With offsets [2, 5, 9] and location 5, key 6 moves low
        // to 1 and then 2, so the result is 2. A key above every entry returns keys.length, and a
        // key below every entry returns 0.
        return low;
    }
}
