/*
 * Composable screens for the location-permission flow, written directly against the Composer API.
 * InfoCard draws a tappable white card with an icon, a title and an optional gradient badge.
 * LocationViewModelContent obtains a LocationViewModel, wires three activity-result launchers and
 * a lifecycle effect to it, and renders loading content and an alert; LocationPermissionDialog
 * shows a dialog with a formatted message when asked. Each function opens a restart group, runs
 * its body only when the dirty mask and composer.shouldExecute call for it, and registers an
 * update scope so the runtime can re-run it alone. Remembered values are positional, so the
 * sequence of rememberedValue calls must stay the same on every pass.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.ui.window.DialogProperties;
import kotlin.jvm.internal.Reflection;
import androidx.compose.runtime.Composer;
import android.content.Context;

import com.evdenia.app.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class PermissionScreensKt {

    /**
     * The modifier slot comes only from changed. iconRes, title, badge and onClick add 32, 256,
     * 2048 or 16384 when the composer reports a change, and 16, 128, 1024 or 8192 when it does
     * not.
     */
    public static final void InfoCard(Modifier modifier, int iconRes, String title, String badge, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(352954085);
        int dirty = changed | (composer.changed(iconRes) ? 32 : 16) | (composer.changed(title) ? 256 : 128) | (composer.changed(badge) ? 2048 : 1024)
                | (composer.changedInstance(onClick) ? 16384 : 8192);
        // 0x2493 keeps bit 0 and each slot's unchanged bit, and the result equals 9362 only when
        // every slot is unchanged and bit 0 is clear. For example, a changed title adds 256
        // instead of 128, bit 7 drops and the body runs.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            Modifier sized = jk9.f(modifier, 50.0F);
            long white = ColorValues.fromArgb(4294967295L);
            Shape shape = BorderStrokeFactory.rectangle;
            Modifier withBackground = ModifierUtilsKt.background(sized, white, shape);
            Object remembered = composer.rememberedValue();
            if (remembered == EmptyComposerKey.EMPTY) {
                // Created only while the slot is empty, so one ClickTimeHolder, starting at 0,
                // survives recompositions and is shared with each DebouncedClick built here.
                remembered = new ClickTimeHolder(0L);
                composer.updateRememberedValue(remembered);
            }
            ClickTimeHolder lastClick = (ClickTimeHolder) remembered;
            Modifier clickable = Config2.clickable(withBackground, null, null, true, null, new DebouncedClick(lastClick, onClick, (byte) 0));
            Alignment center = DefaultValues2.center;
            MeasurePolicy boxPolicy = BackgroundBox.boxPolicy(center, false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = DalnenorPaymentLauncher.materialize(composer, clickable);
            Defaults2.defaults.getClass();
            // Outer box node: it is created on first insertion and reused otherwise, and its
            // measure policy, composition locals, key hash and modifier are pushed before its
            // children. The matching endNode is the last call in this branch.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = NodeFactories.layoutNode;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = NodeSetters.setMeasurePolicy;
            NodeUpdater.set(composer, boxPolicy, setPolicy);
            Function2 setLocals = NodeSetters.setLocals;
            NodeUpdater.set(composer, locals, setLocals);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = NodeSetters.setKeyHash;
            NodeUpdater.set(composer, keyHashValue, setKeyHash);
            NodeUpdater.reuse(composer);
            Function2 setModifier = NodeSetters.setModifier;
            NodeUpdater.set(composer, materialized, setModifier);
            Alignment.Vertical centerVertically = DefaultValues2.centerVertically;
            // Row nested in the box, holding a spacer, the icon image and the title text; it
            // closes at the first endNode after the title.
            MeasurePolicy rowPolicy = RememberHelper.rememberKey(DalnenorPaymentLauncher.startArrangement, centerVertically, composer, 54);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            EmptyContext empty = EmptyContext.INSTANCE;
            Modifier rowModifier = DalnenorPaymentLauncher.materialize(composer, empty);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, rowPolicy, setPolicy);
            NodeUpdater.set(composer, rowLocals, setLocals);
            CameraTimestampFormatter.updateKeyHash(rowKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(composer, rowModifier, setModifier);
            LayoutModifiers.spacer(composer, jk9.r(empty, 24.0F));
            Modifier iconSize = jk9.r(jk9.b, 50.0F);
            Graphics.image(PainterResources.painter(iconRes, composer), null, iconSize, null, null, 0.0F, null, composer, 440, 120);
            ButtonText.text(title, LayoutModifiers.padding(jk9.d(empty, 1.0F), 0.0F, 0.0F, 24.0F, 0.0F), ColorValues.fromArgb(4288256409L), TextUnits.sp(16), null, null, 0L,
                    null, new TextAlignValue(3), 0L, 0, false, 0, 0, null, null, composer, dirty >> 6 & 0xe | 0x61b0, 0, 261096);
            composer.endNode();
            // The two branches use separate replace-group keys, so slot contents are not mixed
            // when badge toggles between null and a value.
            if (badge == null) {
                composer.startReplaceGroup(1264543755);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1264543756);
                Alignment topEnd = DefaultValues2.topEnd;
                RowScopeHelper boxScope = RowScopeHelper.instance;
                // The badge box is a sibling of the row inside the outer box. It is aligned to the
                // box's top end and filled with a two-colour gradient in the card's shape.
                Modifier badgeModifier = jk9.f(ComposeUtilsKt.offset(LayoutModifiers.paddingDefault(boxScope.align(empty, topEnd), 0.0F, 0.0F, 8.0F, 0.0F, 11), 0.0F, -12.0F, 1), 24.0F);
                Color2[] gradientColors = new Color2[2];
                long startColor = ColorValues.fromArgb(4294894649L);
                gradientColors[0] = new Color2(startColor);
                long endColor = ColorValues.fromArgb(4294887993L);
                gradientColors[1] = new Color2(endColor);
                List colors = Lists.listOf(gradientColors);
                Modifier badgeBackground = ModifierUtilsKt.backgroundBrush(badgeModifier, new GradientBrush(colors, 0L, 9187343239835811840L), shape, 4);
                MeasurePolicy badgePolicy = BackgroundBox.boxPolicy(center, false);
                int badgeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap badgeLocals = composer.getCurrentCompositionLocalMap();
                Modifier badgeMaterialized = DalnenorPaymentLauncher.materialize(composer, badgeBackground);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, badgePolicy, setPolicy);
                NodeUpdater.set(composer, badgeLocals, setLocals);
                CameraTimestampFormatter.updateKeyHash(badgeKeyHash, composer, setKeyHash, composer);
                NodeUpdater.set(composer, badgeMaterialized, setModifier);
                ButtonText.text(badge, boxScope.align(LayoutModifiers.paddingSymmetric(empty, 8.0F, 0.0F, 2), DefaultValues2.centerStart), 0L, TextUnits.sp(11), FontWeights.titleWeight, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, dirty >> 9 & 0xe | 0x186000, 0, 262060);
                composer.endNode();
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            // Nothing changed, so skipping to the group end keeps the nodes emitted on the
            // previous pass.
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The scope receives the original arguments and changed, not dirty, so a re-run works
            // out the change bits afresh.
            scope.updateScope(new InfoCardUpdate(modifier, iconRes, title, badge, onClick, changed));
        }
    }

    public static final void LocationViewModelContent(LocationViewModel viewModel, LocationUiState uiState, Composer composer, int changed) {
        composer.startRestartGroup(-159785970);
        // OR-ing 0x12 marks both parameter slots unchanged, so (dirty & 0x13) is 18 or 19 and the
        // first shouldExecute argument reduces to bit 0 of changed: changed 0 gives 18 (false),
        // changed 1 gives 19 (true).
        int dirty = changed | 0x12;
        LocationViewModel resultViewModel;
        LocationUiState resultState;
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            composer.startDefaults();
            LocationViewModel currentViewModel;
            LocationUiState currentState;
            // With bit 0 set and valid defaults, the caller's arguments are used. Otherwise the
            // view model is resolved from the current ViewModelStoreOwner with its default
            // creation extras, and the state is read from its uiState through collectAsState.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                currentViewModel = viewModel;
                currentState = uiState;
            } else {
                ViewModelStoreOwner owner = LocalViewModelOwner.current(composer);
                // Without an owner no view model can be resolved, so this reports an illegal state
                // with the message below.
                if (owner == null) {
                    Failures.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                CreationExtras creationExtras = ViewModelExtensionsKt.defaultExtras(owner);
                currentViewModel = (LocationViewModel) ViewModelResolver.resolve(Reflection.getOrCreateKotlinClass(LocationViewModel.class), owner, creationExtras, composer);
                currentState = (LocationUiState) StateCollectors.collectAsState(currentViewModel.uiState, composer).getValue();
            }
            composer.endDefaults();
            Context context = (Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
            Lifecycle lifecycle = ((LifecycleOwner) composer.consume(LifecycleLocals.LOCAL_LIFECYCLE_OWNER)).getLifecycle();
            Object rememberedLoading = composer.rememberedValue();
            Object empty = EmptyComposerKey.EMPTY;
            if (rememberedLoading == empty) {
                // The loading flag starts false and is created once per slot. It drives
                // withLoading and is also handed to the lifecycle effect and the options content.
                rememberedLoading = ComposeUtilsKt.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedLoading);
            }
            MutableState loadingState = (MutableState) rememberedLoading;
            Object[] inputs = new Object[0];
            Object rememberedInit = composer.rememberedValue();
            if (rememberedInit == empty) {
                rememberedInit = new NoArgAction((byte) 5);
                composer.updateRememberedValue(rememberedInit);
            }
            // The saved state comes from rememberSaved with the remembered NoArgAction as its
            // initializer; the three launcher callbacks and the lifecycle effect all share it.
            MutableState savedState = (MutableState) DelayUtils.rememberSaved(inputs, (Function0) rememberedInit, composer, 48);
            ActionHolder firstContract = new ActionHolder((byte) 2);
            // Each launcher callback is rebuilt when savedState or the view model changes. The
            // three callbacks differ only in their byte tag, 0, 1 or 2.
            boolean firstChanged = composer.changed(savedState) | composer.changed(currentViewModel);
            Object firstCallback = composer.rememberedValue();
            if (firstChanged || firstCallback == empty) {
                firstCallback = new LoginResultHandler2(currentViewModel, savedState, (byte) 0);
                composer.updateRememberedValue(firstCallback);
            }
            ManagedActivityResultLauncher firstLauncher = ModifierUtilsKt.rememberLauncher(firstContract, (Function1) firstCallback, composer);
            ActionHolder secondContract = new ActionHolder((byte) 2);
            boolean secondChanged = composer.changed(savedState) | composer.changed(currentViewModel);
            Object secondCallback = composer.rememberedValue();
            if (secondChanged || secondCallback == empty) {
                secondCallback = new LoginResultHandler2(currentViewModel, savedState, (byte) 1);
                composer.updateRememberedValue(secondCallback);
            }
            ManagedActivityResultLauncher secondLauncher = ModifierUtilsKt.rememberLauncher(secondContract, (Function1) secondCallback, composer);
            ActionHolder thirdContract = new ActionHolder((byte) 2);
            boolean thirdChanged = composer.changed(savedState) | composer.changed(currentViewModel);
            Object thirdCallback = composer.rememberedValue();
            if (thirdChanged || thirdCallback == empty) {
                thirdCallback = new LoginResultHandler2(currentViewModel, savedState, (byte) 2);
                composer.updateRememberedValue(thirdCallback);
            }
            ManagedActivityResultLauncher thirdLauncher = ModifierUtilsKt.rememberLauncher(thirdContract, (Function1) thirdCallback, composer);
            // The request action captures the current state, the context and all three launchers,
            // so a change to any of them rebuilds it. It is passed to the options content and to
            // both alert actions.
            boolean requestChanged = composer.changed(currentState) | composer.changedInstance(context) | composer.changedInstance(firstLauncher) | composer.changedInstance(secondLauncher) | composer.changedInstance(thirdLauncher);
            Object rememberedRequest = composer.rememberedValue();
            if (requestChanged || rememberedRequest == empty) {
                LoginRequestAction launcherAction = new LoginRequestAction(currentState, context, firstLauncher, secondLauncher, thirdLauncher, (byte) 4);
                composer.updateRememberedValue(launcherAction);
                rememberedRequest = launcherAction;
            }
            Function1 onRequest = (Function1) rememberedRequest;
            Unit unit = Unit.INSTANCE;
            // launchedEffect gets Unit as its key, while its lambda is rebuilt when the view
            // model, lifecycle or savedState changes.
            boolean effectChanged = composer.changed(currentViewModel) | composer.changedInstance(lifecycle) | composer.changed(savedState);
            Object rememberedEffect = composer.rememberedValue();
            if (effectChanged || rememberedEffect == empty) {
                rememberedEffect = new LifecycleObserverEffect(currentViewModel, lifecycle, savedState, loadingState, null, (byte) 7);
                composer.updateRememberedValue(rememberedEffect);
            }
            ComposeUtilsKt.launchedEffect(composer, unit, (Function2) rememberedEffect);
            WindowEffects.apply(true, composer, 6);
            // These locals carry the resolved values out of the branch, for the screen below and
            // the scope update.
            resultState = currentState;
            resultViewModel = currentViewModel;
            LoginButtonKt.withLoading(null, false, (Boolean) loadingState.getValue(),
                    ComposableLambdas.create(-1525430102, new LoginOptionsContent(loadingState, resultState, resultViewModel, onRequest, savedState), composer), composer, 3072, 3);
            Object rememberedProperties = composer.rememberedValue();
            if (rememberedProperties == empty) {
                rememberedProperties = new HttpConfigBuilder((byte) 29);
                composer.updateRememberedValue(rememberedProperties);
            }
            Function1 properties = (Function1) rememberedProperties;
            Modifier screenModifier = ModifierExtKt.withProperties(EmptyContext.INSTANCE, properties);
            // The alert flag is true whenever uiState.alert is non-null. With no last login
            // method, both its text and its info are passed as null.
            boolean hasAlert = resultState.alert != null;
            LastLoginMethod lastLoginMethod = resultState.lastLoginMethod;
            LoginMethodInfo loginMethodInfo;
            String methodText;
            if (lastLoginMethod != null) {
                methodText = lastLoginMethod.text;
                loginMethodInfo = lastLoginMethod.info;
            } else {
                loginMethodInfo = null;
                methodText = null;
            }
            // The primary and secondary alert actions share their captures and rebuild conditions
            // and differ only in tags 4 and 5. The dismiss action captures only the view model,
            // with tag 28.
            boolean primaryChanged = composer.changed(onRequest) | composer.changed(resultState) | composer.changed(resultViewModel);
            Object rememberedPrimary = composer.rememberedValue();
            if (primaryChanged || rememberedPrimary == empty) {
                rememberedPrimary = new LoginAlertAction(onRequest, resultState, resultViewModel, (byte) 4);
                composer.updateRememberedValue(rememberedPrimary);
            }
            Function0 onPrimary = (Function0) rememberedPrimary;
            boolean secondaryChanged = composer.changed(onRequest) | composer.changed(resultState) | composer.changed(resultViewModel);
            Object rememberedSecondary = composer.rememberedValue();
            if (secondaryChanged || rememberedSecondary == empty) {
                rememberedSecondary = new LoginAlertAction(onRequest, resultState, resultViewModel, (byte) 5);
                composer.updateRememberedValue(rememberedSecondary);
            }
            Function0 onSecondary = (Function0) rememberedSecondary;
            boolean viewModelChanged = composer.changed(resultViewModel);
            Object rememberedDismiss = composer.rememberedValue();
            if (viewModelChanged || rememberedDismiss == empty) {
                rememberedDismiss = new LoginAlertAction(resultViewModel, (byte) 28);
                composer.updateRememberedValue(rememberedDismiss);
            }
            LoginButtonKt.content(screenModifier, hasAlert, methodText, loginMethodInfo, onPrimary, onSecondary, (Function0) rememberedDismiss, composer, 6);
        } else {
            composer.skipToGroupEnd();
            // On skip, the incoming arguments go to the update scope unchanged.
            resultViewModel = viewModel;
            resultState = uiState;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LocationContentUpdate(resultViewModel, resultState, changed, (byte) 1));
        }
    }

    public static final void LocationPermissionDialog(boolean showLocationDialog, Function1 onResult, Composer composer, int changed) {
        composer.startRestartGroup(-1418765336);
        // showLocationDialog adds 32 or 16 and onResult adds 256 or 128; bit 1 of the check comes
        // only from changed.
        int dirty = (composer.changed(showLocationDialog) ? 32 : 16) | changed | (composer.changedInstance(onResult) ? 256 : 128);
        // 0x93 keeps bits 0, 1, 4 and 7, and 146 means both arguments are unchanged with bit 1 set
        // and bit 0 clear. For example, a flipped showLocationDialog adds 32, bit 4 clears and the
        // body runs.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Object[] formatArgs = new Object[1];
            // The always-allow label is resolved once and stored as the only format argument of
            // the message. It is also passed to the dialog content on its own.
            String allowLabel = (String) (formatArgs[0] = Dispatch.stringResource(R.string.always_allow, composer));
            String message = Dispatch.formattedStringResource(R.string.to_enhance_the_accuracy_of_our_services_and_to_provide_you_with_more_suitable_recommendations_please_set_it_to_access_to_your_geographical_information,
                    formatArgs, composer);
            // Both strings are resolved before this branch, on every pass, whether or not the
            // dialog shows.
            if (showLocationDialog) {
                composer.startReplaceGroup(335661982);
                DialogProperties dialogProperties = new DialogProperties(true, true, true);
                Object rememberedDismiss = composer.rememberedValue();
                if (rememberedDismiss == EmptyComposerKey.EMPTY) {
                    // Created only while the slot is empty and reused on later passes.
                    rememberedDismiss = new NoArgAction((byte) 12);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                Function0 onDismiss = (Function0) rememberedDismiss;
                androidx.compose.runtime.internal.ComposableLambda content = ComposableLambdas.create(-908745049, new LocationDialogContent(message, allowLabel, onResult, (byte) 0), composer);
                // Shows the dialog with the remembered dismiss action, a plain modifier, the
                // properties above, and content built from the message, the label and onResult.
                DialogHost.show(onDismiss, EmptyContext.INSTANCE, dialogProperties, content, composer, 3510, 0);
                composer.endReplaceGroup();
            } else {
                // The hidden branch emits an empty group under its own key, so toggling the flag
                // replaces the dialog's group rather than reusing it.
                composer.startReplaceGroup(339938618);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PermissionScreenUpdate(showLocationDialog, onResult, changed, (byte) 1));
        }
    }
}
