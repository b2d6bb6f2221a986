/*
 * Provides a Compose screen for services and a builder for camera input configurations. When
 * defaults apply, ServicesScreen resolves its view model and reads the current UI state. Across
 * recompositions it remembers an activity-result launcher, the serviceId intent extra and a
 * loading flag, then launches an effect and renders a frame whose content lambda receives these
 * values. At the end it attaches a restart lambda carrying its arguments. createInputConfiguration
 * turns a list of InputConfigData into either a plain or a multi-resolution InputConfiguration.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import android.app.Activity;
import android.content.Intent;
import android.hardware.camera2.params.InputConfiguration;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class InputConfigurationUtils {
    public static final void ServicesScreen(ServicesViewModel viewModel, ServiceResponse response, Composer composer, int changed) {
        composer.startRestartGroup(-824005362);
        // Bits 0x12 are forced on, so (dirty & 0x13) != 18 reduces to bit 0 of changed being set.
        // For example, changed = 0 gives 0x12 & 0x13 = 18, so false is passed.
        int dirty = changed | 0x12;
        ServicesViewModel servicesViewModel;
        ServiceResponse serviceResponse;
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            composer.startDefaults();
            // If bit 0 of changed is set and the defaults are still valid, the caller's view model
            // and response are reused and the default lookup is skipped.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                servicesViewModel = viewModel;
                serviceResponse = response;
            } else {
                c2b viewModelStoreOwner = LocalViewModelOwner.current(composer);
                // With no ViewModelStoreOwner, an error is logged and the function returns at
                // once.
                if (viewModelStoreOwner == null) {
                    Logger4.stateError("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                q62 extras = ViewModelExtensionsKt.defaultExtras(viewModelStoreOwner);
                // The view model is looked up by class from the owner's store, using the owner's
                // default extras.
                servicesViewModel = (ServicesViewModel) ViewModelLookup.get(rl8.a.b(ServicesViewModel.class), viewModelStoreOwner, extras, composer);
                // The default response is the current value of the view model's uiState, read
                // through AnalyticsHolder.collectState.
                serviceResponse = (ServiceResponse) AnalyticsHolder.collectState(servicesViewModel.uiState, composer).getValue();
            }
            composer.endDefaults();
            Activity activity = (Activity) composer.consume(ActivityLocal.key);
            WeakHashMap views = ViewInsetsCache.views;
            float dimension = DimensionResolver.resolve(AppTheme.current(composer).dimensions, composer).value();
            ResultContract contract = new ResultContract((byte) 2);
            boolean activityChanged = composer.changedInstance(activity);
            Object launcherCallback = composer.rememberedValue();
            EmptyComposerKey emptyComposerKey = ComposerDefaults.empty;
            // The launcher callback is rebuilt only when the activity instance changes or nothing
            // is remembered yet. Otherwise the same callback object is handed to
            // LauncherFactory.remember.
            if (activityChanged || launcherCallback == emptyComposerKey) {
                launcherCallback = new ActivityLambda(activity, (byte) 13);
                composer.updateRememberedValue(launcherCallback);
            }
            ActivityLauncher2 launcher = LauncherFactory.remember(contract, (Function1) launcherCallback, composer);
            Object serviceIdValue = composer.rememberedValue();
            // serviceId is read from the activity's intent extra only on first composition and
            // then remembered. A null activity or null intent gives null.
            if (serviceIdValue == emptyComposerKey) {
                Intent intent;
                if (activity != null && (intent = activity.getIntent()) != null) {
                    serviceIdValue = intent.getStringExtra("serviceId");
                } else {
                    serviceIdValue = null;
                }
                composer.updateRememberedValue(serviceIdValue);
            }
            String serviceId = (String) serviceIdValue;
            Object loadingValue = composer.rememberedValue();
            // The loading flag starts as false and keeps its state across recompositions. The same
            // state object goes to the content lambda, and its current value goes to ScreenFrame.
            if (loadingValue == emptyComposerKey) {
                loadingValue = ComposeUtilsKt.mutableState(Boolean.FALSE);
                composer.updateRememberedValue(loadingValue);
            }
            ax6 loadingState = (ax6) loadingValue;
            Unit unit = Unit.INSTANCE;
            boolean viewModelChanged = composer.changed(servicesViewModel);
            Object effect = composer.rememberedValue();
            // The effect is recreated when the view model changes and carries the view model and
            // serviceId. It is launched with Unit as its key.
            if (viewModelChanged || effect == emptyComposerKey) {
                effect = new ScreenEffect(servicesViewModel, serviceId, null, (byte) 8);
                composer.updateRememberedValue(effect);
            }
            ComposeUtilsKt.launchEffect(composer, unit, (Function2) effect);
            PlatformUtils.applySystemBarStyle(true, composer, 6);
            ScreenFrame.show(null, false, (Boolean) loadingState.getValue(),
                    ja5.J(565649906, new ContentLambda(serviceResponse, dimension, loadingState, launcher, activity, serviceId, (byte) 3), composer), composer, 3072, 3);
        } else {
            // The body is skipped, but the incoming arguments are kept so the restart lambda below
            // still receives them.
            composer.skipToGroupEnd();
            servicesViewModel = viewModel;
            serviceResponse = response;
        }
        zh8 scope = composer.endRestartGroup();
        // endRestartGroup can return null, in which case no restart lambda is attached. Otherwise
        // the lambda holds the resolved view model, response and original changed flags.
        if (scope != null) {
            scope.d = new ScopeUpdateLambda(servicesViewModel, serviceResponse, changed, (byte) 1);
        }
    }

    /**
     * A single entry gives a plain width, height and format configuration. Several entries each
     * become stream info built with str, and the result uses the first entry's format. An empty
     * list logs a state error and returns null.
     */
    public static final InputConfiguration createInputConfiguration(String str, ArrayList arrayList) {
        if (!arrayList.isEmpty()) {
            if (arrayList.size() == 1) {
                InputConfigData inputConfigData = (InputConfigData) CollectionsKt.first(arrayList);
                return new InputConfiguration(inputConfigData.width, inputConfigData.height, inputConfigData.format);
            }
            ArrayList arrayList2 = new ArrayList(CollectionSizes.sizeOrDefault(arrayList, 10));
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                InputConfigData inputConfigData2 = (InputConfigData) it.next();
                // Availability is checked before each stream info is created.
                MultiResolutionHelper.checkAvailable();
                arrayList2.add(MultiResolutionHelper.createStreamInfo(inputConfigData2.width, str, inputConfigData2.height));
            }
            return MultiResolutionHelper.createConfiguration(((InputConfigData) arrayList.get(0)).format, arrayList2);
        }
        Logger4.stateError("Call to create InputConfiguration but list of InputConfigData is empty.");
        return null;
    }
}
