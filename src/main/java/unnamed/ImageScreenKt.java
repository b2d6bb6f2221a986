/*
 * Two composable screens that read their input from the launching activity's intent. NamedScreen
 * remembers the "name" extra and a saved state built from it, then builds a full-size constraint
 * layout. Its content lambda gets that name, the state, the activity and the focus manager.
 * ImageScreen gets an ImageViewModel from the current ViewModelStoreOwner unless the caller
 * supplied one. It also remembers the "image" extra and a loading flag, and renders content that
 * can read and change that flag. Each screen closes its restart group and registers a lambda that
 * can recompose just that screen with the same arguments.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.Density;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl;
import androidx.constraintlayout.compose.Measurer;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import android.app.Activity;
import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

public abstract class ImageScreenKt {
    public static final void NamedScreen(Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(172327806);
        // OR-ing in 6 sets bit 1, so the first argument to shouldExecute is true only when bit 0
        // of changed is set. For example, changed=0 gives dirty=6 and dirty&3=2 (false), while
        // changed=1 gives dirty=7 and dirty&3=3 (true).
        int dirty = changed | 6;
        Modifier restartModifier;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            FocusManager layoutHolder = (FocusManager) composer.consume(CompositionLocals.FOCUS);
            Activity activity = (Activity) composer.consume(ActivityLocal.current);
            Object nameValue = composer.rememberedValue();
            Object empty = EmptyComposerKey.empty;
            // The name is read once and kept in this slot. Later recompositions reuse it, and a
            // missing activity, intent or extra gives "".
            if (nameValue == empty) {
                Intent intent;
                if (activity == null || (intent = activity.getIntent()) == null
                        || (nameValue = intent.getStringExtra("name")) == null) {
                    nameValue = "";
                }
                composer.updateRememberedValue(nameValue);
            }
            String name = (String) nameValue;
            // With no input keys, the saved state is never reset by changed inputs and is only
            // restored through rememberSaved.
            Object[] inputs = new Object[0];
            Object initFactory = composer.rememberedValue();
            // The factory is remembered, so rememberSaved gets the same Function0 instance on
            // every recomposition.
            if (initFactory == empty) {
                initFactory = new DeferredAction(name, (byte) 0);
                composer.updateRememberedValue(initFactory);
            }
            MutableState savedState = (MutableState) DelayUtils.rememberSaved(inputs, (Function0) initFactory, composer, 48);
            Modifier background = Backgrounds.background(LayoutModifiers.fill(SizeFractions.full),
                    ColorUtils.fromArgb(4294309883L), LayoutModifiers.rectangle);
            CameraTimestampFormatter.startGroups(-1003410150, 212064437, composer, false);
            Density density = (Density) composer.consume(CompositionLocals.density);
            Object observerValue = composer.rememberedValue();
            Measurer observer = (Measurer) (observerValue == empty
                    ? ComposeErrors.createObserver(density, composer) : observerValue);
            Object scopeValue = composer.rememberedValue();
            ConstraintLayoutScope scope = (ConstraintLayoutScope) (scopeValue == empty ? CameraTimestampFormatter.createScope(composer) : scopeValue);
            Object flagValue = composer.rememberedValue();
            if (flagValue == empty) {
                flagValue = ComposeUtilsKt.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(flagValue);
            }
            MutableState flag = (MutableState) flagValue;
            Object handleValue = composer.rememberedValue();
            ConstraintSetForInlineDsl handle = (ConstraintSetForInlineDsl) (handleValue == empty
                    ? CameraTimestampFormatter.createHandle(scope, composer) : handleValue);
            Object triggerValue = composer.rememberedValue();
            // The never-equal policy makes every write of Unit count as a change, even though the
            // value is always the same.
            MutableState trigger = (MutableState) (triggerValue == empty
                    ? CameraTimestampFormatter.createState(Unit.INSTANCE, StatePolicies.neverEqual, composer) : triggerValue);
            // The non-short-circuit | runs both changed checks, so each records its slot value
            // even when the first one already returns true.
            boolean policyChanged = composer.changedInstance(observer) | composer.changed(257);
            Object policyValue = composer.rememberedValue();
            // The measure policy is rebuilt when the observer instance changes, so it never holds
            // a stale observer.
            if (policyChanged || policyValue == empty) {
                policyValue = new MeasureLambda(trigger, observer, handle, flag, (byte) 6);
                composer.updateRememberedValue(policyValue);
            }
            MeasurePolicy policy = (MeasurePolicy) policyValue;
            Object resetValue = composer.rememberedValue();
            if (resetValue == empty) {
                // The reset lambda captures flag and handle, which are both remembered. So it is
                // built only once.
                resetValue = new ResetLambda(flag, handle, (byte) 6);
                composer.updateRememberedValue(resetValue);
            }
            Function0 reset = (Function0) resetValue;
            boolean observerChanged = composer.changedInstance(observer);
            Object semanticsValue = composer.rememberedValue();
            if (observerChanged || semanticsValue == empty) {
                semanticsValue = new SemanticsLambda(observer, (byte) 6);
                composer.updateRememberedValue(semanticsValue);
            }
            // The background modifier gets the semantics lambda added to it. The content lambda
            // gets the trigger, scope, reset, name, saved state, activity and focus manager.
            ComposeStateFlowKt.layout(ModifierHelper.addModifier(background, false, (Function1) semanticsValue),
                    ComposableLambdas.create(1200550679,
                            new LoginComposableLambda(trigger, scope, reset, name, savedState, activity, layoutHolder), composer),
                    policy, composer, 48);
            composer.endReplaceGroup();
            // After a full run, the restart lambda gets EmptyModifier. After a skip, it keeps the
            // caller's modifier.
            restartModifier = EmptyModifier.instance;
        } else {
            composer.skipToGroupEnd();
            restartModifier = modifier;
        }
        // endRestartGroup returns null when nothing read here can trigger a restart, and then no
        // lambda is registered.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new NamedRestartLambda(restartModifier, changed, (byte) 21));
        }
    }

    public static final void ImageScreen(ImageViewModel viewModel, Composer composer, int changed) {
        composer.startRestartGroup(-968439877);
        // Setting bit 1 makes dirty&3 equal 3 only when bit 0 of changed is set. For example,
        // changed=0 gives 2, which does not force execution.
        int dirty = changed | 2;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            composer.startDefaults();
            // If bit 0 of changed is set and defaults are still valid, the caller's viewModel is
            // kept. Otherwise one scoped to the current owner is obtained.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                ViewModelStoreOwner owner = LocalViewModelOwner.current(composer);
                // With no owner, Failures.illegalState is called and the method returns before
                // rendering anything.
                if (owner == null) {
                    Failures.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                CreationExtras extras = ViewModelExtensionsKt.creationExtras(owner);
                viewModel = (ImageViewModel) ViewModels.obtain(
                        Reflection.getOrCreateKotlinClass(ImageViewModel.class), owner, extras, composer);
            }
            composer.endDefaults();
            Activity activity = (Activity) composer.consume(ActivityLocal.current);
            Object imageValue = composer.rememberedValue();
            Object empty = EmptyComposerKey.empty;
            // Unlike the name in NamedScreen, a missing "image" extra stays null here rather than
            // becoming "".
            if (imageValue == empty) {
                Intent intent;
                if (activity != null && (intent = activity.getIntent()) != null) {
                    imageValue = intent.getStringExtra("image");
                } else {
                    imageValue = null;
                }
                composer.updateRememberedValue(imageValue);
            }
            String image = (String) imageValue;
            Object loadingValue = composer.rememberedValue();
            if (loadingValue == empty) {
                loadingValue = ComposeUtilsKt.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(loadingValue);
            }
            // The flag starts false. Its current value is passed to render, and the state itself
            // goes to the content lambda so that lambda can change it.
            State loading = (MutableState) loadingValue;
            WindowEffects.apply(true, composer, 6);
            Config2.render(null, false, (Boolean) loading.getValue(),
                    ComposableLambdas.create(2074154839, new ImageContentLambda(viewModel, image, loading, (byte) 6), composer),
                    composer, 3072, 3);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda captures the resolved viewModel, so recomposition reuses the same
            // instance.
            restartScope.updateScope(new RestartLambda((byte) 29, changed, viewModel));
        }
    }
}
