/*
 * Compose UI for a pass plan introduction page. PassPlanScreen gets its view model from the
 * nearest ViewModelStoreOwner and collects its introductions. It also wires an activity-result
 * launcher and a start effect to the view model. It then hands the list, the bottom inset padding
 * and the launcher to a constraint-based layout whose content is a Dialog2 lambda.
 * PassPlanIntroItem draws one introduction as a padded row with a bold title and a normal-weight
 * description. Both register IntroSectionBlock restart blocks so Compose can rerun them with the
 * same arguments.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.font.FontWeight;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.internal.Reflection;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.Density;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl;

import android.app.Activity;

import java.util.WeakHashMap;

import kotlinx.collections.immutable.ImmutableList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class PassPlanScreens {
    public static final void PassPlanIntroItem(IntroductionItem introduction, Composer composer, int i) {
        introduction.getClass();
        composer.startRestartGroup(-40475908);
        // Adds 4 when introduction differs from the last composition and 2 when it does not. With
        // no low bits set in i, an unchanged item gives flags & 3 == 2, so shouldExecute may skip
        // the body.
        int flags = i | (composer.changed(introduction) ? 4 : 2);
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            long white = CoroutineLauncher.of(4294967295L);
            Shape shape = Dispatch.shape;
            // Row modifier: background over the full width (fraction 1.0f), then padding values
            // 16, 18, 16, 18.
            Modifier padding = ResultUtils.padding(MaterialThemeTokens.fraction(ModifierUtilsKt.background(EmptyContext.empty, white, shape), 1.0f), 16.0f, 18.0f, 16.0f, 18.0f);
            MeasurePolicy keyed = RememberHelper.rememberKey(DalnenorPaymentLauncher.startArrangement, DefaultValues2.centerVertically, composer, 54);
            int currentCompositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap ref = composer.getCurrentCompositionLocalMap();
            Modifier resolve = DalnenorPaymentLauncher.resolve(composer, padding);
            UiNode.companion.getClass();
            // Emits the layout node that holds the two text rows
            composer.startReusableNode();
            // A new node is created only while the composer is inserting. On recomposition the
            // existing node is reused and only the setters below run.
            if (composer.getInserting()) {
                composer.createNode(LayoutNode.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            // The setters store measure policy, composition locals and key hash on the node, then
            // commitKey, then the modifier, in this fixed order.
            NodeUpdater.set(composer, keyed, AppContextUtils.setMeasurePolicy);
            NodeUpdater.set(composer, ref, AppContextUtils.setRef);
            NodeUpdater.set(composer, currentCompositeKeyHash, AppContextUtils.setHash);
            NodeUpdater.commitKey(composer);
            NodeUpdater.set(composer, resolve, AppContextUtils.setModifier);
            String str = introduction.title;
            // A missing title is shown as an empty string, while description is passed as it
            // stands.
            if (str == null) {
                str = "";
            }
            long titleColor = CoroutineLauncher.of(4281517567L);
            FontWeight bold = FontWeight.Companion.getBold();
            ButtonText.text(str, null, titleColor, FontSizes.sp(14), bold, null, 0L, null, new TextAlignValue(1), 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 261034);
            String description = introduction.description;
            long descriptionColor = CoroutineLauncher.of(4284900966L);
            FontWeight normal = FontWeight.Companion.getNormal();
            ButtonText.text(description, null, descriptionColor, FontSizes.sp(14), normal, null, 0L, null, new TextAlignValue(2), 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 261034);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup gives null when there is no scope to restart. Otherwise
        // IntroSectionBlock kind 3 reruns this item with the same i and introduction.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new IntroSectionBlock((byte) 3, i, introduction));
        }
    }

    public static final void PassPlanScreen(Modifier contextElement, StateHolder5 stateHolder5, ImmutableList readOnlyList, Composer composer, int i) {
        composer.startRestartGroup(-492638013);
        // Forces bits 0x96 on, so flags & 0x93 is 146 unless i sets bit 0x01. For example, i = 0
        // gives 146 and i = 1 gives 147, and only the second makes shouldExecute's first argument
        // true.
        int flags = i | 0x96;
        ImmutableList currentIntroductions;
        Modifier resolvedModifier;
        StateHolder5 currentViewModel;
        if (composer.shouldExecute((flags & 0x93) != 146, flags & 1)) {
            composer.startDefaults();
            // When the caller's bit 0x01 is set and defaults are still valid, the passed arguments
            // are reused. Otherwise the view model and list are looked up again and the modifier
            // becomes EmptyContext.empty.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedModifier = contextElement;
                currentViewModel = stateHolder5;
                currentIntroductions = readOnlyList;
            } else {
                ViewModelStoreOwner owner = LocalViewModelOwner.current(composer);
                // Without an owner it logs an error and leaves the function at once.
                if (owner == null) {
                    Logger4.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                CreationExtras extras = ExtrasProvider.extrasOf(owner);
                // The view model type is StateHolder5, looked up by its Kotlin class through the
                // owner and its creation extras.
                currentViewModel = (StateHolder5) ViewModels.obtain(Reflection.getOrCreateKotlinClass(StateHolder5.class), owner, extras, composer);
                // The introductions shown are the current value of the view model's state,
                // collected as Compose state.
                currentIntroductions = (ImmutableList) StateCollectors.collectAsState(currentViewModel.state, composer).getValue();
                resolvedModifier = EmptyContext.empty;
            }
            composer.endDefaults();
            Activity activity = (Activity) composer.consume(ActivityLocal.local);
            WeakHashMap weakHashMap = InsetsRegistry.VIEW_INSETS;
            // scale is the bottom padding taken from the window's bottom insets and handed to the
            // content lambda.
            float scale = InsetsPadding.paddingValues(WindowInsetsHolder.current(composer).bottomInsets, composer).bottom();
            ActivityResultContracts.StartActivityForResult launcherKey = new ActivityResultContracts.StartActivityForResult();
            boolean launcherChanged = composer.changed(currentViewModel);
            // Remembered slots are read in a fixed order, so the sequence of rememberedValue calls
            // below must stay the same on every composition.
            Object launcherCallback = composer.rememberedValue();
            Object empty = EmptyComposerKey.empty;
            // The launcher callback is taken from the view model again only on first composition
            // or when the view model changed.
            if (launcherChanged || launcherCallback == empty) {
                launcherCallback = currentViewModel.onJoinResult;
                composer.updateRememberedValue(launcherCallback);
            }
            ManagedActivityResultLauncher rememberLauncher = ModifierUtilsKt.rememberLauncher(launcherKey, (Function1) launcherCallback, composer);
            Unit unit = Unit.INSTANCE;
            boolean effectChanged = composer.changed(currentViewModel);
            Object effect = composer.rememberedValue();
            if (effectChanged || effect == empty) {
                effect = currentViewModel.loadOnStart;
                composer.updateRememberedValue(effect);
            }
            // The effect key is Unit, which never changes, so the view model's loadOnStart block
            // is passed with a constant key.
            ComposeUtilsKt.launchedEffect(composer, unit, (Function2) effect);
            SystemBars.apply(true, composer, 6);
            Modifier background = ModifierUtilsKt.background(resolvedModifier.then(SizeKt.FILL_MAX_SIZE), CoroutineLauncher.of(4294967295L), Dispatch.shape);
            CameraTimestampFormatter.startGroups(-1003410150, 212064437, composer, false);
            Density density = (Density) composer.consume(CompositionLocals.density);
            Object observerValue = composer.rememberedValue();
            DisposableObserver disposableObserver = (DisposableObserver) (observerValue == empty ? CameraTimestampFormatter.createObserver(density, composer) : observerValue);
            Object scopeValue = composer.rememberedValue();
            ConstraintLayoutScope composeScope = (ConstraintLayoutScope) (scopeValue == empty ? CameraTimestampFormatter.createScope(composer) : scopeValue);
            Object visibleValue = composer.rememberedValue();
            // visible starts as false. The same state object goes to both the content handler and
            // the click lambda, so they share one flag.
            if (visibleValue == empty) {
                visibleValue = ComposeUtilsKt.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(visibleValue);
            }
            MutableState visible = (MutableState) visibleValue;
            Object scrollValue = composer.rememberedValue();
            ConstraintSetForInlineDsl scrollPosition = (ConstraintSetForInlineDsl) (scrollValue == empty ? CameraTimestampFormatter.createScrollState(composeScope, composer) : scrollValue);
            Object triggerValue = composer.rememberedValue();
            MutableState trigger = (MutableState) (triggerValue == empty ? CameraTimestampFormatter.createFlow(unit, DefaultValues2.statePolicy, composer) : triggerValue);
            // The handler is rebuilt when the observer instance changes; the changed(257) result
            // is part of the same condition.
            boolean handlerChanged = composer.changedInstance(disposableObserver) | composer.changed(257);
            Object handlerValue = composer.rememberedValue();
            if (handlerChanged || handlerValue == empty) {
                handlerValue = new ComposeHandler(trigger, disposableObserver, scrollPosition, visible, (byte) 13);
                composer.updateRememberedValue(handlerValue);
            }
            ContentEffect contentEffect = (ContentEffect) handlerValue;
            Object clickValue = composer.rememberedValue();
            if (clickValue == empty) {
                // Built only on the first composition and kept afterwards. It closes over visible
                // and scrollPosition.
                clickValue = new ClickLambdaFactory(visible, scrollPosition, (byte) 13);
                composer.updateRememberedValue(clickValue);
            }
            Function0 function0 = (Function0) clickValue;
            boolean observerChanged = composer.changedInstance(disposableObserver);
            Object changeValue = composer.rememberedValue();
            if (observerChanged || changeValue == empty) {
                changeValue = new ChangeLambdaFactory(disposableObserver, (byte) 13);
                composer.updateRememberedValue(changeValue);
            }
            // Lays out the background modifier plus the change hook, with Dialog2 as content and
            // contentEffect as the handler. Dialog2 receives trigger, scope, click lambda, list,
            // bottom padding, modifier, launcher and activity.
            ComposeStateFlowKt.layout(ModifierHelper.addModifier(background, false, (Function1) changeValue),
                    (Function2) ComposableLambdaKt.composableLambda(1200550679, new Dialog2(trigger, composeScope, function0, currentIntroductions, scale, resolvedModifier, rememberLauncher, activity, (byte) 0), composer),
                    contentEffect, composer, 48);
            // Closes the group opened by startGroups above.
            composer.endReplaceGroup();
        } else {
            // When skipped, the parameters pass through unchanged, so the restart block below sees
            // the same values.
            composer.skipToGroupEnd();
            resolvedModifier = contextElement;
            currentViewModel = stateHolder5;
            currentIntroductions = readOnlyList;
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // IntroSectionBlock kind 26 reruns the screen with the resolved modifier, view model
            // and list.
            endRestartGroup.updateScope(new IntroSectionBlock((byte) 26, i, resolvedModifier, currentViewModel, currentIntroductions));
        }
    }
}
