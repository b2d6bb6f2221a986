/*
 * Compose UI for a payment flow, written as direct Composer calls with restart, replace and node
 * groups and remembered slots. showTwoLabels draws two 14sp text lines in a full-width column.
 * paymentScreen resolves a PaymentViewModel, reads payment JSON and a type string from the
 * launching activity's intent, keeps two saveable states, starts a PaymentEffect, and hosts the
 * content in a constraint layout padded for the system bars. rememberCameraPermission returns a
 * fixed granted state in inspection mode, and otherwise a remembered permission state wired to a
 * request launcher. Remembered slots are read positionally, so the order of rememberedValue calls
 * must stay the same on every composition.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import androidx.compose.material3.IconKt;
import androidx.compose.ui.node.LayoutNode;
import androidx.lifecycle.LifecycleOwner;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.ScrollState;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.internal.Reflection;
import androidx.compose.runtime.Updater;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.compose.ui.unit.Density;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl;
import androidx.constraintlayout.compose.Measurer;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.InspectionModeKt;
import com.google.accompanist.permissions.MutablePermissionState;
import com.google.accompanist.permissions.PermissionState;
import com.google.accompanist.permissions.PermissionStatus;
import com.google.accompanist.permissions.PermissionsUtilKt;
import com.google.accompanist.permissions.PreviewPermissionState;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import kotlin.Result;
import kotlin.ResultKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;

public abstract class PaymentScreens {

    public static final void showTwoLabels(final String sectionLabel, final String infoLabel,
                                           Composer composer,
                                           final int flags) {
        composer.startRestartGroup(1604920962);
        // Each label gets a two-bit change field. sectionLabel uses bits 1-2 (4 changed, 2
        // unchanged), and infoLabel uses the same field shifted left by 3 (32 or 16).
        int rs = (composer.changed(sectionLabel) ? 4 : 2) | flags;
        rs |= composer.changed(infoLabel) ? 32 : 16;

        // With both labels unchanged and bit 0 of flags clear, rs is 2|16 = 18. The first argument
        // is then false and the composer may skip the body.
        if (composer.shouldExecute((rs & 0x13) != 18, rs & 1)) {
            Modifier modifier = SizeKt.fillMaxWidth(ColorPalette.base, 1.0f);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 6);

            int sm = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap recompositionCtx = composer.getCurrentCompositionLocalMap();
            Modifier nodeModifier = ComposedModifierKt.materializeModifier(composer, modifier);

            Defaults2.defaults.getClass();
            composer.startNode();

            // A new node is created only while inserting, and the existing one is reused
            // otherwise. The setters below run on both paths so a reused node picks up the current
            // values.
            if (composer.getInserting())
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            else composer.useNode();

            NodeUpdater.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composer, recompositionCtx, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composer, sm, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.commitKey(composer);
            NodeUpdater.set(composer, nodeModifier, ComposeUiNode.Companion.getSetModifier());

            long fontSz = FontSizes.sp(14);
            ButtonText.text(sectionLabel, null,
                    ArgbColors.of(0xFF666666L), fontSz, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, (rs & 0xE) | 0x6180, 0, 262122);

            long hintFnt = FontSizes.sp(14);
            ButtonText.text(infoLabel, null, ArgbColors.of(0xFF333333L), hintFnt, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, (rs >> 3 & 0xE) | 0x6180, 0, 262122);

            composer.endNode();
        } else composer.skipToGroupEnd();

        ScopeUpdateScope update = composer.endRestartGroup();
        // When only this scope recomposes, the callback reruns with the captured labels and the
        // original flags.
        if (update != null) update.updateScope(new ScopeUpdateLambda(sectionLabel, infoLabel, flags, (byte) 3));
    }

    public static final void paymentScreen(Modifier chromeless, PaymentViewModel screenModel1,
                                           Composer composer, final int mask) {
        composer.startRestartGroup(1809310591);
        // ORing in 22 forces bits 1, 2 and 4, so merged & 0x13 is 18 plus bit 0 of mask. The body
        // therefore runs unless bit 0 is clear, e.g. mask 1 gives 19 and runs, and mask 0 gives
        // 18.
        int merged = mask | 22;
        PaymentViewModel scm;
        Modifier boundModifier;

        if (composer.shouldExecute((merged & 0x13) != 18, merged & 1)) {
            composer.startDefaults();

            // With bit 0 of mask set and valid defaults, the caller's modifier and model are kept.
            // Otherwise the model is resolved from the local ViewModelStoreOwner and the modifier
            // becomes ColorPalette.base, dropping the caller's modifier.
            if ((mask & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();

                boundModifier = chromeless;
                scm = screenModel1;
            } else {
                ViewModelStoreOwner screenModel = LocalViewModelOwner.current(composer);

                if (screenModel == null) {
                    Failures.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                } else {
                    CreationExtras extras = ViewModelExtensionsKt.defaultExtras(screenModel);
                    scm = (PaymentViewModel) ViewModelResolver.resolve(Reflection.getOrCreateKotlinClass(PaymentViewModel.class), screenModel, extras, composer);
                    boundModifier = ColorPalette.base;
                }
            }
            composer.endDefaults();

            // The activity may be null and is checked before each intent read. The lifecycle owner
            // is dereferenced directly.
            Activity activity = (Activity) composer.consume(ActivityLocal.current);
            LifecycleOwner co = (LifecycleOwner) composer.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner());
            Lifecycle lifecycle = co.getLifecycle();
            WeakHashMap cache = InsetsRegistry.views;
            // Bottom inset padding, passed to the content lambda as f.
            float f = InsetsPadding.paddingValues(WindowInsetsHolder.current(composer).bottomInsets, composer).bottom();
            String typeExtra = null;

            // Payment details arrive as JSON in the launching intent; a parse failure yields null
            Object cursor = composer.rememberedValue();
            // The value is computed only once, while the slot is empty, so later compositions
            // reuse it even if the intent changes.
            if (cursor == EmptyComposerKey.empty) {
                Intent constructed;
                String pm;
                if (activity != null && (constructed = activity.getIntent()) != null
                        && (pm = constructed.getStringExtra("paymentInfo")) != null) {
                    Object value;
                    try {
                        Result.Companion r = Result.Companion;
                        Json parser = Json.Default;
                        parser.getClass();

                        value = parser.decodeFromString((KSerializer) XenditPaymentInfo.Companion.serializer(), pm);
                    } catch (Throwable T) {
                        Result.Companion resultCompanion = Result.Companion;
                        value = ResultKt.createFailure(T);
                    }
                    // Any Throwable thrown during decoding becomes a Result failure and maps to
                    // null.
                    cursor = (XenditPaymentInfo) (value instanceof Result.Failure ? null : value);
                } else {
                    cursor = null;
                }
                composer.updateRememberedValue(cursor);
            }

            XenditPaymentInfo s3 = (XenditPaymentInfo) cursor;
            Object paidOrder = composer.rememberedValue();
            // The type extra is read once and cached, and stays null when there is no activity or
            // intent.
            if (paidOrder == EmptyComposerKey.empty) {
                if (activity != null) {
                    Intent intent = activity.getIntent();
                    if (intent != null) {
                        typeExtra = intent.getStringExtra("type");
                    }
                }
                composer.updateRememberedValue(typeExtra);
                paidOrder = typeExtra;
            }

            String expected = (String) paidOrder;
            Object result = composer.rememberedValue();
            if (result == EmptyComposerKey.empty) {
                // The initializer lambdas are remembered so rememberSaveable receives the same
                // instance on every composition.
                result = new StateInitLambda((byte) 3);
                composer.updateRememberedValue(result);
            }
            MutableState isLoading = (MutableState) SaveableState.rememberSaveable(new Object[0], (Function0) result, composer, 48);

            Object saveAs = composer.rememberedValue();
            if (saveAs == EmptyComposerKey.empty) {
                saveAs = new StateInitLambda((byte) 4);
                composer.updateRememberedValue(saveAs);
            }
            MutableState defaultTimeSource = (MutableState) SaveableState.rememberSaveable(new Object[0], (Function0) saveAs, composer, 48);

            // The non-short-circuit | makes every changed call run each time, which keeps the
            // composer's slot sequence stable. Any change among these five values rebuilds the
            // effect lambda.
            boolean ab = composer.changed(isLoading) | composer.changed(defaultTimeSource) | composer.changedInstance(activity)
                    | composer.changed(scm) | composer.changedInstance(lifecycle);
            Object shouldContinue = composer.rememberedValue();
            if (ab || shouldContinue == EmptyComposerKey.empty) {
                // The type string and parsed info are captured but not part of the change check,
                // since both are cached for the life of the composition.
                PaymentEffect mapLength = new PaymentEffect(expected, s3, activity, isLoading, defaultTimeSource, scm, lifecycle, null);
                shouldContinue = mapLength;
                composer.updateRememberedValue(mapLength);
            }
            Function2 cmp = (Function2) shouldContinue;
            // The effect is keyed on Unit.INSTANCE, a key that never changes between compositions.
            MutableStateFlow2.launchEffect(composer, Unit.INSTANCE, cmp);
            WindowEffects.apply(true, composer, 6);
            // The modifier chain is the bound modifier, fill-max-size, then system-bar padding,
            // then a white rectangular background.
            Modifier missing = WindowInsetsPadding_androidKt.systemBarsPadding(boundModifier.then(SizeKt.fillMaxSize));
            Modifier progressBar = ModifierBorder.background(missing, ArgbColors.of(0xFFFFFFFFL), StringResources.rectangleShape);
            ComposeErrors.startGroups(-1003410150, 212064437, composer, false);

            Density placeholder = (Density) composer.consume(CompositionLocals.density);
            Object name = composer.rememberedValue();
            // Measurer and layout scope are remembered once; the measurer is built from the
            // current density.
            Measurer session = (Measurer) (name == EmptyComposerKey.empty ? ComposeErrors.rememberObserver(placeholder, composer) : name);

            Object clock = composer.rememberedValue();
            ConstraintLayoutScope coroutineScope = (ConstraintLayoutScope) (clock == EmptyComposerKey.empty ? ComposeErrors.rememberScope(composer) : clock);
            Object rememberScope = composer.rememberedValue();
            if (rememberScope == EmptyComposerKey.empty) {
                // Boolean state starting false, shared by the measure policy and the click lambda.
                rememberScope = MutableStateFlow2.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberScope);
            }
            MutableState expectedType = (MutableState) rememberScope;
            Object preEvalQueue = composer.rememberedValue();
            ConstraintSetForInlineDsl isEvaluating = (ConstraintSetForInlineDsl) (preEvalQueue == EmptyComposerKey.empty ? ComposeErrors.rememberScrollState(coroutineScope, composer) : preEvalQueue);

            Object x = composer.rememberedValue();
            // Uses neverEqualPolicy, so writing the same Unit value still counts as a change and
            // triggers anything that reads j.
            MutableState j = (MutableState) (x == EmptyComposerKey.empty ? ComposeErrors.rememberState(Unit.INSTANCE, AlignmentConstants.neverEqualPolicy, composer) : x);
            boolean snbc = composer.changedInstance(session) | composer.changed(257);
            Object minimumAlignment = composer.rememberedValue();
            if (snbc || minimumAlignment == EmptyComposerKey.empty) {
                // The measure policy captures j, the measurer, the constraint set and the Boolean
                // state. It is rebuilt whenever the measurer instance changes.
                minimumAlignment = new ModifierLambdaFactory(j, session, isEvaluating, expectedType, (byte) 16);
                composer.updateRememberedValue(minimumAlignment);
            }
            MeasurePolicy g_s = (MeasurePolicy) minimumAlignment;

            Object fractionDefs = composer.rememberedValue();
            if (fractionDefs == EmptyComposerKey.empty) {
                // Click handler over the Boolean state and the constraint set. It is remembered
                // only once because neither of them is ever replaced.
                fractionDefs = new ClickLambdaFactory(expectedType, isEvaluating, (byte) 16);
                composer.updateRememberedValue(fractionDefs);
            }
            Function0<Unit> onClick = (Function0<Unit>) fractionDefs;
            boolean gA = composer.changedInstance(session);

            Object c = composer.rememberedValue();
            if (gA || c == EmptyComposerKey.empty) {
                // Semantics lambda bound to the measurer and rebuilt when the measurer changes.
                c = new ChangeLambdaFactory(session, (byte) 16);
                composer.updateRememberedValue(c);
            }

            PaymentViewModel boundModel = scm;

            // Content lambda keyed 1200550679 receives j, the layout scope, the click handler, the
            // activity, the bottom padding, the type, the parsed info, the first saveable state
            // and the model.
            ComposeStateFlowKt.layout(SemanticsModifierKt.semantics(progressBar, false, (Function1) c), ChannelFactory.composableLambda(1200550679, new RentScreenLambda(j, coroutineScope, onClick, activity, f, expected, s3, isLoading, boundModel), composer),
                    g_s, composer, 48);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
            // The skip path keeps the caller's arguments so the restart below reinvokes with them.
            boundModifier = chromeless;
            scm = screenModel1;
        }
        ScopeUpdateScope regex = composer.endRestartGroup();
        // Restart reruns with the resolved modifier and model and the original mask.
        if (regex != null) regex.updateScope(new PaymentScreenRestart(boundModifier, scm, mask, (byte) 17));
    }

    public static final PermissionState rememberCameraPermission(Function1 onGranted, Composer composer) {
        // Replace groups are balanced on both paths. The two outer groups close at the end, and
        // the four inner ones close inside the live branch.
        composer.startReplaceGroup(923020361);
        composer.startReplaceGroup(-1732095526);
        PermissionState previewLive;

        // Previews always report the permission as granted
        if ((Boolean) composer.consume(InspectionModeKt.getLocalInspectionMode())) {
            previewLive = new PreviewPermissionState("android.permission.CAMERA", PermissionStatus.Granted.INSTANCE);
        } else {
            composer.startReplaceGroup(1424240517);
            Context ctx = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            composer.startReplaceGroup(1134374053);
            Object listener = composer.rememberedValue();
            if (listener == EmptyComposerKey.empty) {
                // The permission state is created once from the context and the activity found
                // through it.
                listener = new MutablePermissionState("android.permission.CAMERA", ctx, PermissionsUtilKt.findActivity(ctx));
                composer.updateRememberedValue(listener);
            }
            MutablePermissionState source = (MutablePermissionState) listener;
            composer.endReplaceGroup();
            // Re-checks the permission status on lifecycle events so the returned state stays
            // current.
            PermissionsUtilKt.PermissionLifecycleCheckerEffect(source, null, composer, 0, 1);
            ActivityResultContracts.RequestPermission contract = new ActivityResultContracts.RequestPermission();
            composer.startReplaceGroup(1134386901);
            boolean fromMutable = composer.changed(source) | composer.changed(onGranted);
            Object resultRef = composer.rememberedValue();
            if (fromMutable || resultRef == EmptyComposerKey.empty) {
                // The launcher's result callback links the state and onGranted. It is rebuilt when
                // either of them changes.
                resultRef = new PermissionLambda(source, onGranted, (byte) 16);
                composer.updateRememberedValue(resultRef);
            }
            Function1 listener1 = (Function1) resultRef;
            composer.endReplaceGroup();
            ManagedActivityResultLauncher launcher = ModifierUtilsKt.rememberLauncher(contract, listener1, composer);
            composer.startReplaceGroup(1134391322);
            boolean onAlterEvent = composer.changed(source) | composer.changedInstance(launcher);
            Object data = composer.rememberedValue();
            if (onAlterEvent || data == EmptyComposerKey.empty) {
                // The disposable effect below is keyed on the state and the launcher, so it reruns
                // with a fresh lambda when either changes.
                data = new PermissionLambda(source, launcher, (byte) 17);
                composer.updateRememberedValue(data);
            }
            Function1 onDispose = (Function1) data;
            composer.endReplaceGroup();
            EffectsKt.DisposableEffect(source, launcher, onDispose, composer, 0);
            composer.endReplaceGroup();
            // Outside previews, the caller receives the remembered MutablePermissionState itself.
            previewLive = source;
        }
        composer.endReplaceGroup();
        composer.endReplaceGroup();

        return previewLive;
    }

}
