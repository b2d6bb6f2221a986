/*
 * Builds a Jetpack Compose list screen and also keeps a process-wide registry of typed keys.
 * renderItemList gets a PaymentListViewModel and its item list, then starts a load effect. It
 * draws a gradient header, a top bar and a rounded card in which renderItemRow draws each item,
 * with dividers between rows. Each row's click action captures the item, an activity-result
 * launcher and the current Activity. Both composables follow the composer's restart-group
 * protocol: they fold argument changes into flags, skip when the composer allows, and register a
 * lambda that re-invokes them. getOrCreateKey is unrelated to the UI and guards a static map with
 * a lock.
 */
package unnamed;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.text.font.FontWeight;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import android.app.Activity;

import com.evdenia.app.R;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Has only static members and no instance state.
 */
public abstract class ItemListUi {

    /**
     * Draws one item as a full-width column with two parts: a header row (remote image, title,
     * flexible spacer, arrow icon) and a rounded panel holding an optional label and a
     * description. The caller's modifier goes on that outer column, so a clickable modifier from
     * renderItemList covers the whole row. The int argument carries the caller's changed flags.
     */
    public static final void renderItemRow(Modifier modifier, Item item, Composer composer, int i) {
        composer.startRestartGroup(1986663359);
        // Adds one bit pair per parameter: 4 or 2 for modifier, 32 or 16 for item. With i = 0 and
        // nothing changed, changes is 18, and 18 & 0x13 equals 18, so the body may be skipped. If
        // only the modifier changed, changes is 20 and 20 & 0x13 is 16, so the body runs. If only
        // the item changed, changes is 34, which masks to 2, so it runs too.
        int changes = i | (composer.changed(modifier) ? 4 : 2) | (composer.changed(item) ? 32 : 16);
        if (composer.shouldExecute((changes & 0x13) != 18, changes & 1)) {
            Modifier columnModifier = Sizes.fillMaxWidth(modifier, 1.0F);
            Arrangement.Vertical top = LayoutHelpers.TOP;
            Alignment.Horizontal start = Alignments.START;
            MeasurePolicy columnPolicy = Columns.measurePolicy(top, start, composer, 0);
            // Folds the 64-bit composite key hash into an int by XOR-ing its high and low halves,
            // so it can be stored on the node through SET_KEY_HASH.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = LayoutHelpers.materialize(composer, columnModifier);
            UiNode.companion.getClass();
            // Every node in this file follows the same order: start a reusable node, then create
            // it on first insertion or reuse the existing one on recomposition. Next it sets
            // measure policy, composition locals, key hash and modifier, then emits children, and
            // endNode closes it. Changing this order would misalign the node with the composer's
            // slots.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 factory = UiNodes.CREATE;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = NodeSetters.SET_MEASURE_POLICY;
            NodeUpdater.set(composer, columnPolicy, setPolicy);
            Function2 setLocals = NodeSetters.SET_LOCALS;
            NodeUpdater.set(composer, locals, setLocals);
            Integer boxedKeyHash = keyHash;
            Function2 setKeyHash = NodeSetters.SET_KEY_HASH;
            NodeUpdater.set(composer, boxedKeyHash, setKeyHash);
            NodeUpdater.update(composer);
            Function2 setModifier = NodeSetters.SET_MODIFIER;
            NodeUpdater.set(composer, columnMaterialized, setModifier);

            // Header row: image, title and arrow
            Modifier root = ModifierRoot.INSTANCE;
            // Header row spans the width with 16 of top padding; it lays children out from the
            // start edge and centres them vertically.
            Modifier rowModifier = Spacing.paddingOrDefault(Sizes.fillMaxWidth(root, 1.0F), 0.0F, 16.0F, 0.0F, 0.0F, 13);
            Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
            MeasurePolicy rowPolicy = Rows.measurePolicy(LayoutHelpers.START, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = LayoutHelpers.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, rowPolicy, setPolicy);
            NodeUpdater.set(composer, rowLocals, setLocals);
            ComposeErrors.applyKeyHash(rowKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(composer, rowMaterialized, setModifier);
            Modifier imageModifier = Sizes.size(Spacing.paddingOrDefault(root, 15.0F, 0.0F, 0.0F, 0.0F, 14), 40.0F);
            Images.remoteImage(item.image, null, imageModifier, null, composer, 432, 2040);
            Modifier titleModifier = Spacing.paddingOrDefault(root, 12.0F, 0.0F, 0.0F, 0.0F, 14);
            String title = item.title;
            // A null title becomes an empty string, so the text node is still emitted and the
            // row's children stay the same in either case.
            String titleText = title == null ? "" : title;
            long titleSize = TextUnits.sp(16);
            FontWeight titleWeight = TextWeights.TITLE_WEIGHT;
            Texts.text(titleText, titleModifier, Colors.fromLong(4281545523L), titleSize, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597872,
                    0, 262056);
            // The weight-1 spacer takes the leftover width, which pushes the arrow icon to the
            // row's end whatever the title length.
            Spacing.spacer(composer, new WeightModifier(1.0F, true));
            Images.resourceImage(Sizes.size(Spacing.paddingOrDefault(root, 0.0F, 0.0F, 15.0F, 0.0F, 11), 25.0F), null, R.mipmap.icon_right_arrow_gray, null, composer,
                    6, 10);
            // Closes the header row; the panel below is its sibling inside the outer column.
            composer.endNode();

            // Rounded panel with label and description
            Modifier panelBase = Sizes.fillMaxWidth(Spacing.padding(root, 16.0F, 8.0F, 16.0F, 16.0F), 1.0F);
            Shape panelShape = Shapes.rounded(12.0F);
            // Panel: padding of 16, 8, 16 and 16, then full width, then a background rounded at
            // radius 12.
            Modifier panelModifier = UiUtils.background(panelBase, Colors.fromLong(4293589503L), panelShape);
            MeasurePolicy boxPolicy = Boxes.measurePolicy(Alignments.TOP_START, false);
            int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = LayoutHelpers.materialize(composer, panelModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, boxPolicy, setPolicy);
            NodeUpdater.set(composer, boxLocals, setLocals);
            ComposeErrors.applyKeyHash(boxKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(composer, boxMaterialized, setModifier);
            Modifier innerModifier = Spacing.paddingAll(root, 12.0F);
            // Inner column spaces its children 4 apart and aligns them to the start.
            MeasurePolicy innerPolicy = Columns.measurePolicy(new SpacedArrangement(4.0F, true, new Logger2((byte) 19)), start, composer, 6);
            int innerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
            Modifier innerMaterialized = LayoutHelpers.materialize(composer, innerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, innerPolicy, setPolicy);
            NodeUpdater.set(composer, innerLocals, setLocals);
            ComposeErrors.applyKeyHash(innerKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(composer, innerMaterialized, setModifier);
            // The two branches use different replace-group keys so the composer tells a present
            // label from a missing one. The empty group keeps the group structure balanced when
            // label is null.
            if (item.label == null) {
                composer.startReplaceGroup(-392669184);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-392669183);
                Texts.text(item.label, null, Colors.fromLong(4281517567L), TextUnits.sp(14), titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 1597824, 0, 262058);
                composer.endReplaceGroup();
            }
            String description = item.description;
            // The description is always emitted, as an empty string when null, unlike the label.
            Texts.text(description == null ? "" : description, null, Colors.fromLong(4288256409L), TextUnits.sp(12), null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composer, 24960, 0, 262122);
            ComposeErrors.endNodes(composer, true, true, true);
        } else {
            // Skipping keeps the output of the previous composition for this row.
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda recomposes just this row with the same modifier and item, passing
            // i | 1 through updateChangedFlags.
            scope.updateScope((restartComposer, force) -> { renderItemRow(modifier, item, restartComposer, ComposeStateFlowKt.updateChangedFlags(i | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Screen-level composable. The settingsViewModel and items arguments are used only when bit 0
     * of i is set and the composer's defaults are still valid. Otherwise the view model is
     * resolved from the current ViewModelStoreOwner, and the list is read from its items flow.
     */
    public static final void renderItemList(PaymentListViewModel settingsViewModel, List items, Composer composer, int i) {
        composer.startRestartGroup(1815628823);
        // Both parameter slots are forced to 0x12 whatever the caller passed. So changes & 0x13 is
        // 19, and the first shouldExecute argument is true, only when bit 0 of i is set. A first
        // call with i = 0 gives 18 and passes false.
        int changes = i | 0x12;
        List currentItems;
        PaymentListViewModel viewModel;
        if (composer.shouldExecute((changes & 0x13) != 18, changes & 1)) {
            composer.startDefaults();
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                viewModel = settingsViewModel;
                currentItems = items;
            } else {
                ViewModelStoreOwner owner = LocalViewModelOwner.current(composer);
                // Without an owner there is no store to resolve the view model from, so it reports
                // the message through Failures.illegalState and returns.
                if (owner == null) {
                    Failures.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                CreationExtras extras = ViewModelExtensionsKt.defaultExtras(owner);
                viewModel = (PaymentListViewModel) ViewModelResolver.resolve(kotlin.jvm.JvmClassMappingKt.getKotlinClass(PaymentListViewModel.class), owner, extras, composer);
                // Reads the state's current value; a null list is allowed and leaves the card
                // without rows.
                currentItems = (List) FlowStates.collectAsState(viewModel.items, composer).getValue();
            }
            composer.endDefaults();
            Activity activity = (Activity) composer.consume(ActivityLocals.ACTIVITY);
            ResultContract contract = new ResultContract((byte) 2);
            boolean activityChanged = composer.changedInstance(activity);
            Object resultCallback = composer.rememberedValue();
            Object empty = ComposerKeyTokens.empty;
            // The stored callback is rebuilt only when the Activity instance differs from the last
            // composition or nothing has been stored yet, marked by the empty token. Otherwise the
            // same object is reused, which keeps the launcher's callback stable.
            if (activityChanged || resultCallback == empty) {
                resultCallback = new ActivityCallback(activity, (byte) 11);
                composer.updateRememberedValue(resultCallback);
            }
            ManagedActivityResultLauncher launcher = UiUtils.rememberLauncher(contract, (Function1) resultCallback, composer);
            Unit unit = Unit.INSTANCE;
            boolean viewModelChanged = composer.changed(viewModel);
            Object loadEffect = composer.rememberedValue();
            // The load effect is rebuilt only when the view model changed or none is stored yet.
            if (viewModelChanged || loadEffect == empty) {
                loadEffect = new LoadItemsEffect(viewModel, null, (byte) 0);
                composer.updateRememberedValue(loadEffect);
            }
            // The key is the constant Unit, so it never changes between recompositions.
            Effects.launched(composer, unit, (Function2) loadEffect);
            StatusBar.apply(true, composer, 6);
            Modifier screenBackground = UiUtils.background(Sizes.FILL_MAX_SIZE, Colors.fromLong(4294967295L), LayoutUtils.RECTANGLE);
            Object tapAction = composer.rememberedValue();
            // The tap action has no key, so it is created once and then reused.
            if (tapAction == empty) {
                tapAction = new NoOpAction((byte) 13);
                composer.updateRememberedValue(tapAction);
            }
            // The tap handler sits on the full-size background box that contains everything else
            // on the screen.
            Modifier screenModifier = Clicks.onTap(screenBackground, (Function0) tapAction);
            Alignment topStart = Alignments.TOP_START;
            MeasurePolicy screenPolicy = Boxes.measurePolicy(topStart, false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier screenMaterialized = LayoutHelpers.materialize(composer, screenModifier);
            UiNode.companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 factory = UiNodes.CREATE;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = NodeSetters.SET_MEASURE_POLICY;
            NodeUpdater.set(composer, screenPolicy, setPolicy);
            Function2 setLocals = NodeSetters.SET_LOCALS;
            NodeUpdater.set(composer, locals, setLocals);
            Integer boxedKeyHash = keyHash;
            Function2 setKeyHash = NodeSetters.SET_KEY_HASH;
            NodeUpdater.set(composer, boxedKeyHash, setKeyHash);
            NodeUpdater.update(composer);
            Function2 setModifier = NodeSetters.SET_MODIFIER;
            NodeUpdater.set(composer, screenMaterialized, setModifier);

            // Gradient header behind the top bar
            Modifier root = ModifierRoot.INSTANCE;
            // Header is 207 tall and full width, filled with a two-colour gradient and rounded
            // with radius 12 on two corners.
            Modifier headerModifier = Sizes.height(Sizes.fillMaxWidth(root, 1.0F), 207.0F);
            Color2[] gradientColors = new Color2[2];
            long firstColor = Colors.fromLong(4281517567L);
            gradientColors[0] = new Color2(firstColor);
            long secondColor = Colors.fromLong(4285915888L);
            gradientColors[1] = new Color2(secondColor);
            List colorList = Lists.of(gradientColors);
            Boxes.box(UiUtils.backgroundBrush(headerModifier, new GradientBrush(colorList, 2139095040L, 9187343239835811840L), Shapes.roundedCorners(0.0F, 0.0F, 12.0F, 12.0F, 0), 4), composer,
                    0);
            Alignment topCenter = Alignments.TOP_CENTER;
            // The content column is aligned to the top centre of the screen box, with its height
            // capped at 640, insets applied and full width. Because the header box is an earlier
            // child of the same box, the content is drawn over it.
            Modifier contentModifier = Sizes.fillMaxWidth(LayoutUtils.withInsets(Sizes.heightIn(BoxScopeImpl.INSTANCE.align(root, topCenter), 0.0F, 640.0F, 1)), 1.0F);
            Arrangement.Vertical top = LayoutHelpers.TOP;
            Alignment.Horizontal start = Alignments.START;
            MeasurePolicy contentPolicy = Columns.measurePolicy(top, start, composer, 0);
            int contentKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap contentLocals = composer.getCurrentCompositionLocalMap();
            Modifier contentMaterialized = LayoutHelpers.materialize(composer, contentModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, contentPolicy, setPolicy);
            NodeUpdater.set(composer, contentLocals, setLocals);
            ComposeErrors.applyKeyHash(contentKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(composer, contentMaterialized, setModifier);
            // Full-width top bar whose title and actions come from the TopBarSlots lambdas.
            ScaffoldUi.TopBarScaffold(Sizes.fillMaxWidth(root, 1.0F), null, Colors.fromInt(0), TopBarSlots.TITLE, TopBarSlots.ACTIONS, null, false, false, null, null, composer, 12610950, 866);

            // White card holding the item rows
            Modifier cardBase = Sizes.fillMaxWidth(Spacing.paddingOrDefault(root, 16.0F, 24.0F, 16.0F, 0.0F, 8), 1.0F);
            Shape shadowShape = Shapes.rounded(12.0F);
            long shadowColor = Colors.fromInt(637534208);
            // The shadow modifier comes before the background, so the shadow is drawn beneath the
            // rounded fill, and both use radius 12.
            Modifier shadowed = Shadows.shadow(cardBase, shadowShape, new ShadowSpec(4.0F, 60, shadowColor));
            Shape cardShape = Shapes.rounded(12.0F);
            Modifier cardModifier = UiUtils.background(shadowed, Colors.fromLong(4294967295L), cardShape);
            MeasurePolicy cardPolicy = Boxes.measurePolicy(topStart, false);
            int cardKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap cardLocals = composer.getCurrentCompositionLocalMap();
            Modifier cardMaterialized = LayoutHelpers.materialize(composer, cardModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, cardPolicy, setPolicy);
            NodeUpdater.set(composer, cardLocals, setLocals);
            ComposeErrors.applyKeyHash(cardKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(composer, cardMaterialized, setModifier);
            Modifier listModifier = Spacing.paddingOrDefault(root, 0.0F, 8.0F, 0.0F, 12.0F, 5);
            MeasurePolicy listPolicy = Columns.measurePolicy(top, start, composer, 0);
            int listKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap listLocals = composer.getCurrentCompositionLocalMap();
            Modifier listMaterialized = LayoutHelpers.materialize(composer, listModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, listPolicy, setPolicy);
            NodeUpdater.set(composer, listLocals, setLocals);
            ComposeErrors.applyKeyHash(listKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(composer, listMaterialized, setModifier);
            // With a null list only an empty replace group is recorded, keeping the group
            // structure the same shape.
            if (currentItems == null) {
                composer.startReplaceGroup(585874250);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(585874251);
                Iterator iterator = currentItems.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    int nextIndex = index + 1;
                    // index counts up with the iterator; if it ever wrapped negative past
                    // Integer.MAX_VALUE, Lists.throwIndexOverflow is called.
                    if (index < 0) {
                        Lists.throwIndexOverflow();
                        throw null;
                    }
                    Item item = (Item) next;
                    // Uses non-short-circuit |, so all three changed checks run on every pass and
                    // the composer records their inputs in the same order each time.
                    boolean clickChanged = composer.changed(item) | composer.changedInstance(launcher) | composer.changedInstance(activity);
                    Object onClick = composer.rememberedValue();
                    // The click action is rebuilt when the item, launcher or activity changes, so
                    // it never holds a stale Activity.
                    if (clickChanged || onClick == empty) {
                        onClick = new ItemClickAction(item, launcher, activity, (byte) 0);
                        composer.updateRememberedValue(onClick);
                    }
                    renderItemRow(Clickables.clickable(root, false, null, (Function0) onClick, 15), item, composer, 0);
                    // Divider between rows, none after the last one
                    if (index != currentItems.size() - 1) {
                        composer.startReplaceGroup(-1020635451);
                        Dividers.horizontal(Spacing.paddingSymmetric(root, 16.0F, 0.0F, 2), 0.0F, Colors.fromLong(4293585642L), composer, 390, 2);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1020366371);
                        composer.endReplaceGroup();
                    }
                    index = nextIndex;
                }
                composer.endReplaceGroup();
            }
            // Closes, innermost first, the list column, the card box, the content column and the
            // screen box opened above.
            composer.endNode();
            composer.endNode();
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            // When skipped, the incoming arguments are kept so the restart lambda still has values
            // to pass.
            viewModel = settingsViewModel;
            currentItems = items;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Restarts re-invoke with the view model and list resolved in this pass and with i |
            // 1. That bit makes the defaults branch reuse them instead of resolving again.
            scope.updateScope((restartComposer, force) -> { renderItemList(viewModel, currentItems, restartComposer, ComposeStateFlowKt.updateChangedFlags(i | 1)); return Unit.INSTANCE; });
        }
    }

    // Returns the shared key registered under the name, failing if it was registered with another type.
    public static TypedKey getOrCreateKey(String key, Class type) {
        HashMap registry = TypedKey.REGISTRY;
        TypedKey typedKey;
        // The lookup, insert and type check all run under the registry's lock, so two threads
        // asking for a new name cannot register two different keys.
        synchronized (registry) {
            Object existing = registry.get(key);
            if (existing == null) {
                existing = new TypedKey(key, type);
                registry.put(key, existing);
            }
            typedKey = (TypedKey) existing;
            // Types are compared with equals, so a subtype is rejected too: a name first
            // registered with Integer.class and then requested with Long.class or Number.class
            // throws IllegalStateException naming both types.
            if (!typedKey.type.equals(type)) {
                String message = "Key '" + key + "' already exists with a different type: " + typedKey.type.getName() + " (requested: "
                        + type.getName() + ")";
                throw new IllegalStateException(message.toString());
            }
        }
        return typedKey;
    }
}
