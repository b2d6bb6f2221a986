/*
 * Builds the Compose screen for linking and unbinding external accounts, and also holds two
 * helpers: one turns a Kotlin Metadata annotation into a KotlinClassMetadata subtype chosen by its
 * kind code, and one wraps a Supplier. The screen resolves an ExternalLinkageViewModel, collects
 * its state as the card list, and passes that list, two activity-result launchers and two nullable
 * Partnership states into a constraint-layout content lambda. Those two states drive two alert
 * dialogs, each shown while its state holds a partnership. Remembered values are read from
 * positional slots, so each rememberedValue call must stay in the same order on every composition.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.Density;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl;
import androidx.constraintlayout.compose.Measurer;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.internal.Reflection;
import kotlin.metadata.InconsistentKotlinMetadataException;
import kotlin.metadata.internal.metadata.deserialization.MetadataVersion;
import kotlin.metadata.jvm.JvmMetadataVersion;
import kotlin.metadata.jvm.KotlinClassMetadata;
import androidx.lifecycle.ViewModelStoreOwner;

import android.app.Activity;
import android.content.Context;

import com.evdenia.app.R;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;
import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.ui.text.font.FontWeight;
import com.google.common.base.Supplier;
import java.util.WeakHashMap;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class AccountLinkageUtils {

    /**
     * Composable entry point. When bit 1 of changed is set and the composer reports its defaults
     * valid, the given modifier, viewModel and uiState are used as they are; otherwise they are
     * resolved here.
     */
    public static final void externalLinkageScreen(Modifier modifier, ExternalLinkageViewModel viewModel,
            List uiState, Composer composer, int changed) {
        composer.startRestartGroup(1386692230);
        int dirty = changed | 0x96;
        List cards;
        Modifier modifierDefault;
        ExternalLinkageViewModel storeController;
        // The body runs only when shouldExecute allows it; otherwise the else branch at the end
        // skips to the group end and keeps the passed-in arguments for the restart lambda.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            composer.startDefaults();
            // Defaults were already applied by an earlier pass, so the skipped group keeps the
            // arguments unchanged.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                modifierDefault = modifier;
                storeController = viewModel;
                cards = uiState;
            } else {
                // Otherwise the ViewModel comes from the current ViewModelStoreOwner; without an
                // owner the failure is reported and the method returns before anything is drawn.
                ViewModelStoreOwner owner = LocalViewModelOwner.current(composer);
                if (owner == null) {
                    Logger4.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }

                // The owner's creation extras go to the resolver, so the ViewModel is looked up in
                // that owner's store with those extras.
                CreationExtras extras = ViewModelExtensionsKt.creationExtras(owner);
                storeController = (ExternalLinkageViewModel) ViewModelResolver.resolve(
                        Reflection.getOrCreateKotlinClass(ExternalLinkageViewModel.class), owner, extras, composer);
                // The card list is the current value of the ViewModel's state; reading it through
                // collectAsState lets a new emission recompose this screen.
                cards = (List) StateCollectors.collectAsState(storeController.state, composer)
                        .getValue();
                // With the empty modifier as default, only the screen's own fill, padding and
                // background apply.
                modifierDefault = EmptyModifier.INSTANCE;
            }
            composer.endDefaults();
            Context context = (Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
            Activity activity = (Activity) composer.consume(ActivityLocal.LOCAL);
            Lifecycle lifecycle = ((LifecycleOwner) composer.consume(LifecycleLocals.LOCAL_LIFECYCLE_OWNER))
                    .getLifecycle();
            WeakHashMap weakHashMap = InsetsRegistry.VIEW_INSETS;
            float whiteSmoke = InsetsPadding.paddingValues(xga.c(composer).f, composer).d();
            // Each remember block compares its slot with the EMPTY sentinel and stores a new value
            // only on first composition or when its keys changed; adding or reordering a block
            // shifts every later slot.
            Object defaultValue = composer.rememberedValue();
            Object empty = EmptyComposerKey.EMPTY;
            if (defaultValue == empty) {
                defaultValue = ComposeUtilsKt.mutableStateOf(null);
                composer.updateRememberedValue(defaultValue);
            }

            // Holds the partnership selected for unbinding; a non-null value shows the unbind
            // dialog below.
            MutableState externalPartnershipMutableState = (MutableState) defaultValue;
            defaultValue = composer.rememberedValue();
            if (defaultValue == empty) {
                defaultValue = ComposeUtilsKt.mutableStateOf(null);
                composer.updateRememberedValue(defaultValue);
            }

            // Holds the partnership whose linked-account info dialog is shown; null hides that
            // dialog.
            MutableState linkedAccountState = (MutableState) defaultValue;
            StartForResultContract unbindContract = new StartForResultContract((byte) 2);
            // The unbind result callback captures the ViewModel, so it is rebuilt whenever the
            // ViewModel instance changes and results reach the current one.
            boolean changedForUnbind = composer.changed(storeController);
            defaultValue = composer.rememberedValue();
            if (changedForUnbind || defaultValue == empty) {
                defaultValue = new FormAction(storeController, (byte) 5);
                composer.updateRememberedValue(defaultValue);
            }
            ActivityResultLauncher unbindLauncher = ModifierUtilsKt.rememberLauncher(unbindContract, (Function1) defaultValue,
                    composer);
            StartForResultContract linkContract = new StartForResultContract((byte) 2);
            // The link callback also captures the context, so a new context instance rebuilds it
            // as well.
            boolean changedForLink = composer.changed(storeController) | composer.changedInstance(context);
            defaultValue = composer.rememberedValue();
            if (changedForLink || defaultValue == empty) {
                defaultValue = new FormAction(context, storeController, (byte) 19);
                composer.updateRememberedValue(defaultValue);
            }
            ActivityResultLauncher linkLauncher = ModifierUtilsKt.rememberLauncher(linkContract, (Function1) defaultValue,
                    composer);
            Unit unit = Unit.INSTANCE;
            // The effect runs with Unit as its key; its block captures the ViewModel and the
            // lifecycle and is rebuilt when either of them changes.
            boolean changedForLifecycle = composer.changed(storeController) | composer.changedInstance(lifecycle);
            defaultValue = composer.rememberedValue();
            if (changedForLifecycle || defaultValue == empty) {
                defaultValue = new LifecycleEffect(storeController, lifecycle, null, (byte) 6);
                composer.updateRememberedValue(defaultValue);
            }
            ComposeUtilsKt.launchedEffect(composer, unit, (Function2) defaultValue);
            WindowEffects.apply(true, composer, 6);
            // The root modifier fills the available size, applies insets padding and paints a
            // rectangle background in a fixed ARGB color.
            Modifier shape = ModifierUtilsKt.background(
                    UiResources.insetsPadding(modifierDefault.then(MaterialThemeTokens.fillMaxSize)),
                    Color2.fromArgb(4294967295L), Dispatch.rectangleShape);
            CameraTimestampFormatter.startGroups(-1003410150, 212064437, composer, false);
            Density density = (Density) composer.consume(CompositionLocals.localDensity);
            defaultValue = composer.rememberedValue();
            // Measurer, layout scope, constraintsChanged flag, constraint set and remeasure state
            // are the remembered pieces the constraint layout needs; each is created only while
            // its slot is still empty.
            Measurer measurer = (Measurer) (defaultValue == empty
                    ? ComposeErrors.createObserver(density, composer) : defaultValue);
            defaultValue = composer.rememberedValue();
            ConstraintLayoutScope layoutScope = (ConstraintLayoutScope) (defaultValue == empty
                    ? CameraTimestampFormatter.rememberLayoutScope(composer) : defaultValue);
            defaultValue = composer.rememberedValue();
            if (defaultValue == empty) {
                defaultValue = ComposeUtilsKt.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(defaultValue);
            }

            MutableState constraintsChanged = (MutableState) defaultValue;
            defaultValue = composer.rememberedValue();
            ConstraintSetForInlineDsl constraintSet = (ConstraintSetForInlineDsl) (defaultValue == empty
                    ? CameraTimestampFormatter.rememberConstraintSet(layoutScope, composer) : defaultValue);
            defaultValue = composer.rememberedValue();
            // The remeasure state uses a never-equal policy, so writing Unit to it again still
            // counts as a change and triggers a new measure.
            MutableState remeasureState = (MutableState) (defaultValue == empty
                    ? CameraTimestampFormatter.rememberState(unit, DefaultValues2.neverEqualPolicy, composer)
                    : defaultValue);
            // The measure policy ties the measurer to the constraint set and both states, and is
            // rebuilt when the measurer changes.
            boolean changedForPolicy = composer.changedInstance(measurer) | composer.changed(257);
            defaultValue = composer.rememberedValue();
            if (changedForPolicy || defaultValue == empty) {
                defaultValue = new MeasureLambda(remeasureState, measurer, constraintSet, constraintsChanged,
                        (byte) 3);
                composer.updateRememberedValue(defaultValue);
            }
            MeasurePolicy measurePolicy = (MeasurePolicy) defaultValue;
            defaultValue = composer.rememberedValue();
            if (defaultValue == empty) {
                // This callback captures only the constraintsChanged flag and the constraint set,
                // so it is created once and handed to the content.
                defaultValue = new ResetLambda(constraintsChanged, constraintSet, (byte) 3);
                composer.updateRememberedValue(defaultValue);
            }
            Function0 onConstraintsChanged = (Function0) defaultValue;
            boolean changedForSemantics = composer.changedInstance(measurer);
            defaultValue = composer.rememberedValue();
            if (changedForSemantics || defaultValue == empty) {
                // The semantics lambda depends only on the measurer; it is added to the root
                // modifier in the layout call below.
                defaultValue = new SemanticsLambda(measurer, (byte) 3);
                composer.updateRememberedValue(defaultValue);
            }

            // The content lambda receives the launchers for unbind and link, the activity, the
            // ViewModel, the card list and both partnership states that drive the dialogs below.
            ComposeStateFlowKt.layout(ModifierHelper.addModifier(shape, false, (Function1) defaultValue),
                    ComposableLambdas.rememberLambda(1200550679,
                            new PaymentRegistrationContent(remeasureState, layoutScope, onConstraintsChanged,
                                    whiteSmoke, cards, unbindLauncher, activity, linkLauncher, storeController,
                                    externalPartnershipMutableState, linkedAccountState
                            ), composer), measurePolicy, composer, 48);
            composer.endReplaceGroup();

            // Dialog asking to unbind the external account
            String description = StringResources.stringResource(R.string.external_linkage_alert_notice, composer);
            // The dialog title is the selected partnership's title, or null when nothing is
            // selected.
            Partnership partnershipForExternal = (Partnership) externalPartnershipMutableState.getValue();
            String config;
            if (partnershipForExternal != null) {
                config = partnershipForExternal.getTitle();
            } else {
                config = null;
            }
            boolean showExternalDialog;
            // The dialog is visible exactly while the state holds a partnership.
            if ((Partnership) externalPartnershipMutableState.getValue() != null) {
                showExternalDialog = true;
            } else {
                showExternalDialog = false;
            }
            defaultValue = composer.rememberedValue();
            // The two buttons, cancel then unbind, are built once; their labels are read from the
            // context at first composition and are not read again on later compositions.
            if (defaultValue == empty) {
                DialogButton[] buttons = new DialogButton[2];
                String cancelLabel = context.getString(R.string.cancel);
                long cancelColor = Color2.fromArgb(4284900966L);
                ButtonStyle cancelStyle = ButtonStyle.Default;
                buttons[0] = new DialogButton(cancelLabel, cancelColor);
                String unbindLabel = context.getString(R.string.external_linkage_alert_unbind);
                long unbindColor = Color2.fromArgb(4283678719L);
                FontWeight unbindWeight = FontWeight.Companion.getBold();
                ButtonStyle unbindStyle = ButtonStyle.Default;
                buttons[1] = new DialogButton(unbindLabel, unbindColor, unbindWeight, unbindStyle);
                defaultValue = CollectionUtils.listOf(buttons);
                composer.updateRememberedValue(defaultValue);
            }
            List externalButtons = (List) defaultValue;
            // The button callback captures the ViewModel and the unbind state, and is rebuilt when
            // the ViewModel instance changes.
            boolean changedForUnbindButton = composer.changed(storeController);
            defaultValue = composer.rememberedValue();
            if (changedForUnbindButton || defaultValue == empty) {
                defaultValue = new FormAction(storeController, externalPartnershipMutableState, (byte) 20);
                composer.updateRememberedValue(defaultValue);
            }
            Function1 onExternalButton = (Function1) defaultValue;
            defaultValue = composer.rememberedValue();
            // The dismiss callback captures only the state, so it needs no key and is created
            // once.
            if (defaultValue == empty) {
                defaultValue = new StateResetter(externalPartnershipMutableState, (byte) 10);
                composer.updateRememberedValue(defaultValue);
            }
            AlertDialogs.show(null, description, config, null, null, null, showExternalDialog, externalButtons, null,
                    null, null, null, onExternalButton, (Function0) defaultValue, composer, 0, 3072, 20281);

            // Dialog showing the already linked account
            String details = StringResources.stringResource(R.string.odakyu_one_linked_account_info, composer);
            // Same pattern as the unbind dialog, driven by linkedAccountState and with a confirm
            // button in place of unbind.
            Partnership linkedPartnership = (Partnership) linkedAccountState.getValue();
            String linkedName = linkedPartnership != null ? linkedPartnership.getTitle() : null;
            boolean showLinkedDialog = (Partnership) linkedAccountState.getValue() != null;
            defaultValue = composer.rememberedValue();
            if (defaultValue == empty) {
                DialogButton[] buttons = new DialogButton[2];
                String cancelLabel = context.getString(R.string.cancel);
                long cancelColor = Color2.fromArgb(4284900966L);
                ButtonStyle cancelStyle = ButtonStyle.Default;
                buttons[0] = new DialogButton(cancelLabel, cancelColor);
                String confirmLabel = context.getString(R.string.external_linkage_alert_confirm);
                long confirmColor = Color2.fromArgb(4283678719L);
                FontWeight confirmWeight = FontWeight.Companion.getBold();
                ButtonStyle confirmStyle = ButtonStyle.Default;
                buttons[1] = new DialogButton(confirmLabel, confirmColor, confirmWeight, confirmStyle);
                defaultValue = CollectionUtils.listOf(buttons);
                composer.updateRememberedValue(defaultValue);
            }
            List linkedButtons = (List) defaultValue;
            defaultValue = composer.rememberedValue();
            if (defaultValue == empty) {
                // Both callbacks of this dialog capture only linkedAccountState, so each is
                // created once without keys.
                defaultValue = new StateClearingCallback(linkedAccountState, (byte) 8);
                composer.updateRememberedValue(defaultValue);
            }
            Function1 onLinkedButton = (Function1) defaultValue;
            defaultValue = composer.rememberedValue();
            if (defaultValue == empty) {
                defaultValue = new StateResetter(linkedAccountState, (byte) 11);
                composer.updateRememberedValue(defaultValue);
            }
            AlertDialogs.show(null, details, linkedName, null, null, null, showLinkedDialog, linkedButtons, null,
                    null, null, null, onLinkedButton, (Function0) defaultValue, composer, 0, 3456, 20281);
        }
        else {
            composer.skipToGroupEnd();
            modifierDefault = modifier;
            storeController = viewModel;
            cards = uiState;
        }

        // endRestartGroup returns a scope only when this group can be recomposed on its own; the
        // restart object then calls back with the original change bits and the resolved modifier,
        // ViewModel and cards.
        ScopeUpdateScope composeScopeUpdate = composer.endRestartGroup();
        if(composeScopeUpdate != null) {
            composeScopeUpdate.updateScope(new ExternalLinkageRestart(changed, modifierDefault,
                    storeController, cards));
        }
    }

    /**
     * Checks the metadata version first, then maps the kind code to a KotlinClassMetadata subtype.
     */
    public static KotlinClassMetadata readKotlinMetadata(Metadata metadata) {
        try {
            // An empty version array marks the annotation as malformed and falls through to the
            // failure at the end.
            if (metadata.mv().length != 0) {
                // Bit 8 of xi selects strict version semantics; 1.1.0 is the lowest accepted
                // version, so a version such as 1.0.3 is reported and null is returned.
                MetadataVersion version = new MetadataVersion(metadata.mv(), (metadata.xi() & 8) != 0);
                boolean supported = version.isAtLeast(1, 1, 0);
                if (!supported) {
                    Logger4.fail("Provided Metadata instance has version " + version + ", " +
                            (supported
                            ? new StringBuilder("while maximum supported version is ")
                            .append(version.isStrictSemantics() ? MetadataVersion.INSTANCE
                                    : MetadataVersion.INSTANCE_NEXT)
                            .append(". To support newer versions, update the kotlin-metadata-jvm library.").toString()
                            : "while minimum supported version is 1.1.0 (Kotlin 1.0)."));
                    return null;
                }
                try {
                    // Kind 1 is a class, 2 a file facade, 3 a synthetic class, 4 a multi-file
                    // facade and 5 a multi-file part; any other value, such as 7, yields an
                    // Unknown result rather than an error.
                    int kind = metadata.k();
                    if (kind != 1) {
                        if (kind != 2) {
                            if (kind != 3) {
                                if (kind != 4) {
                                    if (kind != 5) {
                                        KotlinClassMetadata.Unknown unknown = new KotlinClassMetadata.Unknown(metadata, false);
                                        new JvmMetadataVersion(metadata.mv());
                                        metadata.xi();
                                        return unknown;
                                    }
                                    return new KotlinClassMetadata.MultiFileClassPart(metadata, false);
                                }
                                // For a multi-file facade, d1 lists the names of its part classes,
                                // which are set on the facade before it is returned.
                                List list = Arrays.asList(metadata.d1());
                                new JvmMetadataVersion(metadata.mv());
                                metadata.xi();
                                KotlinClassMetadata.MultiFileClassFacade facade = new KotlinClassMetadata.MultiFileClassFacade(metadata, false);
                                facade.setPartClassNames(list);
                                return facade;
                            }
                            return new KotlinClassMetadata.SyntheticClass(metadata, false);
                        }
                        return new KotlinClassMetadata.FileFacade(metadata, false);
                    }
                    return new KotlinClassMetadata.Class(metadata, false);
                } catch (Throwable e) {
                    // IllegalArgumentException, VirtualMachineError and ThreadDeath pass through
                    // unchanged; any other failure while building the result is wrapped in
                    // InconsistentKotlinMetadataException.
                    throw !(e instanceof IllegalArgumentException) && !(e instanceof VirtualMachineError)
                            && !(e instanceof ThreadDeath)
                            ? new InconsistentKotlinMetadataException("Exception occurred when reading Kotlin metadata", e) : e;
                }
            }
            Logger4.fail("Provided Metadata instance does not have metadataVersion in it and therefore is malformed and cannot be read.");
            return null;
        } catch (Throwable thrown) {
            // Whatever reaches the outer catch, the wrapped exception included, is rethrown as it
            // is without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Suppliers that are already a CachingSupplier or SerializableCachingSupplier come back
     * unchanged, so repeated calls do not nest wrappers; a Serializable supplier gets the
     * serializable wrapper and any other gets CachingSupplier.
     */
    public static Supplier toSerializable(Supplier supplier) {
        if (!(supplier instanceof CachingSupplier)) {
            if (supplier instanceof SerializableCachingSupplier) {
                return supplier;
            }
            if (supplier instanceof Serializable) {
                return new SerializableCachingSupplier(supplier);
            }
            return new CachingSupplier(supplier);
        }
        return supplier;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
