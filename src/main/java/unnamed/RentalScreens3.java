/*
 * Renders two Jetpack Compose screens written as direct Composer calls: a wallet screen that
 * places its content inside a loading overlay, and a payment-method screen with a gradient header,
 * a scrollable column of optional payment sections, a balance banner and two dialogs. Both screens
 * follow the same sequence. When the caller supplies no defaults, they resolve a view model from
 * the composition's ViewModelStoreOwner and read its flow as state. They then remember callbacks
 * and effects keyed on what those capture, emit the UI, and register a restart lambda that calls
 * the screen again with the same arguments. Remembered slots are read by position, so every
 * rememberedValue, changed and group call must run in the same order on each composition for a
 * given branch. On the payment screen, click handlers reach the view model either directly or
 * through activity-result launchers whose result handlers forward to it.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import android.app.Activity;
import android.content.Context;

import com.evdenia.app.R;

import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

import androidx.compose.ui.draw.ClipKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds only static composable functions, and nothing here creates an instance. Each function
 * takes its Composer and a change bitmask as trailing arguments.
 */
public abstract class RentalScreens3 {

    /**
     * Shows the wallet. A loading flag, initially false, drives the overlay and is also captured
     * by the card content lambda, and a refresh effect bound to the view model is launched. The
     * passed viewModel and listState are kept only when bit 0 of changed is set and the composer's
     * defaults are still valid. Otherwise the view model is resolved from the ViewModelStoreOwner
     * and the list is taken from its flow.
     */
    public static final void WalletScreen(
        Modifier modifier,
        LazyStateViewModel viewModel, // ビューモデル未指定時は LocalViewModelOwner 経由で解決
        ListRef listState,
        Composer composer,
        int changed
    ) {
        // Opens the restart group that endRestartGroup closes at the end of the method; the
        // integer is this group's source key.
        composer.startRestartGroup(1078190940);
        // OR-ing 0x96 forces bits 0x80, 0x10, 0x04 and 0x02 on. Masking with 0x93 then always
        // keeps 0x80 | 0x10 | 0x02 = 0x92 (146), plus bit 0 from changed. So the comparison below
        // is true exactly when bit 0 of changed is set: changed = 1 gives 147, changed = 0 gives
        // 146.
        int dirty = changed | 0x96;
        Modifier modifier2;
        ListRef listState2;
        LazyStateViewModel viewModel2;

        // The second argument, dirty & 1, is that same bit 0 of changed. When the composer decides
        // to skip, the else branch keeps the incoming arguments unchanged.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // startDefaults and the matching endDefaults bracket the default-argument computation,
            // so the composer treats it as one unit it can replay or skip.
            composer.startDefaults();
            // Bit 0 of changed marks the defaults as already supplied. When it is set and the
            // composer does not report the defaults invalid, the defaults group is skipped and the
            // caller's three values stand; every other case recomputes all three.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                modifier2 = modifier;
                viewModel2 = viewModel;
                listState2 = listState;
            } else {
                // The owner comes from a composition local. With no owner the view model cannot be
                // created, so the screen reports an illegal state with the standard message
                // instead of going on with nulls.
                ViewModelStoreOwner owner = LocalViewModelOwner.current(composer);
                if (owner == null) {
                    Failures.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                CreationExtras extras = ViewModelExtensionsKt.getExtras(owner);
                // The view model is looked up by its Kotlin class in the owner's store, using the
                // owner's creation extras.
                viewModel2 = (LazyStateViewModel) ViewModelResolver.resolveViewModel(Reflection.factory.getOrCreateKotlinClass(LazyStateViewModel.class), owner, extras, composer);
                // The list is the current value of the view model's flow, collected as Compose
                // state. Reading getValue during composition makes a new emission recompose this
                // screen, which then picks up the fresh list here.
                listState2 = (ListRef) AnalyticsHolder.collectAsState(viewModel2.flow, composer).getValue();
                // In the defaults branch the passed modifier is discarded and the empty modifier
                // is used.
                modifier2 = EmptyModifier.INSTANCE;
            }

            composer.endDefaults();

            // The activity comes from a composition local and is only captured by the card content
            // lambda.
            Activity activity = (Activity) composer.consume(ActivityLocal.LOCAL);

            WeakHashMap cache = CacheHolder.cache;
            // f is the scale FontScaleHelper derives from the current theme's typography. It is
            // not applied here; it is captured by the card content lambda.
            float f = FontScaleHelper.scaleFor(ThemeHolder.currentTheme(composer).typography, composer).scale();

            // On first composition the slot holds the EMPTY marker, so a false MutableState is
            // created and stored. Later compositions read the same slot and get the same state
            // object, which keeps the loading flag across recompositions.
            Object remembered = composer.rememberedValue();
            Object empty = EmptyComposerKey.EMPTY;

            if (remembered == empty) {
                remembered = ComposeUtilsKt.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }

            // The one state object is read for the overlay and also captured by the card lambda,
            // so both see a single value.
            ValueHolder loading = (MutableState) remembered;
            Unit unit = Unit.INSTANCE;
            // changed is evaluated before the || so it runs on every composition. It records
            // viewModel2 in its own slot, and skipping it on some passes would shift every slot
            // that follows.
            boolean viewModelChanged = composer.changed(viewModel2);
            Object refresh = composer.rememberedValue();

            if (viewModelChanged || refresh == empty) {
                // A refresh effect bound to the current view model replaces the remembered one
                // whenever the view model instance changes.
                refresh = new RefreshEffect(viewModel2, null, (byte) 17);
                composer.updateRememberedValue(refresh);
            }

            // The effect runs under the constant Unit key. A view model change replaces the
            // remembered lambda, but the key itself never takes a new value.
            MutableStateFlow2.launchedEffect(composer, unit, (Function2) refresh);
            WindowEffects.apply(true, composer, 6);

            // The overlay gets the loading value and the card content. The content lambda is
            // wrapped by composableLambda under a fixed key, so the same lambda slot is reused
            // across recompositions while its captured values are updated.
            LoadingOverlay.show(null, false, (Boolean) loading.getValue(),
                ComposableLambdaKt.composableLambda(-1785360832, new WalletCardLambda(modifier2, f, activity, loading, listState2, (byte) 1), composer),
                composer, 3072, 3);
        } else {
            // Skipped composition: the composer jumps past the group, and the incoming arguments
            // are kept so the restart lambda below still has them.
            composer.skipToGroupEnd();
            modifier2 = modifier;
            viewModel2 = viewModel;
            listState2 = listState;
        }

        // endRestartGroup returns null when nothing in this group can trigger a recomposition.
        // Otherwise the scope gets a lambda carrying the original changed value and the arguments
        // as they stand after this pass.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CaptureFunction((byte) 9, changed, modifier2, viewModel2, listState2));
        }
    }

    // レンタル決済画面のメインコンポーザブル。
    public static final void PaymentMethodScreen(
        Modifier modifier,
        RentalDetailViewModel viewModel, // ビューモデル未指定時は LocalViewModelOwner 経由で解決
        RentalUiState uiState,
        Composer composer,
        int changed
    ) {
        // Builds the payment-method screen. After resolving defaults it keeps two saveable dialog
        // flags, creates seven activity-result launchers whose handlers forward results to the
        // view model, and launches a load effect and a state effect keyed on the content id. It
        // then emits a root box holding the header and a content column with top bar, title and a
        // scrollable list in which each section appears only when its field is non-null. The
        // rental dialog, an optional balance banner and the unbind dialog follow.
        composer.startRestartGroup(1576770769);
        // Same mask as the wallet screen: the comparison with 146 is true exactly when bit 0 of
        // changed is set.
        int dirty = changed | 0x96;
        Modifier modifier2;
        RentalDetailViewModel viewModel2;
        RentalUiState uiState2;

        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            composer.startDefaults();
            // base is the empty modifier every child chain starts from. The caller's modifier,
            // modifier2, is applied only to the root box.
            Modifier base = EmptyModifier.INSTANCE;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                modifier2 = modifier;
                viewModel2 = viewModel;
                uiState2 = uiState;
            } else {
                ViewModelStoreOwner owner = LocalViewModelOwner.current(composer);
                if (owner == null) {
                    // Without a ViewModelStoreOwner no view model can be resolved, so this reports
                    // an illegal state rather than continuing.
                    Failures.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                CreationExtras extras = ViewModelExtensionsKt.getExtras(owner);
                viewModel2 = (RentalDetailViewModel) ViewModelResolver.resolveViewModel(Reflection.factory.getOrCreateKotlinClass(RentalDetailViewModel.class), owner, extras, composer);
                // Unlike the wallet screen, this state is collected from the view model's scope
                // field. A null content in it hides every optional section below, while the
                // balance is read from the state itself.
                uiState2 = (RentalUiState) AnalyticsHolder.collectAsState(viewModel2.scope, composer).getValue();
                modifier2 = base;
            }
            composer.endDefaults();
            // context supplies the unbind dialog's button labels, activity is captured by every
            // launch action, and lifecycle is passed only to the load effect.
            Context context = (Context) composer.consume(ContextLocal.LOCAL);
            Activity activity = (Activity) composer.consume(ActivityLocal.LOCAL);
            Lifecycle lifecycle = ((LifecycleOwner) composer.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner())).getLifecycle();

            // Both dialog flags use rememberSaveable with an empty input array, so no input change
            // resets them. The initializer is itself remembered, so the same ComposeSupplier
            // instance is passed on each composition.
            Object[] unbindInputs = new Object[0];
            Object unbindRemembered = composer.rememberedValue();
            Object empty = EmptyComposerKey.EMPTY;
            if (unbindRemembered == empty) {
                unbindRemembered = new ComposeSupplier((byte) 22);
                composer.updateRememberedValue(unbindRemembered);
            }

            // showUnbindDialog is shared by the bound-method action, the unbind confirm action and
            // the dismiss action, and its value drives the unbind dialog's visibility.
            MutableState showUnbindDialog = (MutableState) DelayUtils.rememberSaveable(unbindInputs, (Function0) unbindRemembered, composer, 48);
            Object[] rentalInputs = new Object[0];
            Object rentalRemembered = composer.rememberedValue();
            if (rentalRemembered == empty) {
                rentalRemembered = new ComposeSupplier((byte) 23);
                composer.updateRememberedValue(rentalRemembered);
            }

            // showRentalDialog is handed to the load effect and to the rental dialog's button
            // action, and its value drives that dialog's visibility.
            MutableState showRentalDialog = (MutableState) DelayUtils.rememberSaveable(rentalInputs, (Function0) rentalRemembered, composer, 48);

            // 各支払い手段の画面遷移用ランチャー
            ResultContract optionContract = new ResultContract((byte) 2);
            // All seven launchers follow the same steps: a result contract, then a handler bound
            // to the view model and remembered until the view model instance changes, then
            // registration. The only difference between handlers is the ActionHandler byte tag, 0
            // through 6. This first launcher serves every payment option row and every group
            // section.
            boolean optionChanged = composer.changed(viewModel2);
            Object optionHandler = composer.rememberedValue();
            if (optionChanged || optionHandler == empty) {
                optionHandler = new ActionHandler(viewModel2, (byte) 0);
                composer.updateRememberedValue(optionHandler);
            }

            ActivityResultLauncher optionLauncher = boc.U(optionContract, (Function1) optionHandler, composer);
            ResultContract bindContract = new ResultContract((byte) 2);
            boolean bindChanged = composer.changed(viewModel2);
            Object bindHandler = composer.rememberedValue();
            if (bindChanged || bindHandler == empty) {
                bindHandler = new ActionHandler(viewModel2, (byte) 1);
                composer.updateRememberedValue(bindHandler);
            }

            // The bind launcher is captured by the load effect and by the bound-method action.
            // Both list it among their changedInstance keys, so a new launcher instance re-creates
            // them.
            ActivityResultLauncher bindLauncher = boc.U(bindContract, (Function1) bindHandler, composer);
            ResultContract changeContract = new ResultContract((byte) 2);
            boolean changeChanged = composer.changed(viewModel2);
            Object changeHandler = composer.rememberedValue();
            if (changeChanged || changeHandler == empty) {
                changeHandler = new ActionHandler(viewModel2, (byte) 2);
                composer.updateRememberedValue(changeHandler);
            }

            // The change launcher is used only by the bound-method action, next to the bind
            // launcher.
            ActivityResultLauncher changeLauncher = boc.U(changeContract, (Function1) changeHandler, composer);
            ResultContract externalContract = new ResultContract((byte) 2);
            boolean externalChanged = composer.changed(viewModel2);
            Object externalHandler = composer.rememberedValue();
            if (externalChanged || externalHandler == empty) {
                externalHandler = new ActionHandler(viewModel2, (byte) 3);
                composer.updateRememberedValue(externalHandler);
            }

            // The external launcher is used only by the external section's action.
            ActivityResultLauncher externalLauncher = boc.U(externalContract, (Function1) externalHandler, composer);
            ResultContract serviceContract = new ResultContract((byte) 2);
            boolean serviceChanged = composer.changed(viewModel2);
            Object serviceHandler = composer.rememberedValue();
            if (serviceChanged || serviceHandler == empty) {
                serviceHandler = new ActionHandler(viewModel2, (byte) 4);
                composer.updateRememberedValue(serviceHandler);
            }

            // The service launcher is used only by the service section's action.
            ActivityResultLauncher serviceLauncher = boc.U(serviceContract, (Function1) serviceHandler, composer);
            ResultContract topUpContract = new ResultContract((byte) 2);
            boolean topUpChanged = composer.changed(viewModel2);
            Object topUpHandler = composer.rememberedValue();
            if (topUpChanged || topUpHandler == empty) {
                topUpHandler = new ActionHandler(viewModel2, (byte) 5);
                composer.updateRememberedValue(topUpHandler);
            }

            // The top-up launcher is shared by the top-up section and the balance banner's primary
            // action.
            ActivityResultLauncher topUpLauncher = boc.U(topUpContract, (Function1) topUpHandler, composer);
            ResultContract linkContract = new ResultContract((byte) 2);
            boolean linkChanged = composer.changed(viewModel2);
            Object linkHandler = composer.rememberedValue();
            if (linkChanged || linkHandler == empty) {
                linkHandler = new ActionHandler(viewModel2, (byte) 6);
                composer.updateRememberedValue(linkHandler);
            }

            // The link launcher is used only by the link section's action.
            ActivityResultLauncher linkLauncher = boc.U(linkContract, (Function1) linkHandler, composer);

            // 画面表示時の読み込み処理
            Unit unit = Unit.INSTANCE;
            // The load effect lambda is rebuilt when any captured value changes. The
            // non-short-circuit | makes every changed and changedInstance call run on each pass;
            // with || an early true would skip the later calls and misalign the slots after them.
            // changed compares by equality, changedInstance by identity.
            boolean effectChanged = composer.changed(viewModel2) | composer.changedInstance(lifecycle) | composer.changed(showRentalDialog) | composer.changedInstance(bindLauncher) | composer.changedInstance(activity);
            Object loadEffect = composer.rememberedValue();
            if (effectChanged || loadEffect == empty) {
                loadEffect = new LoadEffect(viewModel2, lifecycle, bindLauncher, activity, showRentalDialog, null);
                composer.updateRememberedValue(loadEffect);
            }

            // Launched under the constant Unit key, so replacing the remembered lambda does not
            // alter the key.
            MutableStateFlow2.launchedEffect(composer, unit, (Function2) loadEffect);

            // content may be null. Then id is null too, and every section that reads from content
            // takes its empty branch.
            ChannelResponse content = uiState2.content;
            String id = content != null ? content.id : null;
            boolean stateChanged = composer.changed(uiState2);
            Object stateEffect = composer.rememberedValue();
            if (stateChanged || stateEffect == empty) {
                // The state effect is rebuilt whenever the ui state changes, but it is launched
                // keyed on the content id. That key changes only when the id does, including a
                // change between null and a real id.
                stateEffect = new StateChangeEffect(uiState2, null, (byte) 3);
                composer.updateRememberedValue(stateEffect);
            }

            MutableStateFlow2.launchedEffect(composer, id, (Function2) stateEffect);
            WindowEffects.apply(true, composer, 6);

            // The root box applies modifier2 first, then fill size, then a background with the
            // given color and a rectangle shape. Its children are placed from the top-start
            // corner.
            FillModifier fillSize = MaterialThemeTokens.FILL_SIZE;
            Modifier rootModifier = ModifierUtilsKt.background(modifier2.then(fillSize), Color2.fromLong(4294967295L), UiResources.RECTANGLE_SHAPE);
            Alignment topStart = DefaultValues2.topStart;
            MeasurePolicy rootPolicy = BackgroundBox.measurePolicy(topStart, false);
            // The 64-bit composite key hash is folded into an int with Long.hashCode, and each
            // node below does the same.
            int rootKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rootLocals = composer.getCurrentCompositionLocalMap();
            Modifier rootMaterialized = LayoutHelpers.materialize(composer, rootModifier);
            NodeDefaults.INSTANCE.getClass();
            // Every node uses one sequence: startReusableNode, then create a node when the
            // composer is inserting or reuse the existing one, then set the measure policy,
            // composition locals, key hash and modifier, and later endNode. Each startReusableNode
            // must be paired with an endNode in the same nesting order.
            composer.startReusableNode();

            boolean inserting = composer.getInserting();
            Function0 constructor = UiNodes.CONSTRUCTOR;

            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }

            Function2 setMeasurePolicy = UiNodeSetters.SET_MEASURE_POLICY;
            NodeUpdater.set(composer, rootPolicy, setMeasurePolicy);
            Function2 setLocals = UiNodeSetters.SET_LOCALS;
            NodeUpdater.set(composer, rootLocals, setLocals);
            Integer rootHash = rootKeyHash;
            Function2 setKeyHash = UiNodeSetters.SET_KEY_HASH;
            NodeUpdater.set(composer, rootHash, setKeyHash);
            NodeUpdater.finishKeyHash(composer);
            Function2 setModifier = UiNodeSetters.SET_MODIFIER;
            NodeUpdater.set(composer, rootMaterialized, setModifier);

            Arrangement.Vertical top = LayoutHelpers.TOP;
            Alignment.Horizontal start = DefaultValues2.start;
            // The header column uses top arrangement and start alignment and fills the root box.
            // It holds the gradient box and, below it, the lightning image.
            MeasurePolicy headerColumnPolicy = ColumnPolicies.columnMeasurePolicy(top, start, composer, 0);
            int headerColumnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap headerColumnLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerColumnModifier = LayoutHelpers.materialize(composer, fillSize);
            composer.startReusableNode();

            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }

            NodeUpdater.set(composer, headerColumnPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, headerColumnLocals, setLocals);
            ComposeErrors.applyKeyHash(headerColumnKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(composer, headerColumnModifier, setModifier);

            // ヘッダーのグラデーション背景
            Modifier headerSize = MaterialThemeTokens.height(MaterialThemeTokens.fillMaxWidth(base, 1.0F), 320.0F);
            // Two colors go into the gradient brush. The header box is full width and 320 tall,
            // and only the last two corner radii passed to the rounded shape are non-zero, at 12.
            ColorBox[] colors = new ColorBox[2];
            long startColor = Color2.fromLong(4281517567L);
            colors[0] = new ColorBox(startColor);
            colors[1] = ColorBox.box(Color2.fromLong(4285915888L));
            List gradientColors = CollectionUtils.listOf(colors);
            Modifier headerModifier = ModifierUtilsKt.gradientBackground(headerSize, new GradientBrush(gradientColors, 2139095040L, 9187343239835811840L), CornerShapes.rounded(0.0F, 0.0F, 12.0F, 12.0F), 4);
            MeasurePolicy headerPolicy = BackgroundBox.measurePolicy(topStart, false);
            int headerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = LayoutHelpers.materialize(composer, headerModifier);
            composer.startReusableNode();

            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }

            NodeUpdater.set(composer, headerPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, headerLocals, setLocals);
            ComposeErrors.applyKeyHash(headerKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(composer, headerMaterialized, setModifier);

            Alignment topEnd = DefaultValues2.topEnd;
            // The coin image is aligned to the header box's top-end corner and moved in by
            // paddings of 38 and 16.
            Modifier coinModifier = LayoutModifiers.padding(BoxScopeInstance.INSTANCE.align(base, topEnd), 0.0F, 38.0F, 16.0F, 0.0F);
            Object coin = composer.rememberedValue();

            // 日本向けとそれ以外でコイン画像を切り替える
            if (coin == empty) {
                // The coin resource is chosen once and remembered without keys. A JP country gives
                // the wallet cover coin, and any other country or a null session gives the global
                // coin. A later change of country keeps the first choice for as long as this slot
                // lives.
                CouponServiceItem session = ConfigProvider.current();
                coin = (session != null ? session.getCountry() : null) == CountryId.JP ? R.mipmap.wallet_cover_coin
                        : R.mipmap.cover_global_wallet_coin;
                composer.updateRememberedValue(coin);
            }

            // The remembered value is an Integer resource id and is unboxed here.
            Images.drawableImage(coinModifier, null, ((Number) coin).intValue(), null, composer, 384, 10);
            // Closes the header box, so the lightning image below becomes the header column's
            // second child.
            composer.endNode();

            // A full-width, clipped and cropped lightning image placed under the header box inside
            // the same column.
            Images.drawableImage(ClipKt.clipToBounds(MaterialThemeTokens.fillWidth(base)), null, R.mipmap.background_lightning, ContentScales.CROP, composer, 3072, 2);
            // Closes the header column; the next node is the root box's second child.
            composer.endNode();

            // The content column fills the root box, stays clear of the status and navigation
            // bars, and takes 20 as the last padding value.
            Modifier contentModifier = LayoutModifiers.paddingDefault(UiResources.statusBarsPadding(UiResources.navigationBarsPadding(MaterialThemeTokens.fillMaxSize(base))), 0.0F, 0.0F, 0.0F, 20.0F, 7);
            MeasurePolicy contentPolicy = ColumnPolicies.columnMeasurePolicy(top, start, composer, 0);
            int contentKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap contentLocals = composer.getCurrentCompositionLocalMap();
            Modifier contentMaterialized = LayoutHelpers.materialize(composer, contentModifier);
            composer.startReusableNode();

            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }

            NodeUpdater.set(composer, contentPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, contentLocals, setLocals);
            ComposeErrors.applyKeyHash(contentKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(composer, contentMaterialized, setModifier);

            // Top bar with a fixed height of 44, filled from the navigation, title and actions
            // slots in TopBarSlots.
            AppTopBar.show(MaterialThemeTokens.height(MaterialThemeTokens.fillWidth(base), 44.0F), null, Color2.fromInt(0), TopBarSlots.NAVIGATION, TopBarSlots.TITLE, TopBarSlots.ACTIONS, false, false, null, null, composer, 12807558,
                    834);

            Modifier titlePadding = LayoutModifiers.paddingDefault(base, 16.0F, 32.0F, 16.0F, 0.0F, 8);
            Alignment.Horizontal center = DefaultValues2.centerHorizontally;
            // The title is padded by 16 on the sides and 32 on top, centered, then held to at most
            // 640 wide before filling that width. In a 1000-wide column the padding leaves 968 and
            // the title is held to 640 and centered; in a 360-wide column it gets the full 328.
            Modifier titleModifier = MaterialThemeTokens.fillWidth(MaterialThemeTokens.widthIn(titlePadding.then(new HorizontalAlignElement(center)), 0.0F, 640.0F, 1));
            // Title text comes from the payment_method resource, at 32 sp and bold.
            ButtonText.text(UiResources.stringResource(R.string.payment_method, composer), titleModifier, Color2.fromLong(4294967295L), FontSizes.sp(32), FontWeight.Companion.getBold(), null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262056);

            // The list uses the same centering and 640 bound with a 28 top padding. It is clipped
            // to its bounds before the vertical scroll is applied, so content scrolled past its
            // edges is not drawn outside the list. The scroll position comes from
            // rememberScrollState.
            Modifier listModifier = Scrolling.verticalScroll(ClipKt.clipToBounds(MaterialThemeTokens.widthIn(LayoutModifiers.paddingDefault(base, 16.0F, 28.0F, 16.0F, 0.0F, 8).then(new HorizontalAlignElement(center)), 0.0F, 640.0F, 1)),
                    Scrolling.rememberScrollState(composer), true);
            MeasurePolicy listPolicy = ColumnPolicies.columnMeasurePolicy(top, start, composer, 0);
            int listKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap listLocals = composer.getCurrentCompositionLocalMap();
            Modifier listMaterialized = LayoutHelpers.materialize(composer, listModifier);
            composer.startReusableNode();

            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }

            NodeUpdater.set(composer, listPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, listLocals, setLocals);
            ComposeErrors.applyKeyHash(listKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(composer, listMaterialized, setModifier);

            // Each section below reads one field of content only when content is non-null; a null
            // field or a null content renders nothing for that section.
            BoundMethod boundMethod;
            if (content != null) {
                boundMethod = content.boundMethod;
            } else {
                boundMethod = null;
            }
            // Both branches open a replace group, with keys that differ by one. Compose therefore
            // treats the present and absent cases as different groups and does not reuse a
            // section's slots across a switch, and the empty group keeps the structure balanced.
            if (boundMethod == null) {
                composer.startReplaceGroup(953333528);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(953333529);
                Modifier sectionModifier = LayoutModifiers.paddingDefault(base, 0.0F, 4.0F, 0.0F, 0.0F, 13);
                // A change to the bound method, the unbind flag, either launcher, the activity or
                // the view model rebuilds the click action.
                boolean sectionChanged = composer.changed(boundMethod) | composer.changed(showUnbindDialog) | composer.changedInstance(bindLauncher) | composer.changedInstance(activity) | composer.changedInstance(changeLauncher) | composer.changed(viewModel2);
                Object onClick = composer.rememberedValue();
                if (sectionChanged || onClick == empty) {
                    // The action captures the bind and change launchers, the activity, the view
                    // model and the unbind flag, with byte tag 3.
                    onClick = new BoundMethodAction(boundMethod, bindLauncher, activity, changeLauncher, viewModel2, showUnbindDialog, (byte) 3);
                    composer.updateRememberedValue(onClick);
                }
                BoundMethodSection.render(sectionModifier, boundMethod, (Function0) onClick, composer, 6);
                composer.endReplaceGroup();
            }

            TopUpOption topUp;
            if (content != null) {
                topUp = content.topUp;
            } else {
                topUp = null;
            }
            if (topUp == null) {
                composer.startReplaceGroup(955538868);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(955538869);
                Modifier sectionModifier = MaterialThemeTokens.fillWidth(LayoutModifiers.paddingDefault(base, 0.0F, 12.0F, 0.0F, 0.0F, 13));
                // The info action is remembered without keys, so it is created only once.
                Object infoRemembered = composer.rememberedValue();
                if (infoRemembered == empty) {
                    infoRemembered = new ComposeSupplier((byte) 24);
                    composer.updateRememberedValue(infoRemembered);
                }
                Function0 infoAction = (Function0) infoRemembered;
                boolean sectionChanged = composer.changed(topUp) | composer.changedInstance(topUpLauncher) | composer.changedInstance(activity);
                Object onClick = composer.rememberedValue();
                if (sectionChanged || onClick == empty) {
                    // The action captures the top-up option, its launcher and the activity, with
                    // tag 28; the link section uses the same class with tag 29.
                    onClick = new LaunchAction(topUp, topUpLauncher, activity, (byte) 28);
                    composer.updateRememberedValue(onClick);
                }
                TopUpSection.render(sectionModifier, topUp, infoAction, (Function0) onClick, composer, 390, 0);
                composer.endReplaceGroup();
            }

            ListRef options;
            if (content != null) {
                options = content.options;
            } else {
                options = null;
            }
            // All options share one card: a box with a rounded 12 shape, a shadow from ShadowStyle
            // and a background, holding a column of rows.
            if (options == null) {
                composer.startReplaceGroup(956520359);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(956520360);
                Modifier cardPadding = LayoutModifiers.paddingDefault(base, 0.0F, 12.0F, 0.0F, 0.0F, 13);
                Shape cardShape = BorderStrokeFactory.roundedCorner(12.0F);
                long shadowColor = Color2.fromInt(637534208);
                Modifier cardModifier = ModifierUtilsKt.background(UiComponents.shadow(cardPadding, cardShape, new ShadowStyle(4.0F, 60, shadowColor)), Color2.fromLong(4294967295L), BorderStrokeFactory.roundedCorner(12.0F));
                MeasurePolicy cardPolicy = BackgroundBox.measurePolicy(topStart, false);
                int cardKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap cardLocals = composer.getCurrentCompositionLocalMap();
                Modifier cardMaterialized = LayoutHelpers.materialize(composer, cardModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, cardPolicy, setMeasurePolicy);
                NodeUpdater.set(composer, cardLocals, setLocals);
                ComposeErrors.applyKeyHash(cardKeyHash, composer, setKeyHash, composer);
                NodeUpdater.set(composer, cardMaterialized, setModifier);
                // Inside the card, a column stacks the rows and dividers; its modifier is just
                // base.
                MeasurePolicy optionsPolicy = ColumnPolicies.columnMeasurePolicy(top, start, composer, 0);
                int optionsKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap optionsLocals = composer.getCurrentCompositionLocalMap();
                Modifier optionsMaterialized = LayoutHelpers.materialize(composer, base);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, optionsPolicy, setMeasurePolicy);
                NodeUpdater.set(composer, optionsLocals, setLocals);
                ComposeErrors.applyKeyHash(optionsKeyHash, composer, setKeyHash, composer);
                NodeUpdater.set(composer, optionsMaterialized, setModifier);
                // The replace group around the loop gives the rows a group of their own, so a
                // changing number of rows affects only the slots inside it.
                composer.startReplaceGroup(1494395152);
                // nextIndex is computed before the body runs. A negative index means the int
                // counter wrapped past Integer.MAX_VALUE, and that throws instead of continuing
                // with a wrong index.
                Iterator iterator = options.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    int nextIndex = index + 1;
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    PaymentOption option = (PaymentOption) next;
                    // Each iteration consumes its own slots in order, so the action is keyed by
                    // position. When the option at a position differs from the last composition,
                    // changed reports it and a new PaymentOptionAction is built.
                    boolean optionItemChanged = composer.changed(option) | composer.changedInstance(optionLauncher) | composer.changedInstance(activity);
                    Object onClick = composer.rememberedValue();
                    if (optionItemChanged || onClick == empty) {
                        onClick = new PaymentOptionAction(option, optionLauncher, activity, (byte) 1);
                        composer.updateRememberedValue(onClick);
                    }
                    PaymentOptionRow.render(option, (Function0) onClick, composer, 0);
                    // 最後の項目以外の下に区切り線を表示する
                    if (index < options.size() - 1) {
                        composer.startReplaceGroup(-1696891138);
                        // The divider is 0.5 high, with symmetric padding of 16 and 0.
                        Dividers.divider(LayoutModifiers.paddingSymmetric(MaterialThemeTokens.height(base, 0.5F), 16.0F, 0.0F, 2), 0.0F, Color2.fromLong(4293585642L), composer, 390, 2);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1696518270);
                        composer.endReplaceGroup();
                    }
                    index = nextIndex;
                }
                composer.endReplaceGroup();
                // Closes the options column and then the card box, in reverse order of opening.
                composer.endNode();
                composer.endNode();
                composer.endReplaceGroup();
            }

            Iterable groups;
            if (content != null) {
                groups = content.groups;
            } else {
                groups = null;
            }
            if (groups == null) {
                composer.startReplaceGroup(958198110);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(958198111);
                composer.startReplaceGroup(-1493109226);
                // Every group gets its own select-action slot, keyed only on the option launcher
                // and the activity, not on the group, which GroupSection receives separately.
                for (PaymentGroup group : (Iterable<PaymentGroup>) groups) {
                    Modifier groupModifier = MaterialThemeTokens.fillWidth(MaterialThemeTokens.widthIn(LayoutModifiers.paddingDefault(base, 0.0F, 12.0F, 0.0F, 0.0F, 13), 0.0F, 640.0F, 1));
                    boolean groupChanged = composer.changedInstance(optionLauncher) | composer.changedInstance(activity);
                    Object onSelect = composer.rememberedValue();
                    if (groupChanged || onSelect == empty) {
                        onSelect = new GroupSelectAction(optionLauncher, activity, (byte) 2);
                        composer.updateRememberedValue(onSelect);
                    }
                    Function1 selectAction = (Function1) onSelect;
                    PaymentGroupCompanion companion = PaymentGroup.Companion;
                    GroupSection.render(groupModifier, group, selectAction, composer, 6);
                }
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            }

            PaymentNotice notice;
            if (content != null) {
                notice = content.notice;
            } else {
                notice = null;
            }
            if (notice == null) {
                composer.startReplaceGroup(958962353);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(958962354);
                // The notice section has no click action; like the other sections it is full width
                // with a top padding of 12.
                NoticeSection.render(MaterialThemeTokens.fillWidth(LayoutModifiers.paddingDefault(base, 0.0F, 12.0F, 0.0F, 0.0F, 13)), notice, composer, 6);
                composer.endReplaceGroup();
            }

            LinkOption link;
            if (content != null) {
                link = content.link;
            } else {
                link = null;
            }
            if (link == null) {
                composer.startReplaceGroup(959282490);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(959282491);
                // The link section follows the same pattern as the top-up section: the action is
                // rebuilt when the link, its launcher or the activity changes.
                Modifier sectionModifier = LayoutModifiers.paddingDefault(base, 0.0F, 12.0F, 0.0F, 0.0F, 13);
                boolean sectionChanged = composer.changed(link) | composer.changedInstance(linkLauncher) | composer.changedInstance(activity);
                Object onClick = composer.rememberedValue();
                if (sectionChanged || onClick == empty) {
                    onClick = new LaunchAction(link, linkLauncher, activity, (byte) 29);
                    composer.updateRememberedValue(onClick);
                }
                LinkSection.render(sectionModifier, link, (Function0) onClick, composer, 6);
                composer.endReplaceGroup();
            }

            ExternalOption external;
            if (content != null) {
                external = content.external;
            } else {
                external = null;
            }
            if (external == null) {
                composer.startReplaceGroup(959845419);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(959845420);
                Modifier sectionModifier = LayoutModifiers.paddingDefault(base, 0.0F, 12.0F, 0.0F, 0.0F, 13);
                // The external and service sections use the same SectionLaunchAction class. They
                // differ in the captured option, the launcher and the byte tag, which is 0 here
                // and 1 for the service.
                boolean sectionChanged = composer.changed(external) | composer.changedInstance(externalLauncher) | composer.changedInstance(activity);
                Object onClick = composer.rememberedValue();
                if (sectionChanged || onClick == empty) {
                    onClick = new SectionLaunchAction(external, externalLauncher, activity, (byte) 0);
                    composer.updateRememberedValue(onClick);
                }
                ExternalSection.render(sectionModifier, external, (Function0) onClick, composer, 6);
                composer.endReplaceGroup();
            }

            ServiceOption service;
            if (content != null) {
                service = content.service;
            } else {
                service = null;
            }
            if (service == null) {
                composer.startReplaceGroup(960540036);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(960540037);
                Modifier sectionModifier = LayoutModifiers.paddingDefault(base, 0.0F, 12.0F, 0.0F, 0.0F, 13);
                boolean sectionChanged = composer.changed(service) | composer.changedInstance(serviceLauncher) | composer.changedInstance(activity);
                Object onClick = composer.rememberedValue();
                if (sectionChanged || onClick == empty) {
                    onClick = new SectionLaunchAction(service, serviceLauncher, activity, (byte) 1);
                    composer.updateRememberedValue(onClick);
                }
                ServiceSection.render(sectionModifier, service, (Function0) onClick, composer, 6);
                composer.endReplaceGroup();
            }

            FooterInfo footer;
            if (content != null) {
                footer = content.footer;
            } else {
                footer = null;
            }
            if (footer == null) {
                composer.startReplaceGroup(961081513);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(961081514);
                // The footer, like the notice, has no click action and is full width with a top
                // padding of 12.
                FooterSection.render(MaterialThemeTokens.fillWidth(LayoutModifiers.paddingDefault(base, 0.0F, 12.0F, 0.0F, 0.0F, 13)), footer, composer, 6);
                composer.endReplaceGroup();
            }

            NoteInfo note;
            if (content != null) {
                note = content.note;
            } else {
                note = null;
            }
            if (note == null) {
                composer.startReplaceGroup(961397806);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(961397807);
                // The note is the last list section and uses a top gap of 20 instead of 12.
                NoteSection.render(MaterialThemeTokens.fillWidth(LayoutModifiers.paddingDefault(base, 0.0F, 20.0F, 0.0F, 0.0F, 13)), note, composer, 6);
                composer.endReplaceGroup();
            }
            // Closes the list column, the content column and the root box, in reverse order of
            // opening. The dialogs and banner that follow are emitted after the root box, not
            // inside it.
            composer.endNode();
            composer.endNode();
            composer.endNode();

            // レンタル中に変更しようとした場合のダイアログ
            boolean rentalDialogVisible = (Boolean) showRentalDialog.getValue();
            // The rental dialog's single-button list is remembered without keys and built once.
            // Its label is a literal, unlike the unbind dialog's labels, which come from
            // resources.
            Object rentalButtons = composer.rememberedValue();
            if (rentalButtons == empty) {
                long okColor = Color2.fromLong(4283678719L);
                FontWeight bold = FontWeight.Companion.getBold();
                ButtonStyle style = ButtonStyle.Default;
                rentalButtons = SingletonLists.of(new DialogButton("OK", okColor, bold, style));
                composer.updateRememberedValue(rentalButtons);
            }
            List rentalButtonList = (List) rentalButtons;
            boolean rentalDialogChanged = composer.changed(showRentalDialog);
            Object onRentalButton = composer.rememberedValue();
            if (rentalDialogChanged || onRentalButton == empty) {
                // The button action captures only the rental flag and is rebuilt when that state
                // object changes.
                onRentalButton = new RentalDialogAction(showRentalDialog, (byte) 0);
                composer.updateRememberedValue(onRentalButton);
            }
            // The dialog is composed on every pass and shown or hidden by the flag. Its title and
            // message are literal strings rather than resources.
            AlertDialogs.show(null, "\u30ec\u30f3\u30bf\u30eb\u4e2d\u306f\u5909\u66f4\u3067\u304d\u307e\u305b\u3093",
                    "\u30ec\u30f3\u30bf\u30eb\u304c\u5b8c\u4e86\u3057\u3066\u304b\u3089\u518d\u5ea6\u304a\u8a66\u3057\u304f\u3060\u3055\u3044\u3002",
                    null, null, null, rentalDialogVisible, rentalButtonList, null, null, null, null, (Function1) onRentalButton, null, composer, 432, 0,
                    28473);

            // The balance is read from the state itself, not from content, so the banner can
            // appear even when content is null.
            BalanceInfo balance = uiState2.balance;
            if (balance == null) {
                composer.startReplaceGroup(-462042234);
                composer.endReplaceGroup();
            } else {
                String currency = balance.currencySymbol;
                String amount = balance.amount;
                composer.startReplaceGroup(-462042233);
                CouponServiceItem session = ConfigProvider.current();
                String balanceText;
                // タイ向けは金額の後に通貨を表示する
                if ((session != null ? session.getCountry() : null) == CountryId.TH) {
                    // For TH the amount comes before the currency, separated by a space; elsewhere
                    // the currency directly precedes the amount. With currency "$" and amount
                    // "12.50", TH yields the account_balance label followed by ": 12.50 $", and
                    // other countries yield ": $12.50". A null session takes the second form, and
                    // the two branches use separate replace groups.
                    composer.startReplaceGroup(1855759769);
                    balanceText = UiResources.stringResource(R.string.account_balance, composer) + ": " + amount + " " + currency;
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1855884730);
                    balanceText = UiResources.stringResource(R.string.account_balance, composer) + ": " + currency + amount;
                    composer.endReplaceGroup();
                }
                String balanceNote = balance.note;
                // The primary banner action captures the balance, the top-up launcher, the
                // activity and the view model, and is rebuilt when any of them changes.
                boolean balanceChanged = composer.changed(balance) | composer.changedInstance(topUpLauncher) | composer.changedInstance(activity) | composer.changed(viewModel2);
                Object onBalance = composer.rememberedValue();
                if (balanceChanged || onBalance == empty) {
                    BalanceAction action = new BalanceAction(balance, topUpLauncher, activity, viewModel2, (byte) 16);
                    composer.updateRememberedValue(action);
                    onBalance = action;
                }
                Function0 balanceAction = (Function0) onBalance;
                boolean viewModelChanged = composer.changed(viewModel2);
                Object onSecondary = composer.rememberedValue();
                if (viewModelChanged || onSecondary == empty) {
                    // The secondary banner action depends only on the view model.
                    onSecondary = new ViewModelAction(viewModel2, (byte) 27);
                    composer.updateRememberedValue(onSecondary);
                }
                // The banner receives the formatted text, the balance's note, true, and the two
                // actions.
                BalanceBanner.render(null, null, balanceText, null, balanceNote, null, true, balanceAction, (Function0) onSecondary, composer, 1572864, 43);
                composer.endReplaceGroup();
            }

            // 支払い手段の連携解除確認ダイアログ
            String title = UiResources.stringResource(R.string.attention, composer);
            // Title and message are read from resources on each composition, unlike the buttons
            // below, which are built once.
            String message = UiResources.stringResource(R.string.after_unbinding_renting_will_no_longer_be_available_please_proceed_with_caution,
                    composer);
            boolean unbindDialogVisible = (Boolean) showUnbindDialog.getValue();
            Object unbindButtons = composer.rememberedValue();
            if (unbindButtons == empty) {
                DialogButton[] buttons = new DialogButton[2];
                // Labels come from context.getString when the list is first built. They are not
                // refreshed afterwards, because the list is remembered without keys. Cancel is
                // first and OK second.
                String cancelText = context.getString(R.string.cancel);
                long cancelColor = Color2.fromLong(4284900966L);
                ButtonStyle cancelStyle = ButtonStyle.Default;
                buttons[0] = new DialogButton(cancelText, cancelColor);
                String okText = context.getString(R.string.ok);
                long okColor = Color2.fromLong(4283678719L);
                FontWeight bold = FontWeight.Companion.getBold();
                ButtonStyle okStyle = ButtonStyle.Default;
                buttons[1] = new DialogButton(okText, okColor, bold, okStyle);
                unbindButtons = CollectionUtils.listOf(buttons);
                composer.updateRememberedValue(unbindButtons);
            }
            List unbindButtonList = (List) unbindButtons;
            boolean confirmChanged = composer.changed(viewModel2) | composer.changed(showUnbindDialog);
            Object onConfirm = composer.rememberedValue();
            if (confirmChanged || onConfirm == empty) {
                // The confirm action captures the view model and the unbind flag and is passed as
                // the dialog's button callback.
                onConfirm = new UnbindConfirmAction(viewModel2, showUnbindDialog, (byte) 18);
                composer.updateRememberedValue(onConfirm);
            }
            Function1 confirmAction = (Function1) onConfirm;
            boolean dismissChanged = composer.changed(showUnbindDialog);
            Object onDismiss = composer.rememberedValue();
            if (dismissChanged || onDismiss == empty) {
                // The dismiss action captures only the unbind flag and is rebuilt when that state
                // object changes.
                onDismiss = new DismissAction(showUnbindDialog, (byte) 29);
                composer.updateRememberedValue(onDismiss);
            }
            // Like the rental dialog, this one is composed on every pass, and its visibility comes
            // from the flag.
            AlertDialogs.show(null, title, message, null, null, null, unbindDialogVisible, unbindButtonList, null, null, null, null, confirmAction,
                    (Function0) onDismiss, composer, 0, 0, 20281);
        } else {
            // A skipped composition keeps the incoming arguments for the restart lambda.
            composer.skipToGroupEnd();
            modifier2 = modifier;
            viewModel2 = viewModel;
            uiState2 = uiState;
        }

        // Same restart registration as the wallet screen, with tag 24 and this screen's arguments.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CaptureFunction((byte) 24, changed, modifier2, viewModel2, uiState2));
        }
    }
}
