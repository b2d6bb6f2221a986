/*
 * Builds a My Number Card linking screen in Jetpack Compose by driving the composer directly.
 * MynaCardScreen resolves a MynaCardViewModel from the nearest ViewModelStoreOwner and reads its
 * state and validity flows. It starts one disposable and two launched effects, then emits a nested
 * tree of layout nodes: a header, a banner image and a rounded content sheet. What the sheet shows
 * depends on the current MyNumberBindingDetail: campaign title, validity period and description
 * appear only when present, the identity-verification block only while the card is not linked, and
 * the terms-consent row only for a campaign not yet entered. After the tree it adds an
 * ineligibility dialog and a notice through showNotice, both driven by MynaCardState flags. Every
 * callback created here is a MynaCardLambda told apart only by its trailing byte, so the order of
 * remember, changed and group calls must stay the same on every pass.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.text.font.FontWeight;
import androidx.lifecycle.LifecycleOwner;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.window.DialogProperties;
import androidx.compose.ui.window.SecureFlagPolicy;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.internal.Reflection;

import android.app.Activity;

import com.evdenia.app.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds only static members: the shared token field and the two composable functions, which take
 * the Composer and changed-flag ints as plain arguments.
 */
public abstract class MynaCardUi {
    public static final UiToken instance = new UiToken();

    /**
     * Shows a dialog with message while visible is true and emits an empty group otherwise.
     * changedFlags comes from the caller, and each parameter then adds its own 3-bit slot: 4 when
     * the composer reports a change and 2 when it does not. The slots sit at bits 1 to 3 for
     * visible, 4 to 6 for message and 7 to 9 for onDismiss, hence the values 4/2, 32/16 and
     * 256/128.
     */
    public static final void showNotice(int changedFlags, Composer composer, String message, Function0<Unit> onDismiss, boolean visible) {
        // getClass() on a null onDismiss throws NullPointerException, so a missing dismiss action
        // fails here before any group is opened.
        onDismiss.getClass();

        // Opens the restart group that endRestartGroup closes at the end. The composer matches
        // groups by this fixed integer key across passes, so it must not change between builds.
        composer.startRestartGroup(869100344);

        int dirty = changedFlags;
        // Each changed call reads and may update a slot in the composer. All three calls are made
        // on every pass in this fixed order; dropping or reordering one would shift the slots that
        // later calls compare against.
        dirty |= composer.changed(visible) ? 4 : 2;
        dirty |= composer.changed(message) ? 32 : 16;
        dirty |= composer.changedInstance(onDismiss) ? 256 : 128;

        // Mask 0x93 keeps bit 0 and the low "unchanged" bit of each slot. If nothing changed,
        // dirty is 2|16|128 = 0x92, the test is false and shouldExecute may skip the body. A new
        // message turns 16 into 32, making dirty 0xA2; 0xA2 & 0x93 = 0x82, which differs from
        // 0x92, so the body runs.
        if (composer.shouldExecute((dirty & 0x93) != 0x92, dirty & 1)) {

            // The two branches open replaceable groups with different keys. Toggling visible then
            // swaps one group for the other, instead of the empty branch reusing the slots that
            // held the dialog.
            if (visible) {
                composer.startReplaceableGroup(1305721806);

                // The dismiss-request callback (byte 3) has no keys. It is created only when the
                // slot is still empty, so every later pass reuses that first instance.
                Object remembered = composer.rememberedValue();
                if (remembered == EmptyComposerKey.EMPTY) {
                    MynaCardLambda dismissLambda = new MynaCardLambda(null, null, null, (byte) 3);
                    composer.updateRememberedValue(dismissLambda);
                    remembered = dismissLambda;
                }

                // The cached byte-3 lambda is handed to the dialog host as its dismiss request.
                // The caller's onDismiss travels only inside the content lambda (byte 0), together
                // with message. The DialogProperties flags are positional, so changing their order
                // changes which dialog behaviour each flag controls.
                DialogHost.show(
                        (Function0) remembered,
                        null,
                        new DialogProperties(true, false, SecureFlagPolicy.Inherit, true, true, null),
                        ComposableLambdas.remember(
                                1630968951,
                                new MynaCardLambda(message, onDismiss, null, (byte) 0),
                                composer
                        ),
                        composer,
                        3462,
                        2
                );
                // Closes the group opened for the visible branch. Each branch must close exactly
                // the group it opened, or the groups that follow are matched against the wrong
                // positions.
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(1309469706);
                composer.endReplaceGroup();
            }
        } else {
            // Nothing relevant changed and the composer allows skipping, so the group's previous
            // output is kept as it is.
            composer.skipToGroupEnd();
        }

        // A non-null scope gets a restart lambda (byte 1) capturing visible, message and
        // onDismiss. This lets the composer re-run just this function with those same values when
        // only this group needs recomposing.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(
                    (Function2) new MynaCardLambda(visible, message, onDismiss, (byte) 1));
        }
    }

    /**
     * Composes the whole screen. viewModel and state behave as defaulted parameters: on the path
     * that computes defaults they are replaced by the owner's view model and its current state.
     * Values passed in are kept only when the defaults section is skipped. cvsSerialNumber is the
     * only argument compared with its previous value, and it keys one of the launched effects.
     */
    public static final void MynaCardScreen(
            String cvsSerialNumber,
            MynaCardViewModel viewModel,
            MynaCardState state,
            Composer composer,
            final int changedFlags
    ) {
        // CENTER, DEFAULT_KEY and ZERO are read once here and reused by every row built below, and
        // by the action card's inner column.
        Alignment.Horizontal CENTER = DefaultValues2.centerHorizontally;
        Arrangement.Horizontal DEFAULT_KEY = DalnenorPaymentLauncher.rowArrangement;
        Alignment.Vertical ZERO = DefaultValues2.centerVertically;

        composer.startRestartGroup(-1150329401);

        int dirty = changedFlags;
        // Only cvsSerialNumber is checked with the composer: 4 in bits 1 to 3 when it changed, 2
        // when it did not.
        dirty |= composer.changed(cvsSerialNumber) ? 4 : 2;
        // 0x90 sets 16 and 128, the unchanged marks for the viewModel and state slots, without
        // asking the composer. Whether the body can be skipped therefore depends only on the
        // serial and bit 0. Example: an unchanged serial gives 2|0x90 = 0x92, and 0x92 & 0x93
        // equals 0x92, so the body may be skipped.
        dirty |= 0x90;

        // On the skip path the screen keeps its earlier output. The restart lambda is still
        // registered after the else block.
        if (!composer.shouldExecute((dirty & 0x93) != 0x92, dirty & 1)) {
            composer.skipToGroupEnd();
        } else {
            // startDefaults and endDefaults bracket the code that fills in viewModel and state,
            // marking it off from the body for the composer.
            composer.startDefaults();

            // Bit 0 of the caller's flags selects the path. If it is set and the composer is not
            // skipping, the defaults section is skipped and the passed viewModel and state are
            // used unchanged. Otherwise both are looked up again. Either way, ~0x3f0 then clears
            // bits 4 to 9, the slots of those two parameters.
            boolean usingDefaults = (changedFlags & 1) != 0;
            if (usingDefaults && !composer.getSkipping()) {
                composer.skipToGroupEnd();
                dirty &= ~0x3f0;
            } else {
                ViewModelStoreOwner owner = LocalViewModelOwner.current(composer);
                if (owner == null) {
                    // With no owner, an error is logged and the method returns at once, so no part
                    // of the screen is emitted on that pass.
                    Logger4.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                CreationExtras creationExtras = ViewModelExtensionsKt.creationExtras(owner);
                // The view model is resolved against the owner and its creation extras, with the
                // MynaCardViewModel Kotlin class as the lookup type.
                viewModel = (MynaCardViewModel)
                        ViewModelResolver.resolve(Reflection.getOrCreateKotlinClass(MynaCardViewModel.class), owner,
                                creationExtras, composer);

                // state becomes the current value of the view model's stateFlow for this pass. All
                // conditional parts below read this value, not the argument the caller passed.
                state = (MynaCardState) StateCollectors.collectAsState(viewModel.stateFlow, composer).getValue();
                dirty &= ~0x3f0;
            }

            composer.endDefaults();

            // activity is captured by the open-app, dialog-confirm and notice-dismiss callbacks,
            // and lifecycleOwner keys the disposable effect.
            Activity activity =
                    (Activity) composer.consume(ActivityLocal.LOCAL);
            LifecycleOwner lifecycleOwner =
                    (LifecycleOwner) composer.consume(LifecycleLocals.LOCAL_LIFECYCLE_OWNER);

            // validity comes from a second flow on the view model and is used only to build the
            // notice message near the end.
            ValidityPeriod validity =
                    (ValidityPeriod) StateCollectors.collectAsState(viewModel.flow, composer).getValue();

            // The effect callback (byte 4) captures lifecycleOwner and viewModel and is rebuilt
            // when either changes. Using | rather than || makes both changed calls run on every
            // pass, which keeps their slots aligned.
            boolean cachedKey = composer.changed(viewModel) | composer.changedInstance(lifecycleOwner);
            Object cachedKeyValue = composer.rememberedValue();

            if (cachedKey || cachedKeyValue == EmptyComposerKey.EMPTY) {
                cachedKeyValue = new MynaCardLambda(lifecycleOwner, viewModel, null, (byte) 4);
                composer.updateRememberedValue(cachedKeyValue);
            }
            Function1 disposableLambda = (Function1) cachedKeyValue;

            // The disposable effect is given lifecycleOwner as its key, together with the cached
            // byte-4 callback.
            ComposeUtilsKt.disposableEffect(lifecycleOwner, disposableLambda, composer);

            // Reuses the serial's slot in dirty instead of calling changed again. The test holds
            // only when bits 1 to 3 equal 4, the changed mark. Example: a new serial sets 4, so a
            // fresh byte-5 lambda capturing it replaces the cached one; an unchanged serial sets 2
            // and the old lambda is kept.
            boolean cachedKey3 = (dirty & 0xe) == 4;
            Object cachedKeyValue3 = composer.rememberedValue();
            if (cachedKey3 || cachedKeyValue3 == EmptyComposerKey.EMPTY) {
                cachedKeyValue3 = new MynaCardLambda(cvsSerialNumber, null, null, (byte) 5);
                composer.updateRememberedValue(cachedKeyValue3);
            }
            // The launched effect is keyed on cvsSerialNumber, so its key changes at the same
            // moment its lambda is rebuilt.
            ComposeUtilsKt.launchedEffect(composer, cvsSerialNumber, (Function2) cachedKeyValue3);

            // Unit.INSTANCE is a constant, so this effect's key is identical on every pass. Only
            // its callback (byte 6), which captures viewModel, is rebuilt, and only when viewModel
            // changes.
            Unit keyUnit = Unit.INSTANCE;
            boolean cachedKey4 = composer.changed(viewModel);
            Object cachedKeyValue4 = composer.rememberedValue();
            if (cachedKey4 || cachedKeyValue4 == EmptyComposerKey.EMPTY) {
                cachedKeyValue4 = new MynaCardLambda(viewModel, null, null, (byte) 6);
                composer.updateRememberedValue(cachedKeyValue4);
            }
            ComposeUtilsKt.launchedEffect(composer, keyUnit, (Function2) cachedKeyValue4);

            WindowEffects.apply(true, composer, 6);

            // detail can be null. Each read of it below is guarded and falls back to a null string
            // or to false.
            MyNumberBindingDetail detail = state.detail;
            boolean checked = state.checked;
            // linked is false whenever detail is null. Together with checked, it decides the agree
            // button's state further down.
            boolean linked = detail != null ? detail.getHasAuth() : false;

            // modifierContext is the empty base from which each modifier chain below starts, so no
            // chain inherits decorations from another.
            EmptyContext modifierContext = EmptyContext.INSTANCE;
            // Root column: full size, with a white background and a rectangle shape. It is the
            // outermost of the layout nodes opened here, and the endNode just before the dialogs
            // closes it.
            Modifier contentModifier =
                    Dispatch.decorate(MaterialThemeTokens.fillMaxSize(modifierContext, 1.0F));

            long bgColor = CoroutineLauncher.colorOf(0xFFFFFFFFL);
            Modifier backgroundModifier =
                    ModifierUtilsKt.background(contentModifier, bgColor, StringResources.rectangleShape);

            Arrangement.Vertical contentAlignment = DalnenorPaymentLauncher.columnArrangement;
            Alignment.Horizontal centerAlign = DefaultValues2.centerHorizontally;
            MeasurePolicy boxMeasurePolicy =
                    BoxKt2.columnMeasurePolicy(contentAlignment, centerAlign, composer, 0);
            // Each node needs three values: the composite key hash, the current composition locals
            // and a modifier materialized for this composer. They are computed before
            // startReusableNode and written into the node right after it.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier =
                    DalnenorPaymentLauncher.materialize(composer, backgroundModifier);

            Defaults2.defaults.getClass();
            // Each startReusableNode needs exactly one matching endNode. While inserting, a new
            // node is built from the layout-node factory; on later passes useNode moves onto the
            // existing node.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 factory = NodeFactories.layoutNode;
            if (inserting) composer.createNode(factory);
            else composer.useNode();
            // The root sets its measure policy, locals and key hash, then calls reuse, then sets
            // the modifier. Each nested node below sets the same three values but writes the key
            // hash through CameraTimestampFormatter.updateKeyHash, and sets its modifier last.
            NodeUpdater.set(composer, boxMeasurePolicy, AppContextUtils.setMeasurePolicy);
            NodeUpdater.set(composer, localMap, AppContextUtils.setResolvedLocals);
            NodeUpdater.set(composer, keyHash, AppContextUtils.setCompositeKeyHash);
            NodeUpdater.reuse(composer);

            NodeUpdater.set(composer, materializedModifier, AppContextUtils.setModifier);

            // Header bar
            Modifier topBarModifier =
                    MaterialThemeTokens.height(MaterialThemeTokens.fillMaxWidth(modifierContext, 1.0F), 44.0F);
            // The header is 44 high and full width. Its title reads "My Number Card linking".
            String title = "マイナンバーカード連携";
            ScaffoldUi.TopBarScaffold(topBarModifier, title, 0L, null, null, null, false, false, null, null, composer, 54, 1020);

            // Second node: a full-width node clipped to its bounds and measured with a top-center
            // box policy. It holds the banner image and the padded content column as its two
            // children.
            Modifier clipModifier =
                    ClipHelper.clipToBounds(MaterialThemeTokens.fillMaxWidth(modifierContext, 1.0F));
            Alignment topAlign = DefaultValues2.topCenter;
            MeasurePolicy topBoxMeasure =
                    BackgroundBox.boxPolicy(topAlign, false);
            int topKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap topLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier topMaterialized =
                    DalnenorPaymentLauncher.materialize(composer, clipModifier);
            composer.startReusableNode();
            if (composer.getInserting()) composer.createNode(factory);
            else composer.useNode();
            NodeUpdater.set(composer, topBoxMeasure, AppContextUtils.setMeasurePolicy);
            NodeUpdater.set(composer, topLocalMap, AppContextUtils.setResolvedLocals);
            CameraTimestampFormatter.updateKeyHash(topKeyHash, composer, AppContextUtils.setCompositeKeyHash, composer);

            NodeUpdater.set(composer, topMaterialized, AppContextUtils.setModifier);

            // Banner image behind the content sheet
            BoxScopeImpl modFactory = BoxScopeImpl.instance;
            // Banner: aligned top-center, at most 640 wide, filling the width up to that limit,
            // and 380 high. Its image URL comes from detail, so it is null when detail is null,
            // and the image is cropped to the area.
            Modifier heroModifier =
                    MaterialThemeTokens.height(MaterialThemeTokens.fillMaxWidth(
                                    MaterialThemeTokens.widthIn(
                                            modFactory.align(
                                                    modifierContext,
                                                    topAlign
                                            ),
                                            0.0F,
                                            640.0F,
                                            1
                                    )
                            , 1.0F),
                            380.0F
                    );
            String heroImageUrl = detail != null ? detail.getCampaignImageUrl() : null;
            ComposeStateFlowKt.asyncImage(
                    heroImageUrl,
                    null,
                    heroModifier,
                    ContentScaleHolder.CROP,
                    composer,
                    1572912,
                    1976
            );

            // Third node: a column filling the box, at most 640 wide, padded by the insets from
            // InsetsHelper. It shares the banner's width limit, so the sheet lines up under the
            // image.
            Modifier contentWrapper =
                    MaterialThemeTokens.fillMaxSize(
                            MaterialThemeTokens.widthIn(modifierContext, 0.0F, 640.0F, 1), 1.0F
                    );
            Modifier paddedContent =
                    InsetsHelper.padding(contentWrapper, InsetsHelper.insetsOf(composer));
            MeasurePolicy nestedBoxMeasure =
                    BoxKt2.columnMeasurePolicy(contentAlignment, centerAlign, composer, 0);
            int nestedKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap nestedLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier nestedMaterialized =
                    DalnenorPaymentLauncher.materialize(composer, paddedContent);
            composer.startReusableNode();
            if (composer.getInserting()) composer.createNode(factory);
            else composer.useNode();
            NodeUpdater.set(composer, nestedBoxMeasure, AppContextUtils.setMeasurePolicy);
            NodeUpdater.set(composer, nestedLocalMap, AppContextUtils.setResolvedLocals);
            CameraTimestampFormatter.updateKeyHash(nestedKeyHash, composer, AppContextUtils.setCompositeKeyHash, composer);
            NodeUpdater.set(composer, nestedMaterialized, AppContextUtils.setModifier);

            // The sheet starts 256 below the top of the padded column. Against the 380-high banner
            // it therefore covers the lower 124 (380 - 256), before any top inset is added. It is
            // clipped and white, with only the two top corners rounded at 24.
            Modifier lastPaddedContent =
                    ResultUtils.padding(MaterialThemeTokens.fillMaxWidth(modifierContext, 1.0F), 0.0F, 256.0F, 0.0F, 0.0F, 13);
            Modifier cornerClipped = ClipHelper.clipToBounds(lastPaddedContent);
            Shape topRounded = BorderStrokeFactory.roundedCorners(24.0F, 24.0F, 0.0F, 0.0F, 12);
            Modifier roundedContent =
                    ModifierUtilsKt.background(cornerClipped, CoroutineLauncher.colorOf(0xFFFFFFFFL), topRounded);
            MeasurePolicy roundedBoxMeasure =
                    BackgroundBox.boxPolicy(DefaultValues2.bottomCenter, false);
            int roundedKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap roundedLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier roundedMaterialized =
                    DalnenorPaymentLauncher.materialize(composer, roundedContent);
            composer.startReusableNode();
            if (composer.getInserting()) composer.createNode(factory);
            else composer.useNode();
            NodeUpdater.set(composer, roundedBoxMeasure, AppContextUtils.setMeasurePolicy);
            NodeUpdater.set(composer, roundedLocalMap, AppContextUtils.setResolvedLocals);
            CameraTimestampFormatter.updateKeyHash(roundedKeyHash, composer, AppContextUtils.setCompositeKeyHash, composer);

            NodeUpdater.set(composer, roundedMaterialized, AppContextUtils.setModifier);
            // Fifth node: the column that holds all sheet content. It is the first of the four
            // nodes closed together after the consent section.
            Modifier columnModifier =
                    MaterialThemeTokens.fillMaxSize(modifierContext, 1.0F);
            MeasurePolicy columnMeasure =
                    BoxKt2.columnMeasurePolicy(contentAlignment, centerAlign, composer, 0);
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized =
                    DalnenorPaymentLauncher.materialize(composer, columnModifier);
            composer.startReusableNode();
            if (composer.getInserting()) composer.createNode(factory);
            else composer.useNode();
            NodeUpdater.set(composer, columnMeasure, AppContextUtils.setMeasurePolicy);
            NodeUpdater.set(composer, columnLocalMap, AppContextUtils.setResolvedLocals);
            CameraTimestampFormatter.updateKeyHash(columnKeyHash, composer, AppContextUtils.setCompositeKeyHash, composer);
            NodeUpdater.set(composer, columnMaterialized, AppContextUtils.setModifier);

            // The campaign title appears, in 28 bold accent text, only when detail and its title
            // are both non-null. The null branch still opens and closes a group, under the
            // neighbouring key, so both outcomes take the same group position.
            String titleText = detail != null ? detail.getCampaignTitle() : null;
            if (titleText == null) {
                composer.startReplaceableGroup(843985353);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(843985354);
                Modifier titleModifier =
                        ResultUtils.padding(modifierContext, 16.0F, 32.0F, 16.0F, 0.0F, 8);
                ButtonText.text(
                        titleText,
                        titleModifier,
                        CoroutineLauncher.colorOf(0xFF32C5FFL),
                        FontSizes.sp(28),
                        FontWeight.Companion.getBold(),
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        1597824,
                        0,
                        262056
                );
                composer.endReplaceableGroup();
            }

            // Validity box, shown only for a non-null expiry date. It is a 32-high box with a
            // light tint, a 2-wide border and corners rounded at 8. Inside, a row holds the label
            // "Applicable period:" and the date. The two endNode calls at the end of this branch
            // close the row first, then the box.
            String subtitleText = detail != null ? detail.getExpiryDate() : null;
            if (subtitleText == null) {
                composer.startReplaceableGroup(844533340);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(844533341);

                Modifier subtitleOuter =
                        ResultUtils.padding(modifierContext, 16.0F, 16.0F, 16.0F, 0.0F, 8);
                Modifier subtitleInner =
                        MaterialThemeTokens.height(
                                MaterialThemeTokens.fillMaxWidth(subtitleOuter, 1.0F),
                                32.0F
                        );
                Modifier subtitleBg =
                        ModifierUtilsKt.background(subtitleInner, CoroutineLauncher.colorOf(0xFFE9FEF8L), BorderStrokeFactory.rounded(
                                8.0F));
                Modifier subtitleBordered =
                        ModifierUtilsKt.border(subtitleBg, 2.0F, CoroutineLauncher.colorOf(0xFF2FF0B6L), BorderStrokeFactory.rounded(
                                8.0F));
                MeasurePolicy subtitleBoxMeasure =
                        BackgroundBox.boxPolicy(DefaultValues2.bottomCenter, false);
                int subtitleKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap subtitleLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier subtitleMaterialized =
                        DalnenorPaymentLauncher.materialize(composer, subtitleBordered);
                composer.startReusableNode();
                if (composer.getInserting()) composer.createNode(factory);
                else composer.useNode();
                NodeUpdater.set(composer, subtitleBoxMeasure, AppContextUtils.setMeasurePolicy);
                NodeUpdater.set(composer, subtitleLocalMap, AppContextUtils.setResolvedLocals);
                CameraTimestampFormatter.updateKeyHash(subtitleKeyHash, composer, AppContextUtils.setCompositeKeyHash, composer);
                NodeUpdater.set(composer, subtitleMaterialized, AppContextUtils.setModifier);
                Modifier subtitleRowModifier =
                        modFactory.align(MaterialThemeTokens.fillMaxWidth(modifierContext, 1.0F), DefaultValues2.center);
                MeasurePolicy subtitleRowArrangement = RememberHelper.rememberKey(
                        DEFAULT_KEY, ZERO, composer, 48
                );
                int subtitleRowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap subtitleRowLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier subtitleRowMaterialized =
                        DalnenorPaymentLauncher.materialize(composer, subtitleRowModifier);
                composer.startReusableNode();
                if (composer.getInserting()) composer.createNode(factory);
                else composer.useNode();
                NodeUpdater.set(composer, subtitleRowArrangement, AppContextUtils.setMeasurePolicy);
                NodeUpdater.set(composer, subtitleRowLocalMap, AppContextUtils.setResolvedLocals);
                CameraTimestampFormatter.updateKeyHash(subtitleRowKeyHash, composer, AppContextUtils.setCompositeKeyHash, composer);
                NodeUpdater.set(composer, subtitleRowMaterialized, AppContextUtils.setModifier);

                Modifier validityLabelModifier =
                        ResultUtils.padding(modifierContext, 12.0F, 0.0F, 0.0F, 0.0F, 14);
                ButtonText.text(
                        "適用期間：",
                        validityLabelModifier,
                        CoroutineLauncher.colorOf(0xFF32C5FFL),
                        FontSizes.sp(13),
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        25014,
                        0,
                        262120
                );

                // The weight-1 spacer takes the row's leftover width, which places the label at
                // the start of the row and the date at its end.
                WeightModifier rowWeight = new WeightModifier(1.0F, true);
                ResultUtils.spacer(composer, rowWeight);

                Modifier validityValueModifier =
                        ResultUtils.padding(modifierContext, 0.0F, 0.0F, 12.0F, 0.0F, 11);
                ButtonText.text(
                        subtitleText,
                        validityValueModifier,
                        CoroutineLauncher.colorOf(0xFF32C5FFL),
                        FontSizes.sp(13),
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        25008,
                        0,
                        262120
                );

                composer.endNode();

                composer.endNode();
                composer.endReplaceableGroup();
            }

            // The campaign description appears as grey 14 text only when detail supplies one.
            String noteText = detail != null ? detail.getCampaignDescription() : null;
            if (noteText == null) {
                composer.startReplaceableGroup(846618214);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(846618215);
                Modifier noteModifier =
                        ResultUtils.padding(modifierContext, 16.0F, 24.0F, 16.0F, 0.0F, 8);
                ButtonText.text(
                        noteText,
                        noteModifier,
                        CoroutineLauncher.colorOf(0xFF666666L),
                        FontSizes.sp(14),
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        24960,
                        0,
                        262120
                );
                composer.endReplaceableGroup();
            }

            // Card section: a full-width column with a 2-wide accent border rounded at 12. It
            // holds a heading row, a status row, and then either the verification block or a
            // spacer. The endNode after those closes it.
            Modifier myNumberCardContent =
                    ResultUtils.padding(MaterialThemeTokens.fillMaxWidth(modifierContext, 1.0F), 16.0F, 24.0F, 16.0F, 0.0F, 8);
            Modifier cardBordered =
                    ModifierUtilsKt.border(myNumberCardContent, 2.0F, CoroutineLauncher.colorOf(0xFF32C5FFL), BorderStrokeFactory.rounded(
                            12.0F));
            MeasurePolicy cardBoxMeasure =
                    BoxKt2.columnMeasurePolicy(contentAlignment, centerAlign, composer, 0);
            int cardKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap cardLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier cardMaterialized =
                    DalnenorPaymentLauncher.materialize(composer, cardBordered);
            composer.startReusableNode();
            if (composer.getInserting()) composer.createNode(factory);
            else composer.useNode();
            NodeUpdater.set(composer, cardBoxMeasure, AppContextUtils.setMeasurePolicy);
            NodeUpdater.set(composer, cardLocalMap, AppContextUtils.setResolvedLocals);
            CameraTimestampFormatter.updateKeyHash(cardKeyHash, composer, AppContextUtils.setCompositeKeyHash, composer);
            NodeUpdater.set(composer, cardMaterialized, AppContextUtils.setModifier);

            Modifier columnContent =
                    ResultUtils.padding(modifierContext, 16.0F, 25.0F, 16.0F, 0.0F, 8);
            MeasurePolicy columnArrangement = RememberHelper.rememberKey(
                    DEFAULT_KEY, ZERO, composer, 48
            );
            int cardRowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap cardRowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier cardRowMaterialized =
                    DalnenorPaymentLauncher.materialize(composer, columnContent);
            composer.startReusableNode();
            if (composer.getInserting()) composer.createNode(factory);
            else composer.useNode();
            NodeUpdater.set(composer, columnArrangement, AppContextUtils.setMeasurePolicy);
            NodeUpdater.set(composer, cardRowLocalMap, AppContextUtils.setResolvedLocals);
            CameraTimestampFormatter.updateKeyHash(cardRowKeyHash, composer, AppContextUtils.setCompositeKeyHash, composer);
            NodeUpdater.set(composer, cardRowMaterialized, AppContextUtils.setModifier);

            // A 4 by 20 accent bar, drawn as an empty box with a background, marks the heading
            // before the "My Number Card" label.
            Modifier dividerHeaderModifier =
                    MaterialThemeTokens.size(modifierContext, 4.0F, 20.0F);
            Modifier dividerHeaderBg =
                    ModifierUtilsKt.background(dividerHeaderModifier, CoroutineLauncher.colorOf(0xFF32C5FFL), StringResources.rectangleShape);
            BoxKt2.box(dividerHeaderBg, composer, 6);
            Modifier myNumberCardLabelModifier =
                    ResultUtils.padding(modifierContext, 10.0F, 0.0F, 0.0F, 0.0F, 14);
            ButtonText.text(
                    "マイナンバーカード",
                    myNumberCardLabelModifier,
                    CoroutineLauncher.colorOf(0xFF333333L),
                    FontSizes.sp(16),
                    FontWeight.Companion.getBold(),
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    1597878,
                    0,
                    262056
            );
            // Closes the heading row. The card column stays open for the status row and the
            // verification block.
            composer.endNode();

            // Status row: a 40-size icon, the bold label "link status", a weight-1 spacer, and the
            // toggle at the row's end.
            Modifier statusRowModifier =
                    ResultUtils.padding(modifierContext, 16.0F, 20.0F, 16.0F, 0.0F, 8);
            MeasurePolicy statusRowArrangement = RememberHelper.rememberKey(
                    DEFAULT_KEY, ZERO, composer, 48
            );
            int statusRowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap statusRowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier statusRowMaterialized =
                    DalnenorPaymentLauncher.materialize(composer, statusRowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) composer.createNode(factory);
            else composer.useNode();
            NodeUpdater.set(composer, statusRowArrangement, AppContextUtils.setMeasurePolicy);
            NodeUpdater.set(composer, statusRowLocalMap, AppContextUtils.setResolvedLocals);
            CameraTimestampFormatter.updateKeyHash(statusRowKeyHash, composer, AppContextUtils.setCompositeKeyHash, composer);
            NodeUpdater.set(composer, statusRowMaterialized, AppContextUtils.setModifier);

            Modifier statusIconModifier =
                    MaterialThemeTokens.size(modifierContext, 40.0F);
            ComposeStateFlowKt.icon(
                    statusIconModifier,
                    null,
                    R.mipmap.icon_mymember_banner_bound,
                    null,
                    composer,
                    6,
                    10
            );

            Modifier statusLabelModifier =
                    ResultUtils.padding(modifierContext, 8.0F, 0.0F, 0.0F, 0.0F, 14);
            ButtonText.text(
                    "連携状態",
                    statusLabelModifier,
                    CoroutineLauncher.colorOf(0xFF333333L),
                    FontSizes.sp(16),
                    FontWeight.Companion.getBold(),
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    1597878,
                    0,
                    262056
            );
            WeightModifier statusWeight = new WeightModifier(1.0F, true);
            ResultUtils.spacer(composer, statusWeight);

            // The toggle is 88 by 30, with a two-colour gradient and a grey base colour. Its
            // content lambda (byte 13) receives state. Its click callback (byte 14) has no keys
            // and is created only once.
            Modifier bindToggleModifier =
                    MaterialThemeTokens.size(modifierContext, 88.0F, 30.0F);
            List bindColors = CollectionUtils.listOf(
                    new Color2[]{
                            new Color2(CoroutineLauncher.colorOf(0xFF62E8A7L)),
                            new Color2(CoroutineLauncher.colorOf(0xFF64F2D9L))
                    }
            );
            GradientBrush bindSwitchColors =
                    new GradientBrush(bindColors, 2139095040L, 9187343239835811840L);
            // Repeats the hasAuth check made for linked: the toggle shows true only for a loaded
            // detail with hasAuth set.
            boolean bindChecked = detail != null ? detail.getHasAuth() : false;
            ComposableLambda bindContent =
                    ComposableLambdas.remember(2005906849, new MynaCardLambda(state, null, null, (byte) 13), composer);
            long bindBaseColor = CoroutineLauncher.colorOf(0xFFEAEAEAL);
            Color2 bindColor = new Color2(bindBaseColor);
            Object bindCachedValue = composer.rememberedValue();
            if (bindCachedValue == EmptyComposerKey.EMPTY) {
                bindCachedValue = new MynaCardLambda(null, null, null, (byte) 14);
                composer.updateRememberedValue(bindCachedValue);
            }

            ToggleButtons.toggleButton(
                    bindToggleModifier,
                    bindContent,
                    bindSwitchColors,
                    null,
                    null,
                    bindColor,
                    bindChecked,
                    0L,
                    (Function0) bindCachedValue,
                    composer,
                    100860342,
                    152
            );

            // Closes the status row.
            composer.endNode();

            // Identity verification options, shown while the card is not linked yet
            boolean notLinked = detail != null && !detail.getHasAuth();
            if (notLinked) {
                composer.startReplaceableGroup(-1329980707);
                // A 1-wide grey divider, padded 16 at the sides and 19 above, separates the status
                // row from the verification block.
                Modifier divider2Modifier =
                        ResultUtils.padding(MaterialThemeTokens.fillMaxWidth(modifierContext, 1.0F), 16.0F, 19.0F, 16.0F, 0.0F, 8);
                long divider2Color = CoroutineLauncher.colorOf(0xFFEAEAEAL);
                UiHelpers.divider(divider2Modifier, 1.0F, divider2Color, composer, 432, 0);

                // A centered bold title, "choose the identity-verification method", is followed by
                // a 10-size body. The body says birth date, sex and address will be read from the
                // card and will not be shown to other customers.
                Modifier verifyTitleModifier =
                        ResultUtils.padding(modifierContext, 16.0F, 24.0F, 16.0F, 0.0F, 8).then(
                                new AlignmentElement(centerAlign)
                        );
                long verifyTitleSize = FontSizes.sp(14);
                ButtonText.text(
                        "本人確認の方法を選択",
                        verifyTitleModifier,
                        CoroutineLauncher.colorOf(0xFF333333L),
                        verifyTitleSize,
                        FontWeight.Companion.getBold(),
                        null,
                        0L,
                        null,
                        new TextAlignValue(3),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        1597830,
                        0,
                        261032
                );

                Modifier verifyBodyModifier =
                        ResultUtils.padding(modifierContext, 16.0F, 4.0F, 16.0F, 0.0F, 8).then(
                                new AlignmentElement(centerAlign)
                        );
                long verifyBodySize = FontSizes.sp(10);
                ButtonText.text(
                        "本人確認のため、マイナンバーカードから生年月日・性別・住所の情報を取得します。\nあなたの本人情報は、他のお客様に公開されることはありません。",
                        verifyBodyModifier,
                        CoroutineLauncher.colorOf(0xFF333333L),
                        verifyBodySize,
                        null,
                        null,
                        0L,
                        null,
                        new TextAlignValue(5),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        24966,
                        0,
                        261096
                );

                // Action card: a light-blue box with corners rounded at 8 and outer padding of 16,
                // 24, 16 and 32. Inside it, a centered column holds the explanation, the button
                // and its caption.
                Modifier actionCardPadded =
                        ResultUtils.paddingRaw(modifierContext, 16.0F, 24.0F, 16.0F, 32.0F);
                Modifier actionCardModifier =
                        MaterialThemeTokens.fillMaxWidth(actionCardPadded, 1.0F);
                Modifier actionCardBg =
                        ModifierUtilsKt.background(actionCardModifier, CoroutineLauncher.colorOf(0xFFEAF8FFL), BorderStrokeFactory.rounded(
                                8.0F));
                MeasurePolicy actionCardBoxMeasure =
                        BackgroundBox.boxPolicy(DefaultValues2.bottomCenter, false);
                int actionCardKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap actionCardLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier actionCardMaterialized =
                        DalnenorPaymentLauncher.materialize(composer, actionCardBg);
                composer.startReusableNode();
                if (composer.getInserting()) composer.createNode(factory);
                else composer.useNode();
                NodeUpdater.set(composer, actionCardBoxMeasure, AppContextUtils.setMeasurePolicy);
                NodeUpdater.set(composer, actionCardLocalMap, AppContextUtils.setResolvedLocals);
                CameraTimestampFormatter.updateKeyHash(actionCardKeyHash, composer, AppContextUtils.setCompositeKeyHash, composer);
                NodeUpdater.set(composer, actionCardMaterialized, AppContextUtils.setModifier);

                Modifier actionCardInner =
                        ResultUtils.paddingSymmetric(modifierContext, 12.0F, 16.0F);
                MeasurePolicy actionCardInnerMeasure =
                        BoxKt2.columnMeasurePolicy(contentAlignment, CENTER, composer, 48);
                int actionCardInnerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap actionCardInnerLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier actionCardInnerMaterialized =
                        DalnenorPaymentLauncher.materialize(composer, actionCardInner);
                composer.startReusableNode();

                if (composer.getInserting()) composer.createNode(factory);
                else composer.useNode();
                NodeUpdater.set(composer, actionCardInnerMeasure, AppContextUtils.setMeasurePolicy);
                NodeUpdater.set(composer, actionCardInnerLocalMap, AppContextUtils.setResolvedLocals);
                CameraTimestampFormatter.updateKeyHash(actionCardInnerKeyHash, composer, AppContextUtils.setCompositeKeyHash, composer);

                NodeUpdater.set(composer, actionCardInnerMaterialized, AppContextUtils.setModifier);

                long actionNoteSize = FontSizes.sp(12);
                ButtonText.text(
                        "マイナアプリ（旧マイナポータルアプリ）を使って、マイナンバーカードでの本人確認を行います。",
                        null,
                        CoroutineLauncher.colorOf(0xFF666666L),
                        actionNoteSize,
                        null,
                        null,
                        0L,
                        null,
                        new TextAlignValue(3),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        24966,
                        0,
                        261098
                );

                Modifier openButtonModifier =
                        ResultUtils.paddingRaw(MaterialThemeTokens.fillMaxWidth(modifierContext, 1.0F), 10.0F, 32.0F, 10.0F, 24.0F);
                Shape openButtonShape =
                        BorderStrokeFactory.rounded(8.0F);
                Modifier openButtonBg =
                        ModifierUtilsKt.background(openButtonModifier, CoroutineLauncher.colorOf(0xFF0017C1L), openButtonShape);
                // The open-app callback (byte 7) captures state, viewModel and activity and is
                // rebuilt when any of the three changes. All three changed calls run because | is
                // used.
                boolean openButtonCachedKey = composer.changed(state)
                        | composer.changed(viewModel)
                        | composer.changedInstance(activity);
                Object openButtonCachedValue = composer.rememberedValue();
                if (openButtonCachedKey || openButtonCachedValue == EmptyComposerKey.EMPTY) {
                    openButtonCachedValue = new MynaCardLambda(state, viewModel, activity, (byte) 7);
                    composer.updateRememberedValue(openButtonCachedValue);
                }
                Function0 openButtonOnClick = (Function0) openButtonCachedValue;
                // The dark-blue rounded box is the clickable element, with
                // ProcessCancelUtil.primaryLambda as its content. The caption text after it,
                // saying the app will open, is a separate child of the inner column.
                ToggleButtons.clickableBox(openButtonBg, ProcessCancelUtil.primaryLambda, false, 0L, openButtonOnClick, composer, 48, 28);

                long openButtonTextSize = FontSizes.sp(12);
                ButtonText.text(
                        "マイナアプリがひらきます",
                        null,
                        CoroutineLauncher.colorOf(0xFF666666L),
                        openButtonTextSize,
                        null,
                        null,
                        0L,
                        null,
                        new TextAlignValue(3),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        24966,
                        0,
                        261098
                );

                // Closes the inner column; the next call closes the light-blue card box.
                composer.endNode();

                composer.endNode();
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(-1323574154);
                // When the block is hidden, a 24-high spacer keeps a gap under the status row.
                ResultUtils.spacer(composer, MaterialThemeTokens.height(modifierContext, 24.0F));
                composer.endReplaceableGroup();
            }

            // Closes the bordered card section opened before the heading row.
            composer.endNode();

            // Campaign terms consent checkbox and agree button
            boolean showConsent = detail != null && detail.getHasCampaign() && !detail.getHasCampaignEntry();
            if (showConsent) {
                composer.startReplaceableGroup(857926302);
                // A row with centered arrangement and 32 top padding holds the checkbox image, an
                // 8-wide gap and the link text.
                Modifier consentButtonsModifier =
                        ResultUtils.padding(modifierContext, 0.0F, 32.0F, 0.0F, 0.0F, 13).then(
                                new AlignmentElement(CENTER)
                        );
                MeasurePolicy consentButtonsArrangement = RememberHelper.rememberKey(
                        DalnenorPaymentLauncher.centerArrangement, ZERO, composer, 54
                );
                int consentButtonsKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap consentButtonsLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier consentButtonsMaterialized =
                        DalnenorPaymentLauncher.materialize(composer, consentButtonsModifier);
                composer.startReusableNode();
                if (composer.getInserting()) composer.createNode(factory);
                else composer.useNode();
                NodeUpdater.set(composer, consentButtonsArrangement, AppContextUtils.setMeasurePolicy);
                NodeUpdater.set(composer, consentButtonsLocalMap, AppContextUtils.setResolvedLocals);
                CameraTimestampFormatter.updateKeyHash(consentButtonsKeyHash, composer, AppContextUtils.setCompositeKeyHash, composer);
                NodeUpdater.set(composer, consentButtonsMaterialized, AppContextUtils.setModifier);

                Modifier checkboxModifier =
                        MaterialThemeTokens.size(modifierContext, 20.0F, 20.0F);
                // The checkbox callback (byte 8) captures viewModel and state and is rebuilt when
                // either changes. The icon is chosen from state.checked as read on this pass.
                boolean checkboxCachedKey = composer.changed(viewModel) | composer.changed(state);
                Object checkboxCachedValue = composer.rememberedValue();
                if (checkboxCachedKey || checkboxCachedValue == EmptyComposerKey.EMPTY) {
                    checkboxCachedValue = new MynaCardLambda(viewModel, state, null, (byte) 8);
                    composer.updateRememberedValue(checkboxCachedValue);
                }
                Modifier checkboxClickable =
                        Config2.clickable(checkboxModifier, false, null, (Function0) checkboxCachedValue, 15);
                CoroutineLauncher.image(
                        PainterResources.painter(
                                checked ? R.mipmap.icon_checkbox_checked : R.mipmap.icon_checkbox_unchecked,
                                composer
                        ),
                        null,
                        checkboxClickable,
                        null,
                        null,
                        0.0F,
                        null,
                        composer,
                        56,
                        120
                );

                Modifier checkboxSpacer = MaterialThemeTokens.width(modifierContext, 8.0F);
                ResultUtils.spacer(composer, checkboxSpacer);

                long consentTextColor = CoroutineLauncher.colorOf(0xFF32C5FFL);
                long consentTextSize = FontSizes.sp(14);
                // The span list has no keys and is built only once. Its single span holds the
                // campaign-terms title in bold with a callback (byte 15). That title is also the
                // start of the full sentence passed to LinkText, which adds "agree to".
                Object linkCachedValue = composer.rememberedValue();
                if (linkCachedValue == EmptyComposerKey.EMPTY) {
                    LinkSpan[] linkSpans = new LinkSpan[]{
                            new LinkSpan(
                                    "《U22割キャンペーン利用規約》",
                                    CoroutineLauncher.colorOf(0xFF32C5FFL),
                                    FontWeight.Companion.getBold(),
                                    new MynaCardLambda(null, null, null, (byte) 15)
                            )
                    };
                    linkCachedValue = CollectionUtils.listOf(linkSpans);
                    composer.updateRememberedValue(linkCachedValue);
                }
                List linkSpanList = (List) linkCachedValue;

                LinkText.show(
                        null,
                        "《U22割キャンペーン利用規約》に同意する",
                        consentTextColor,
                        consentTextSize,
                        3,
                        linkSpanList,
                        composer,
                        1576368,
                        17
                );
                // Closes the consent row. The agree button that follows is a direct child of the
                // content column.
                composer.endNode();

                Modifier agreeButtonModifier =
                        MaterialThemeTokens.height(
                                ResultUtils.paddingRaw(MaterialThemeTokens.fillMaxWidth(modifierContext, 1.0F), 16.0F, 16.0F, 16.0F, 43.0F),
                                50.0F
                        );

                // agreed goes in the same argument position as bindChecked did for the status
                // toggle. It is true only when the box is ticked and the card is linked. Example:
                // checked true with hasAuth false gives false, so ticking alone does not change
                // it.
                boolean agreed = checked && linked;
                Color2 agreeEnabledColor = new Color2(CoroutineLauncher.colorOf(0xFFD4D4D4L));
                // The agree callback (byte 9) captures only viewModel and is rebuilt only when
                // viewModel changes.
                boolean agreeCachedKey = composer.changed(viewModel);
                Object agreeCachedValue = composer.rememberedValue();
                if (agreeCachedKey || agreeCachedValue == EmptyComposerKey.EMPTY) {
                    agreeCachedValue = new MynaCardLambda(viewModel, null, null, (byte) 9);
                    composer.updateRememberedValue(agreeCachedValue);
                }
                Function0 agreeOnToggle = (Function0) agreeCachedValue;

                ToggleButtons.toggleButton(
                        agreeButtonModifier,
                        ProcessCancelUtil.secondaryLambda,
                        null,
                        null,
                        null,
                        agreeEnabledColor,
                        agreed,
                        0L,
                        agreeOnToggle,
                        composer,
                        196656,
                        156
                );
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(861442601);
                composer.endReplaceableGroup();
            }

            // These four calls close, innermost first, the content column, the rounded sheet, the
            // padded column and the clipped top box. The following call closes the root column.
            composer.endNode();
            composer.endNode();
            composer.endNode();
            composer.endNode();

            composer.endNode();

            // The dialog and the notice are emitted after the root node is closed, so neither is a
            // child of the laid-out column. The visibility flag passed to ContentSection is
            // state.cancelable alone.
            boolean showCancelDialog = state.cancelable;

            // The title says the current campaign is not available. The body says the account is
            // outside the campaign and card verification can still be used.
            String cancelMessage = "現在のキャンペーンは対象外です";
            String cancelSubMessage = "ご利用のアカウントはキャンペーンの対象外です。\nマイナンバーカード認証は引き続きご利用いただけますが、本キャンペーンは適用されませんのでご了承ください。";
            // The two buttons, a grey cancel and a bold blue "continue verification", are built
            // once with no keys and reused on every pass.
            Object dialogButtonsValue = composer.rememberedValue();
            if (dialogButtonsValue == EmptyComposerKey.EMPTY) {
                DialogButton[] dialogButtons = new DialogButton[]{
                        new DialogButton("キャンセル", CoroutineLauncher.colorOf(0xFF666666L)),
                        new DialogButton("続けて認証する", CoroutineLauncher.colorOf(0xFF53BFFFL), FontWeight.Companion.getBold(), ButtonStyle.Default)
                };
                dialogButtonsValue = CollectionUtils.listOf(dialogButtons);
                composer.updateRememberedValue(dialogButtonsValue);
            }
            List dialogButtonList = (List) dialogButtonsValue;

            // Confirm is a one-argument callback (Function1, byte 10) capturing viewModel, state
            // and activity, and is rebuilt when any of them changes.
            boolean dialogCachedKey = composer.changed(viewModel)
                    | composer.changed(state)
                    | composer.changedInstance(activity);
            Object dialogCachedValue = composer.rememberedValue();
            if (dialogCachedKey || dialogCachedValue == EmptyComposerKey.EMPTY) {
                dialogCachedValue = new MynaCardLambda(viewModel, state, activity, (byte) 10);
                composer.updateRememberedValue(dialogCachedValue);
            }
            Function1 dialogOnConfirm = (Function1) dialogCachedValue;

            // Dismiss (byte 11) captures only viewModel, so it is rebuilt only when viewModel
            // changes.
            boolean dismissCachedKey = composer.changed(viewModel);
            Object dismissCachedValue = composer.rememberedValue();
            if (dismissCachedKey || dismissCachedValue == EmptyComposerKey.EMPTY) {
                dismissCachedValue = new MynaCardLambda(viewModel, null, null, (byte) 11);
                composer.updateRememberedValue(dismissCachedValue);
            }
            Function0 dismissOnDismiss = (Function0) dismissCachedValue;

            MiscUtils.ContentSection(
                    null,
                    cancelMessage,
                    cancelSubMessage,
                    null,
                    null,
                    null,
                    showCancelDialog,
                    dialogButtonList,
                    null,
                    null,
                    null,
                    null,
                    dialogOnConfirm,
                    dismissOnDismiss,
                    composer,
                    432,
                    0,
                    20281
            );

            // The notice's visibility comes from state.noticeVisible. Its message is the validity
            // label followed by the text from the validity flow.
            boolean showNotice = state.noticeVisible;
            String noticeMessage =
                    String.join("",
                            "適用期間：",
                            validity != null ? validity.text : null
                    );
            // The notice-dismiss callback (byte 12) captures viewModel and activity and is rebuilt
            // when either changes.
            boolean noticeCachedKey = composer.changed(viewModel) | composer.changedInstance(activity);
            Object noticeCachedValue = composer.rememberedValue();
            if (noticeCachedKey || noticeCachedValue == EmptyComposerKey.EMPTY) {
                noticeCachedValue = new MynaCardLambda(viewModel, activity, null, (byte) 12);
                composer.updateRememberedValue(noticeCachedValue);
            }
            Function0 noticeOnDismiss = (Function0) noticeCachedValue;
            // Flags 0 tell showNotice nothing about its arguments, so it asks the composer about
            // each argument itself.
            showNotice(0, composer, noticeMessage, noticeOnDismiss, showNotice);
        }

        // Reached after both the skip path and the execute path. The restart lambda (byte 2)
        // captures cvsSerialNumber plus the viewModel and state in effect, so a scoped
        // recomposition re-enters with those values.
        ScopeUpdateScope endScope = composer.endRestartGroup();
        if (endScope != null) {
            endScope.updateScope(
                    (Function2) new MynaCardLambda(cvsSerialNumber, viewModel, state, (byte) 2)
            );
        }
    }
}
