/*
 * Draws the top-up amount picker. showAmountSection lays out a shadowed, rounded card holding a
 * column with the header from showTopUpHeader, an optional warning from showWarning, and the grid
 * from showSectionCard. The grid's remembered content lambda receives the items, the selected
 * amount and the change callback. showAmountField draws one selectable amount tile. Each
 * composable reads its change bits, skips when nothing it checks has changed, and registers itself
 * for recomposition with the same arguments. Two extension functions map ma3 ordinals to x31
 * constants and to integer codes.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.foundation.pager.PageInfo;

import com.evdenia.app.R;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class PaymentComposablesKt2 {

    /**
     * Composable lambda held as a shared constant, created once at class load with a fixed key and
     * a LambdaBody built with tag 14.
     */
    public static final ComposableLambda2 DEFAULT_STYLE = new ComposableLambda2(-1846876454, false, new LambdaBody((byte) 14));

    /**
     * Shows the items in a full-width flow grid with 16-unit spacing in both directions. The
     * modifier's change bits are not computed here and come only from the caller through i, so a
     * caller must supply them; showAmountSection passes 6 for that slot.
     */
    public static final void showSectionCard(Modifier modifier, final ReadOnlyList items, final AmountInfo selectedInfo, final Function1 onValueChange, Composer ComposerImpl, int i) {
        ComposerImpl.startRestartGroup(2111303744);
        // Change state is packed three bits per argument above bit 0: items at bits 4-6 (32
        // changed, 16 same), selectedInfo at bits 7-9 (256/128), and onValueChange at bits 10-12
        // (2048/1024). The callback is compared by instance.
        int changed = i | (ComposerImpl.changed(items) ? 32 : 16) | (ComposerImpl.changed(selectedInfo) ? 256 : 128) | (ComposerImpl.changedInstance(onValueChange) ? 2048 : 1024);
        // 0x493 masks bit 0 plus the same-bit of each of the four slots. The body is skipped only
        // when the result equals 1170, meaning all four report same and bit 0 is clear. Example:
        // if only items changed, 32 replaces 16, the masked value becomes 1154 and the grid is
        // rebuilt.
        if (ComposerImpl.shouldExecute((changed & 0x493) != 1170, changed & 1)) {
            // The content lambda is remembered under a fixed key and captures items, selectedInfo
            // and onValueChange, so each run of the grid content sees the current arguments.
            CardContainer.flowGrid(MaterialThemeTokens.fillMaxWidth(modifier, 1.0f), new SpacedArrangement(16.0f, true, new Logger4((byte) 19)), new SpacedArrangement(16.0f, true, new Logger4((byte) 19)), null, 2, 0, ComposableLambdas.rememberComposableLambda(432558715, new ContentLambda2(items, selectedInfo, onValueChange, (byte) 3), ComposerImpl), ComposerImpl, 1597872, 40);
        } else {
            ComposerImpl.skipToGroupEnd();
        }
        // A non-null scope means this call can be restarted on its own. Its update block replays
        // the call with the original arguments and the caller's bits i.
        ScopeUpdateScope scopeU = ComposerImpl.endRestartGroup();
        if (scopeU != null) {
            scopeU.updateBlock = new SectionUpdate(modifier, items, selectedInfo, onValueChange, i, (byte) 7);
        }
    }

    /**
     * Builds a card: a box with 12-unit rounded corners, a shadow and a background, containing a
     * 16-unit padded column of header, optional warning and amount grid. selectedAmount may be
     * null, and the other reference arguments are null-checked first through getClass().
     */
    public static final void showAmountSection(Modifier modifier, final AmountInfo selectedAmount, final AmountSection section, final Function1 onValueChange, final Function0 dismissWarning, Composer ComposerImpl, final int i) {
        modifier.getClass();
        section.getClass();
        onValueChange.getClass();
        dismissWarning.getClass();
        ComposerImpl.startRestartGroup(-909121786);
        // Change bits per slot: selectedAmount 32/16, section 256/128, onValueChange 2048/1024 and
        // dismissWarning 16384/8192. The slot 0 (modifier) bits come only from the caller.
        int changed = i | (ComposerImpl.changed(selectedAmount) ? 32 : 16) | (ComposerImpl.changed(section) ? 256 : 128) | (ComposerImpl.changedInstance(onValueChange) ? 2048 : 1024) | (ComposerImpl.changedInstance(dismissWarning) ? 16384 : 8192);
        // 0x2493 picks bit 0 and the same-bit of all five slots. The value 9362
        // (2+16+128+1024+8192) means every slot reports same and bit 0 is clear, which is the only
        // case where the card is skipped.
        if (ComposerImpl.shouldExecute((changed & 0x2493) != 9362, changed & 1)) {
            final Shape shape = BorderStrokeFactory.roundedCorner(12.0f);
            final long shadowColor = ColorHelpers.colorFromInt(637534208);

            final Modifier cardModifier = ModifierUtilsKt.backgroundColor(MiscUtils.shadow(modifier, shape, new ShadowSpec(4.0f, 60, shadowColor)), ColorHelpers.colorFromArgb(4294967295L), BorderStrokeFactory.roundedCorner(12.0f));

            final MeasurePolicy boxPolicy = BackgroundBox.rememberBoxMeasurePolicy(DefaultValues2.topStart, false);

            // The composite key hash, composition locals and materialized modifier are read before
            // the node is started, then written into it by the NodeUpdater.set calls below.
            int identityHashCode = Long.hashCode(ComposerImpl.getCompositeKeyHashCode());
            final CompositionLocalMap v = ComposerImpl.getCurrentCompositionLocalMap();

            Modifier contentModifier = LayoutHelpers.materializeModifier(ComposerImpl, cardModifier);
            UiNode.companion.getClass();

            // Opens the outer box node. It is reused on recomposition and created from
            // LayoutNode.CONSTRUCTOR only while inserting. Each of the two startReusableNode calls
            // here is closed by one of the two endNode calls at the end of the branch, inner
            // column first.
            ComposerImpl.startReusableNode();
            boolean inserting = ComposerImpl.getInserting();
            Function0 factory = LayoutNode.CONSTRUCTOR;
            if (inserting) {
                ComposerImpl.createNode(factory);
            } else {
                ComposerImpl.useNode();
            }
            Function2 setMeasure = AppContextUtils.setMeasurePolicy;
            // Node properties are set in a fixed order: measure policy, composition locals,
            // composite key hash (then applied), modifier. The inner column reuses the same four
            // setters.
            NodeUpdater.set(ComposerImpl, boxPolicy, setMeasure);
            Function2 setCompositionLocal = AppContextUtils.setCompositionLocalMap;
            NodeUpdater.set(ComposerImpl, v, setCompositionLocal);
            Integer keyHash = identityHashCode;
            Function2 setCompositeKeyHash = AppContextUtils.setCompositeKeyHash;
            NodeUpdater.set(ComposerImpl, keyHash, setCompositeKeyHash);
            NodeUpdater.applyCompositeKeyHash(ComposerImpl);
            Function2 setModifier = AppContextUtils.setModifier;
            NodeUpdater.set(ComposerImpl, contentModifier, setModifier);
            EmptyContext emptyModifier = EmptyContext.INSTANCE;
            Modifier columnModifier = ResultUtils.paddingAll(emptyModifier, 16.0f);
            MeasurePolicy measurePolicy = BoxKt2.columnMeasurePolicy(LayoutHelpers.columnArrangement, DefaultValues2.start, ComposerImpl, 0);
            int columnKeyHash = Long.hashCode(ComposerImpl.getCompositeKeyHashCode());
            final CompositionLocalMap savedState = ComposerImpl.getCurrentCompositionLocalMap();
            final Modifier reordered = LayoutHelpers.materializeModifier(ComposerImpl, columnModifier);
            ComposerImpl.startReusableNode();
            if (ComposerImpl.getInserting()) {
                ComposerImpl.createNode(factory);
            } else {
                ComposerImpl.useNode();
            }
            NodeUpdater.set(ComposerImpl, measurePolicy, setMeasure);
            NodeUpdater.set(ComposerImpl, savedState, setCompositionLocal);
            // updateCompositeKeyHash takes the place of the set-and-apply pair used for the outer
            // box.
            CameraTimestampFormatter.updateCompositeKeyHash(columnKeyHash, ComposerImpl, setCompositeKeyHash, ComposerImpl);
            NodeUpdater.set(ComposerImpl, reordered, setModifier);
            // changed >> 3 & 0xe moves selectedAmount's bits (4-6) into slot 0 (bits 1-3) of
            // showTopUpHeader, so an unchanged amount lets the header skip. Example: 16 >> 3 gives
            // 2, the header's same-bit.
            showTopUpHeader(selectedAmount, ComposerImpl, changed >> 3 & 0xe);
            GlobalTopUpActivityInfo warningToShow = section.warning;
            AppContextUtils empty = ComposerConstants.EMPTY;
            // Each branch opens a replace group under its own key, so what the warning branch
            // remembers stays apart from the empty no-warning branch.
            if (warningToShow == null) {
                ComposerImpl.startReplaceGroup(-605536264);
                ComposerImpl.endReplaceGroup();
            } else {
                ComposerImpl.startReplaceGroup(-605536263);
                final Modifier warningModifier = MaterialThemeTokens.fillMaxWidth(ResultUtils.paddingWithDefaults(emptyModifier, 0.0f, 8.0f, 0.0f, 0.0f, 13), 1.0f);
                // (changed & 0xe000) == 16384 holds only when dismissWarning was reported changed.
                // In that case a new DismissHandler wrapping it replaces the remembered one.
                // Otherwise the cached handler is reused, unless the slot is still empty on first
                // composition.
                int dismissChanged = (0xe000 & changed) == 16384 ? 1 : 0;
                Object dismissHandler = ComposerImpl.rememberedValue();
                if (dismissChanged != 0 || dismissHandler == empty) {
                    dismissHandler = new DismissHandler(dismissWarning, (byte) 14);
                    ComposerImpl.updateRememberedValue(dismissHandler);
                }
                // The remembered handler becomes the click action on the padded, full-width
                // warning modifier.
                showWarning(Config2.clickable(warningModifier, false, null, (Function0) dismissHandler, 15), warningToShow, ComposerImpl, 0);
                ComposerImpl.endReplaceGroup();
            }
            final Modifier sectionModifier = ResultUtils.paddingWithDefaults(emptyModifier, 0.0f, 16.0f, 0.0f, 0.0f, 13);
            ReadOnlyList sectionItems = section.items;
            // Follows the same caching rule as the dismiss handler, keyed on onValueChange's slot
            // (0x1c00 equal to 2048). The SectionClickHandler built here is what the grid receives
            // as its change callback.
            int valueChangeChanged = (changed & 0x1c00) == 2048 ? 1 : 0;
            Object clickHandler = ComposerImpl.rememberedValue();
            if (valueChangeChanged != 0 || clickHandler == empty) {
                clickHandler = new SectionClickHandler(onValueChange, (byte) 5);
                ComposerImpl.updateRememberedValue(clickHandler);
            }
            // changed << 3 & 0x380 moves selectedAmount's bits into showSectionCard's selectedInfo
            // slot (bits 7-9); for example 32 << 3 gives 256, "changed". The 6 sets the two lower
            // bits of slot 0 for the padded modifier, which is built from constants. items and the
            // callback get no bits, so showSectionCard compares them itself.
            showSectionCard(sectionModifier, sectionItems, selectedAmount, (Function1) clickHandler, ComposerImpl, changed << 3 & 0x380 | 6);
            // Closes the inner column, then the outer box, in reverse order of opening.
            ComposerImpl.endNode();
            ComposerImpl.endNode();
        } else {
            ComposerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeU = ComposerImpl.endRestartGroup();
        if (scopeU != null) {
            scopeU.updateBlock = new AmountSectionUpdate(modifier, selectedAmount, section, onValueChange, dismissWarning, i);
        }
    }

    /**
     * Draws a full-width row holding a column with the top-up title and the non-refund note, then
     * a weighted spacer, then the formatted amount when info is non-null. Only info is compared:
     * (changed & 3) != 2 runs the body unless info reports same and bit 0 is clear.
     */
    public static final void showTopUpHeader(final AmountInfo info, Composer ComposerImpl, int i) {
        ComposerImpl.startRestartGroup(946361954);
        int changed = i | (ComposerImpl.changed(info) ? 4 : 2);
        if (ComposerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
            final EmptyContext emptyModifier = EmptyContext.INSTANCE;
            Modifier background = MaterialThemeTokens.fillMaxWidth(emptyModifier, 1.0f);

            Alignment.Vertical alignment = DefaultValues2.centerVertically;
            KeyedValue map = RememberHelper.rowMeasurePolicy(LayoutHelpers.rowArrangement, alignment, ComposerImpl, 48);
            int identityHashCode = Long.hashCode(ComposerImpl.getCompositeKeyHashCode());
            final CompositionLocalMap rowLocals = ComposerImpl.getCurrentCompositionLocalMap();
            final Modifier ds = LayoutHelpers.materializeModifier(ComposerImpl, background);
            UiNode.companion.getClass();
            ComposerImpl.startReusableNode();
            boolean inserting = ComposerImpl.getInserting();
            Function0 factory = LayoutNode.CONSTRUCTOR;
            if (inserting) {
                ComposerImpl.createNode(factory);
            } else {
                ComposerImpl.useNode();
            }
            Function2 setMeasure = AppContextUtils.setMeasurePolicy;
            NodeUpdater.set(ComposerImpl, map, setMeasure);
            Function2 setCompositionLocal = AppContextUtils.setCompositionLocalMap;
            NodeUpdater.set(ComposerImpl, rowLocals, setCompositionLocal);
            Integer keyHash = identityHashCode;
            Function2 setCompositeKeyHash = AppContextUtils.setCompositeKeyHash;
            NodeUpdater.set(ComposerImpl, keyHash, setCompositeKeyHash);
            NodeUpdater.applyCompositeKeyHash(ComposerImpl);
            Function2 setModifier = AppContextUtils.setModifier;
            NodeUpdater.set(ComposerImpl, ds, setModifier);
            // The inner column node opens inside the row and is closed by the first endNode after
            // the two texts, before the spacer.
            final MeasurePolicy measurePolicy = BoxKt2.columnMeasurePolicy(LayoutHelpers.columnArrangement, DefaultValues2.start, ComposerImpl, 0);
            int identityHashCode2 = Long.hashCode(ComposerImpl.getCompositeKeyHashCode());
            final CompositionLocalMap columnLocals = ComposerImpl.getCurrentCompositionLocalMap();
            final Modifier contentModifier = LayoutHelpers.materializeModifier(ComposerImpl, emptyModifier);
            ComposerImpl.startReusableNode();
            if (ComposerImpl.getInserting()) {
                ComposerImpl.createNode(factory);
            } else {
                ComposerImpl.useNode();
            }
            NodeUpdater.set(ComposerImpl, measurePolicy, setMeasure);
            NodeUpdater.set(ComposerImpl, columnLocals, setCompositionLocal);
            CameraTimestampFormatter.updateCompositeKeyHash(identityHashCode2, ComposerImpl, setCompositeKeyHash, ComposerImpl);
            NodeUpdater.set(ComposerImpl, contentModifier, setModifier);
            String top_up_amount = Dispatch.stringResource(R.string.top_up_amount, ComposerImpl);
            long color4 = ColorHelpers.colorFromArgb(4281545523L);
            long fontSize = FontSizes.sp(14);
            FontWeights semiBold = FontWeights.SEMI_BOLD;
            ButtonText.text(top_up_amount, null, color4, fontSize, semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, ComposerImpl, 1597824, 0, 262058);
            ButtonText.text(Dispatch.stringResource(R.string.balance_can_t_be_refunded, ComposerImpl), null, ColorHelpers.colorFromArgb(4294938719L), FontSizes.sp(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, ComposerImpl, 24960, 0, 262122);
            ComposerImpl.endNode();
            // A spacer with a weight of 1 sits between the text column and the amount.
            ResultUtils.spacer(ComposerImpl, new WeightSpec(1.0f, true));
            if (info == null) {
                ComposerImpl.startReplaceGroup(267028384);
                ComposerImpl.endReplaceGroup();
            } else {
                ComposerImpl.startReplaceGroup(267028385);
                // The formatted string is cached in a slot. It is recomputed from info.first and
                // info.second only when info changes or the slot is empty.
                boolean changedInstance = ComposerImpl.changed(info);
                Object cacheKey = ComposerImpl.rememberedValue();
                if (changedInstance || cacheKey == ComposerConstants.EMPTY) {
                    cacheKey = PageInfo.formatAmount(info.first, info.second);
                    ComposerImpl.updateRememberedValue(cacheKey);
                }
                ButtonText.text((String) cacheKey, null, ColorHelpers.colorFromArgb(4281545523L), FontSizes.sp(24), semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, ComposerImpl, 1597824, 0, 262058);
                ComposerImpl.endReplaceGroup();
            }
            // Closes the row node; the column was already closed before the spacer.
            ComposerImpl.endNode();
        } else {
            ComposerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeU = ComposerImpl.endRestartGroup();
        if (scopeU != null) {
            scopeU.updateBlock = new LambdaDispatch((byte) 12, i, info);
        }
    }

    /**
     * Draws a warning strip: a box with a 1-unit, 8-rounded border around a padded, full-width row
     * of tip text, weighted to fill, and a 16-unit warning icon. A null activityTips is shown as
     * empty text. The strip skips when modifier and warning both report same (mask 0x13, value
     * 18).
     */
    public static final void showWarning(Modifier modifier, final GlobalTopUpActivityInfo warning, Composer ComposerImpl, int i) {
        ComposerImpl.startRestartGroup(-1254131411);
        int changed = i | (ComposerImpl.changed(modifier) ? 4 : 2) | (ComposerImpl.changed(warning) ? 32 : 16);
        if (ComposerImpl.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            // The border color is the same value as the tip text color below.
            final Modifier cardModifier = BorderModifiers.border(modifier, 1.0f, ColorHelpers.colorFromArgb(4294618388L), BorderStrokeFactory.roundedCorner(8.0f));
            final MeasurePolicy placement = BackgroundBox.rememberBoxMeasurePolicy(DefaultValues2.topStart, false);

            int id = Long.hashCode(ComposerImpl.getCompositeKeyHashCode());
            final CompositionLocalMap operationData = ComposerImpl.getCurrentCompositionLocalMap();
            Modifier reordered = LayoutHelpers.materializeModifier(ComposerImpl, cardModifier);
            UiNode.companion.getClass();

            ComposerImpl.startReusableNode();
            boolean inserting = ComposerImpl.getInserting();
            Function0 factory = LayoutNode.CONSTRUCTOR;
            if (inserting) {
                ComposerImpl.createNode(factory);
            } else {
                ComposerImpl.useNode();
            }
            Function2 setMeasure = AppContextUtils.setMeasurePolicy;
            NodeUpdater.set(ComposerImpl, placement, setMeasure);
            Function2 setCompositionLocal = AppContextUtils.setCompositionLocalMap;
            NodeUpdater.set(ComposerImpl, operationData, setCompositionLocal);
            Integer keyHash = id;
            Function2 setCompositeKeyHash = AppContextUtils.setCompositeKeyHash;
            NodeUpdater.set(ComposerImpl, keyHash, setCompositeKeyHash);
            NodeUpdater.applyCompositeKeyHash(ComposerImpl);
            Function2 setModifier = AppContextUtils.setModifier;
            NodeUpdater.set(ComposerImpl, reordered, setModifier);

            final EmptyContext column = EmptyContext.INSTANCE;
            Modifier rowMod = MaterialThemeTokens.fillMaxWidth(ResultUtils.paddingSymmetric(column, 8.0f, 6.0f), 1.0f);
            Alignment.Vertical centerVertically = DefaultValues2.centerVertically;
            KeyedValue rowPolicy = RememberHelper.rowMeasurePolicy(LayoutHelpers.rowArrangement, centerVertically, ComposerImpl, 48);
            int rowId = Long.hashCode(ComposerImpl.getCompositeKeyHashCode());
            final CompositionLocalMap rowLocals = ComposerImpl.getCurrentCompositionLocalMap();
            Modifier rowContent = LayoutHelpers.materializeModifier(ComposerImpl, rowMod);
            ComposerImpl.startReusableNode();
            if (ComposerImpl.getInserting()) {
                ComposerImpl.createNode(factory);
            } else {
                ComposerImpl.useNode();
            }
            NodeUpdater.set(ComposerImpl, rowPolicy, setMeasure);
            NodeUpdater.set(ComposerImpl, rowLocals, setCompositionLocal);
            CameraTimestampFormatter.updateCompositeKeyHash(rowId, ComposerImpl, setCompositeKeyHash, ComposerImpl);
            NodeUpdater.set(ComposerImpl, rowContent, setModifier);
            WeightSpec weight = new WeightSpec(1.0f, true);
            String orEmpty = warning.activityTips;
            if (orEmpty == null) {
                orEmpty = "";
            }
            ButtonText.text(orEmpty, weight, ColorHelpers.colorFromArgb(4294618388L), FontSizes.sp(12), FontWeights.NORMAL, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, ComposerImpl, 1597824, 0, 262056);
            ComposeStateFlowKt.resourceIcon(MaterialThemeTokens.size(ResultUtils.paddingWithDefaults(column, 2.0f, 0.0f, 0.0f, 0.0f, 14), 16.0f), null, R.mipmap.icon_warning, null, ComposerImpl, 6, 10);
            ComposerImpl.endNode();
            ComposerImpl.endNode();
        } else {
            ComposerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeU = ComposerImpl.endRestartGroup();
        if (scopeU != null) {
            scopeU.updateBlock = new LambdaInvoker(modifier, warning, i, (byte) 21);
        }
    }

    /**
     * Draws one amount tile: a clickable box with 19-rounded corners that centers a row. The row
     * shows the formatted amount for kind 0, or a custom-amount label with an arrow for any other
     * kind. Background, border and text color follow selected.
     */
    public static final void showAmountField(Modifier modifier, final AmountInfo info, final boolean selected, final Function1 onValueChange, Composer ComposerImpl, int i) {
        modifier.getClass();
        info.getClass();
        onValueChange.getClass();

        ComposerImpl.startRestartGroup(-2121602831);
        // Slots: modifier 4/2, info 32/16, selected 256/128 and onValueChange 2048/1024. The skip
        // uses the same mask 0x493 and value 1170 as showSectionCard.
        int changed = i | (ComposerImpl.changed(modifier) ? 4 : 2) | (ComposerImpl.changed(info) ? 32 : 16) | (ComposerImpl.changed(selected) ? 256 : 128) | (ComposerImpl.changedInstance(onValueChange) ? 2048 : 1024);
        if (ComposerImpl.shouldExecute((changed & 0x493) != 1170, changed & 1)) {
            // selectedBits equal to 256 means selected was reported changed. That, or an empty
            // slot, is the only case where the background brush is rebuilt. Example: switching
            // selected from false to true gives 256, so the gradient replaces the solid brush.
            int selectedBits = changed & 0x380;
            int selectedChanged = selectedBits == 256 ? 1 : 0;
            Object bls = ComposerImpl.rememberedValue();
            AppContextUtils empty = ComposerConstants.EMPTY;
            if (selectedChanged != 0 || bls == empty) {
                // Selected tiles get a two-stop gradient brush, and unselected tiles get a solid
                // brush.
                if (selected) {
                    Color2[] elements = new Color2[2];
                    long color435 = ColorHelpers.colorFromArgb(4281517567L);
                    elements[0] = new Color2(color435);
                    long color438 = ColorHelpers.colorFromArgb(4285915888L);
                    elements[1] = new Color2(color438);
                    List m = CollectionUtils.listOf(elements);
                    bls = new GradientBrush(m, 2139095040L, 9187343239835811840L);
                } else {
                    bls = new SolidBrush(ColorHelpers.colorFromArgb(4294967295L));
                }
                ComposerImpl.updateRememberedValue(bls);
            }
            Modifier backgroundModifier = ModifierUtilsKt.background(modifier, (BrushProvider) bls, BorderStrokeFactory.roundedCorner(19.0f), 4);
            EmptyContext emptyModifier = EmptyContext.INSTANCE;
            // Only unselected tiles get a 1-unit border, in the same color value as the gradient's
            // first stop. Selected tiles append the empty modifier instead.
            Modifier borderedModifier = backgroundModifier.then(!selected ? BorderModifiers.border(emptyModifier, 1.0f, ColorHelpers.colorFromArgb(4281517567L), BorderStrokeFactory.roundedCorner(19.0f)) : emptyModifier);
            // The click action captures both onValueChange and info. It is rebuilt when either
            // slot reports changed (0x1c00 equal to 2048, or 0x70 equal to 32); otherwise the
            // remembered ClickAction is reused.
            int clickChanged = ((changed & 0x1c00) == 2048 ? 1 : 0) | ((changed & 0x70) == 32 ? 1 : 0);
            Object obj30 = ComposerImpl.rememberedValue();
            if (clickChanged != 0 || obj30 == empty) {
                obj30 = new ClickAction(onValueChange, info, (byte) 16);
                ComposerImpl.updateRememberedValue(obj30);
            }
            Modifier clickableModifier = Config2.clickable(borderedModifier, false, null, (Function0) obj30, 15);
            Alignment center = DefaultValues2.center;
            MeasurePolicy boxPolicy = BackgroundBox.rememberBoxMeasurePolicy(center, false);
            int counterStr = Long.hashCode(ComposerImpl.getCompositeKeyHashCode());
            final CompositionLocalMap schema = ComposerImpl.getCurrentCompositionLocalMap();
            final Modifier boxContent = LayoutHelpers.materializeModifier(ComposerImpl, clickableModifier);
            UiNode.companion.getClass();
            ComposerImpl.startReusableNode();
            boolean inserting = ComposerImpl.getInserting();
            Function0 factory = LayoutNode.CONSTRUCTOR;
            if (inserting) {
                ComposerImpl.createNode(factory);
            } else {
                ComposerImpl.useNode();
            }
            Function2 setMeasure = AppContextUtils.setMeasurePolicy;
            NodeUpdater.set(ComposerImpl, boxPolicy, setMeasure);
            Function2 setCompositionLocal = AppContextUtils.setCompositionLocalMap;
            NodeUpdater.set(ComposerImpl, schema, setCompositionLocal);
            Integer keyHash = counterStr;
            Function2 setCompositeKeyHash = AppContextUtils.setCompositeKeyHash;
            NodeUpdater.set(ComposerImpl, keyHash, setCompositeKeyHash);
            NodeUpdater.applyCompositeKeyHash(ComposerImpl);
            Function2 setModifier = AppContextUtils.setModifier;
            NodeUpdater.set(ComposerImpl, boxContent, setModifier);
            final Modifier rowMod = Defaults2.defaults.transform(emptyModifier, center);

            final Alignment.Vertical vertical = DefaultValues2.centerVertically;
            KeyedValue rowPolicy = RememberHelper.rowMeasurePolicy(LayoutHelpers.rowArrangement, vertical, ComposerImpl, 48);
            int rowKeyHash = Long.hashCode(ComposerImpl.getCompositeKeyHashCode());
            final CompositionLocalMap row = ComposerImpl.getCurrentCompositionLocalMap();
            final Modifier reordered = LayoutHelpers.materializeModifier(ComposerImpl, rowMod);
            ComposerImpl.startReusableNode();
            if (ComposerImpl.getInserting()) {
                ComposerImpl.createNode(factory);
            } else {
                ComposerImpl.useNode();
            }
            NodeUpdater.set(ComposerImpl, rowPolicy, setMeasure);
            NodeUpdater.set(ComposerImpl, row, setCompositionLocal);
            CameraTimestampFormatter.updateCompositeKeyHash(rowKeyHash, ComposerImpl, setCompositeKeyHash, ComposerImpl);
            NodeUpdater.set(ComposerImpl, reordered, setModifier);
            int kind = info.kind;
            String second = info.second;
            String first = info.first;
            // Kind 0 shows the formatted amount, and any other kind shows the custom-amount label
            // and arrow. Each branch uses its own replace-group key.
            if (kind == 0) {
                ComposerImpl.startReplaceGroup(-653614015);
                // The amount string is cached and recomputed only when first or second changes, or
                // on first composition.
                boolean compositor = ComposerImpl.changed(first) | ComposerImpl.changed(second);
                Object completionHandler = ComposerImpl.rememberedValue();
                if (compositor || completionHandler == empty) {
                    completionHandler = PageInfo.formatAmount(first, second);
                    ComposerImpl.updateRememberedValue(completionHandler);
                }
                // Selected text uses the same color value as the unselected background; unselected
                // text uses the border's color value.
                ButtonText.text((String) completionHandler, null, selected ? ColorHelpers.colorFromArgb(4294967295L) : ColorHelpers.colorFromArgb(4281517567L), FontSizes.sp(16), FontWeights.MEDIUM, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, ComposerImpl, 1597440, 0, 262058);
                ComposerImpl.endReplaceGroup();
            } else {
                ComposerImpl.startReplaceGroup(-653212410);
                final String customAmount = Dispatch.stringResource(R.string.custom_amount, ComposerImpl);
                // The label color follows the same selected rule. The remembered slot is used only
                // when selected reports unchanged and the slot is filled.
                int colorChanged = selectedBits == 256 ? 1 : 0;
                Object cachedColor = ComposerImpl.rememberedValue();
                ButtonText.text(customAmount, null, ((Color2) (colorChanged != 0 || cachedColor == empty ? SharedHelpers.colorValue(selected ? ColorHelpers.colorFromArgb(4294967295L) : ColorHelpers.colorFromArgb(4281517567L), ComposerImpl) : cachedColor)).value, FontSizes.sp(16), FontWeights.MEDIUM, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, ComposerImpl, 1597440, 0, 262058);
                Modifier arrowModifier = MaterialThemeTokens.size(ResultUtils.paddingWithDefaults(emptyModifier, 4.0f, 0.0f, 0.0f, 0.0f, 14), 24.0f);
                ColorHelpers.image(PainterResources.painterResource(R.mipmap.icon_arrow_right_blue, ComposerImpl), "Custom Amount Arrow", arrowModifier, null, null, 0.0f, null, ComposerImpl, 440, 120);
                ComposerImpl.endReplaceGroup();
            }
            // Closes the row, then the outer box.
            ComposerImpl.endNode();
            ComposerImpl.endNode();
        } else {
            ComposerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeU = ComposerImpl.endRestartGroup();
        if (scopeU != null) {
            scopeU.updateBlock = new AmountFieldUpdate(modifier, info, selected, onValueChange, i, (byte) 1);
        }
    }

    /**
     * Maps each ma3 constant by ordinal to the x31 constant in the matching case. Ordinals outside
     * 0-9 reach Preconditions3.throwNoWhenBranchMatched. Reordering ma3's constants changes the
     * result.
     */
    public static final ads_mobile_sdk.x31 toAdsFormat(ads_mobile_sdk.ma3 $this$toAdsFormat) {
        $this$toAdsFormat.getClass();
        ads_mobile_sdk.x31 schemaData;
        switch ($this$toAdsFormat.ordinal()) {
            case 0:
                schemaData = ads_mobile_sdk.x31.FORMAT_UNKNOWN;
                break;
            case 1:
                schemaData = ads_mobile_sdk.x31.FORMAT_APP_OPEN;
                break;
            case 2:
                schemaData = ads_mobile_sdk.x31.FORMAT_BANNER;
                break;
            case 3:
                schemaData = ads_mobile_sdk.x31.FORMAT_ICON;
                break;
            case 4:
                schemaData = ads_mobile_sdk.x31.FORMAT_INTERSTITIAL;
                break;
            case 5:
                schemaData = ads_mobile_sdk.x31.FORMAT_NATIVE;
                break;
            case 6:
                schemaData = ads_mobile_sdk.x31.FORMAT_REWARDED;
                break;
            case 7:
                schemaData = ads_mobile_sdk.x31.FORMAT_REWARDED_INTERSTITIAL;
                break;
            case 8:
                schemaData = ads_mobile_sdk.x31.FORMAT_SQUEEZEBACK;
                break;
            case 9:
                schemaData = ads_mobile_sdk.x31.FORMAT_SWIPEABLE_INTERSTITIAL;
                break;
            default:
                Preconditions3.throwNoWhenBranchMatched();
                schemaData = null;
        }
        return schemaData;
    }

    /**
     * Maps the same ordinals to integer codes. Each of the codes 1 to 10 is used once, not in
     * ordinal order. Example: ordinal 1 gives 6 where toAdsFormat gives FORMAT_APP_OPEN, and
     * ordinal 8 gives 10 alongside FORMAT_SQUEEZEBACK.
     */
    public static final int toFormatCode(ads_mobile_sdk.ma3 $this$toFormatCode) {
        $this$toFormatCode.getClass();
        int schemaData;
        switch ($this$toFormatCode.ordinal()) {
            case 0:
                schemaData = 1;
                break;
            case 1:
                schemaData = 6;
                break;
            case 2:
                schemaData = 2;
                break;
            case 3:
                schemaData = 8;
                break;
            case 4:
                schemaData = 3;
                break;
            case 5:
                schemaData = 7;
                break;
            case 6:
                schemaData = 4;
                break;
            case 7:
                schemaData = 5;
                break;
            case 8:
                schemaData = 10;
                break;
            case 9:
                schemaData = 9;
                break;
            default:
                Preconditions3.throwNoWhenBranchMatched();
                schemaData = 0;
        }
        return schemaData;
    }
}
