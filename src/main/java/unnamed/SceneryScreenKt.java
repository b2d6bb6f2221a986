/*
 * Composable screen that resolves an AppViewModel, applies window effects and collects the view
 * model's UI state. The scenery extra is read from the activity's intent once, and a saveable
 * dialog flag is created once. A launched effect gets the scenery, view model and flag. The flag
 * picks between a confirm dialog and an ad banner that reads the current ad status. The restart
 * scope re-runs the screen with the original flags and the resolved view model.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.ViewModelStoreOwner;

import android.app.Activity;
import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public abstract class SceneryScreenKt {
    public static final void SceneryScreen(AppViewModel appViewModel, Composer composer, final int i) {
        composer.startRestartGroup(1584800226);
        // With bit 1 forced on, (changed & 3) != 2 holds only when bit 0 of i is set; otherwise
        // the composer may skip the body.
        int changed = i | 2;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.startDefaults();
            // When bit 0 of i is set and defaults are still valid, the given appViewModel is kept;
            // otherwise it is resolved from the current ViewModelStoreOwner.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                ViewModelStoreOwner current = LocalViewModelOwner.current(composer);
                if (current == null) {
                    // Without an owner there is no store to resolve the view model from, so the
                    // function returns here.
                    Logger4.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                } else {
                    CreationExtras extras = ViewModelExtensionsKt.defaultCreationExtras(current);
                    appViewModel = (AppViewModel)ViewModelResolver.resolve(Reflection.nullableTypeOf(AppViewModel.class), current, extras, composer);
                }
            }
            AppViewModel viewModel = appViewModel;
            composer.endDefaults();
            WindowEffects.apply(true, composer, 6);
            Activity activity = (Activity)composer.consume(ActivityLocal.local);
            State clip = StateCollectors.collectAsState(viewModel.uiState, composer);
            // EmptyComposerKey.EMPTY marks a slot never written; every remember step below
            // compares against it.
            Object appContextUtils = EmptyComposerKey.EMPTY;
            // The extra is read on first composition only and then cached; it stays null with no
            // activity or intent, and later intent changes are not seen.
            Object scenery = composer.rememberedValue();
            if (scenery == appContextUtils) {
                if (activity != null) {
                    Intent intent = activity.getIntent();
                    if (intent != null) {
                        scenery = intent.getStringExtra("scenery");
                    } else {
                        scenery = null;
                    }
                } else {
                    scenery = null;
                }
                composer.updateRememberedValue(scenery);
            }
            String str = (String)scenery;
            // With no input keys, the dialog flag is made once by the remembered default lambda
            // and restored after configuration changes.
            Object[] objArr = new Object[0];
            Object obj = composer.rememberedValue();
            if (obj == appContextUtils) {
                obj = new DefaultValueLambda((byte) 14);
                composer.updateRememberedValue(obj);
            }
            MutableState showDialog = (MutableState)DelayUtils.rememberSaveable(objArr, (Function0)obj, composer, 48);
            Unit unit = Unit.INSTANCE;
            // The effect lambda is rebuilt when the view model instance or the dialog state object
            // changes; the scenery string is captured but is not a key, and the launch is keyed on
            // Unit.
            boolean effectChanged = composer.changedInstance(viewModel) | composer.changed(showDialog);
            Object screen = composer.rememberedValue();
            if (effectChanged || (screen == appContextUtils)) {
                screen = new ActionCoroutine3(str, viewModel, showDialog, null, (byte) 0);
                composer.updateRememberedValue(screen);
            }
            ComposeUtilsKt.launchedEffect(composer, unit, (Function2)screen);

            // Each branch opens its own replace group, so the dialog's remembered slots stay apart
            // from the banner's.
            if (((Boolean)showDialog.getValue())) {
                composer.startReplaceGroup(-1791326301);
                boolean dialogChanged = composer.changed(showDialog);
                Object dismissAction = composer.rememberedValue();
                // The toggle and activity lambdas take mode 1 here and mode 2 in the banner
                // branch; those classes decide what each mode does.
                if ((dialogChanged) || (dismissAction == appContextUtils)) {
                    dismissAction = new DialogToggleLambda(showDialog, (byte) 1);
                    composer.updateRememberedValue(dismissAction);
                }
                boolean activityChanged = composer.changedInstance(activity);
                Object confirmAction = composer.rememberedValue();
                if ((activityChanged) || (confirmAction == appContextUtils)) {
                    confirmAction = new ActivityActionLambda(activity, str, (byte) 1);
                    composer.updateRememberedValue(confirmAction);
                }
                ConfirmDialogKt.ConfirmDialog((Function0)dismissAction, (Function0)confirmAction, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1790848281);
                // The status comes from the latest collected uiState, so a new state recomposes
                // this branch.
                RewardAdsStatus status = ((RewardAdsState)clip.getValue()).status;
                boolean dialogChanged = composer.changed(showDialog);
                Object dismissAction = composer.rememberedValue();

                if ((dialogChanged) || (dismissAction == appContextUtils)) {
                    dismissAction = new DialogToggleLambda(showDialog, (byte) 2);
                    composer.updateRememberedValue(dismissAction);
                }

                // The close and confirm actions both depend on the activity, each with its own
                // changedInstance call and slot.
                boolean closerChanged = composer.changedInstance(activity);
                Object closeAction = composer.rememberedValue();

                if ((closerChanged) || (closeAction == appContextUtils)) {
                    closeAction = new ResultCloser(activity, (byte) 3);
                    composer.updateRememberedValue(closeAction);
                }
                boolean activityChanged = composer.changedInstance(activity);
                Object confirmAction = composer.rememberedValue();
                if ((activityChanged) || (confirmAction == appContextUtils)) {
                    confirmAction = new ActivityActionLambda(activity, str, (byte) 2);
                    composer.updateRememberedValue(confirmAction);
                }

                AdEntryKt.AdEntryBanner(status, (Function0)dismissAction, (Function0)closeAction, (Function0)confirmAction, composer, 0);
                composer.endReplaceGroup();
            }
            // The resolved view model is handed back so the restart scope gets it.
            appViewModel = viewModel;
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Tells the composer how to re-run this composable when it is invalidated.
            scope.updateScope(new SceneryScreenUpdate(i, appViewModel));
        }
    }
}
