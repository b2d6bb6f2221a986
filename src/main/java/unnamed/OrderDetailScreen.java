/*
 * Renders a rental order's detail card in Jetpack Compose, and separately passes coroutine
 * exceptions to registered handlers. RentalOrderContent builds a nested layout tree by hand. Each
 * container opens a reusable node, creates or reuses it, sets its measure policy, composition
 * locals, key hash and modifier, emits its children and closes with endNode, so every open needs a
 * matching close. Optional sections driven by UsageDetail sit in replace groups with distinct
 * keys, and an absent case still opens an empty group so the slot layout stays stable. Derived
 * text, such as the business name and formatted rental time, and click handlers are kept with
 * rememberedValue and rebuilt only when their inputs change.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import com.evdenia.app.R;

import java.util.Arrays;
import java.util.Collection;

import kotlin.ExceptionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.internal.DiagnosticCoroutineContextException;
import androidx.compose.ui.layout.AlignmentLineKt;
import androidx.compose.ui.layout.HorizontalAlignmentLine;

import java.util.ServiceLoader;
import kotlin.jvm.functions.Function0;

/**
 * Holds only static members and is never instantiated here; the composables keep no state of their
 * own and work through the composer passed in.
 */
public abstract class OrderDetailScreen {
    /**
     * Built once when the class is loaded and shared by every caller.
     */
    public static final ComposableLambda2 emptySlot;

    static {
        emptySlot = new ComposableLambda2(-2026446367, false, new ActionButtonContent((byte) 14));
    }

    /**
     * Emits the whole order card for one UsageDetail. A null usageDetail is allowed: it yields
     * empty strings and the current-fee label, and optional rows are left out. The four callbacks
     * are wired to the left, right, pricing-details and VIP actions; changed carries the caller's
     * per-parameter change state and is handed back unchanged when the scope restarts.
     */
    public static final void RentalOrderContent(Modifier modifier, UsageDetail usageDetail, Function0 onRightClick,
            Function0 onLeftClick, Function0 onChargeRuleClick, Function0 onVipClick, Composer composer, int changed) {
        composer.startRestartGroup(-262060524);
        // Per-parameter change state in three-bit slots: usageDetail adds 32 when changed and 16
        // when same, onRightClick adds 256 or 128, and onVipClick adds 131072 or 65536. The other
        // three parameters are not compared here, so their slots hold only what the caller put
        // into changed.
        int dirty = changed | (composer.changed(usageDetail) ? 32 : 16) | (composer.changedInstance(onRightClick) ? 256 : 128)
                | (composer.changedInstance(onVipClick) ? 131072 : 65536);
        // Mask 0x12493 keeps bit 0 and the "same" bit of each of the six slots. The body is
        // skipped only when all six read same (masked value 0x12492) and the composer allows
        // skipping; otherwise everything below is emitted again.
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            // The same 12-unit shape goes to the shadow here and to the card's own shape below, so
            // both outlines line up.
            Shape cardShape = BorderStrokeFactory.of(12.0F);
            long shadowColor = CoroutineLauncher.colorOfInt(637534208);
            // The caller's modifier is applied first, then the shadow, then color and shape, so
            // the caller's size and padding sit outside the shadow.
            Modifier cardModifier = ModifierUtilsKt.border(
                    ShadowModifiers.shadow(modifier, cardShape, new ShadowSpec(4.0F, 60, shadowColor)),
                    CoroutineLauncher.colorFromArgb(4076863487L), BorderStrokeFactory.of(12.0F));
            Alignment contentAlignment = Alignment.Companion.getCenter();
            MeasurePolicy cardPolicy = BackgroundBox.measurePolicy(contentAlignment, false);
            // The composite key hash is read before the node opens, so it identifies this position
            // in the tree; each nested container repeats the read for its own position.
            int cardKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap cardLocals = composer.getCurrentCompositionLocalMap();
            Modifier cardMaterialized = ComposedModifierKt.materializeModifier(composer, cardModifier);
            // Opens the outer card node; the last endNode of the method, after the VIP section,
            // closes it.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            // The node factory is read once and reused for every node in this method.
            Function0 nodeConstructor = LayoutNode.factory;
            // On the first pass the node is created from the factory. On later passes the existing
            // node is reused, and only the setters below apply new values.
            if (inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            // Setters are read once into locals and shared by all nodes in this method.
            Function2 setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            NodeUpdater.set(composer, cardPolicy, setMeasurePolicy);
            Function2 setLocals = NodeSetters.SET_LOCALS;
            NodeUpdater.set(composer, cardLocals, setLocals);
            Integer boxedKeyHash = cardKeyHash;
            Function2 setKeyHash = NodeSetters.SET_KEY_HASH;
            NodeUpdater.set(composer, boxedKeyHash, setKeyHash);
            // Completes the key-hash step for this first node; the nested nodes do the same
            // through ComposeErrors.setCompositeKeyHash.
            NodeUpdater.commitKey(composer);
            Function2 setModifier = NodeSetters.SET_MODIFIER;
            // The modifier is set last, after policy, locals and key hash, and every node below
            // follows the same order.
            NodeUpdater.set(composer, cardMaterialized, setModifier);
            EmptyContext emptyModifier = EmptyContext.INSTANCE;
            // Padding of 32 above and below the content column inside the card.
            Modifier mainColumnModifier = ResultUtils.padding(emptyModifier, 0.0F, 32.0F, 0.0F, 32.0F, 5);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            Arrangement.Vertical verticalTop = Arrangement.INSTANCE.getTop();
            // Children stack from the top and are centered horizontally; this column is the card
            // box's only child.
            MeasurePolicy mainColumnPolicy = ColumnLayout.measurePolicy(verticalTop, centerHorizontally, composer, 48);
            int mainColumnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap mainColumnLocals = composer.getCurrentCompositionLocalMap();
            Modifier mainColumnMaterialized = ComposedModifierKt.materializeModifier(composer, mainColumnModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, mainColumnPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, mainColumnLocals, setLocals);
            ComposeErrors.setCompositeKeyHash(mainColumnKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(composer, mainColumnMaterialized, setModifier);
            // Logo image, 129 units square, is the first child of the main column.
            ImageComposables.Image(SizeModifiers.size(emptyModifier, 129.0F), R.drawable.anim_logo, composer, 6);
            Modifier nameModifier = ResultUtils.padding(emptyModifier, 16.0F, 24.0F, 16.0F, 0.0F, 8);
            // The key is the business name itself, so a new UsageDetail with the same name keeps
            // the remembered string.
            boolean nameChanged = composer.changed(usageDetail != null ? usageDetail.lendBusinessName : null);
            Object businessName = composer.rememberedValue();
            // timeText starts as "" and keeps that value when useTime is null, so the rental time
            // shows blank.
            String timeText = "";
            Object empty = ComposerSentinel.empty;
            // Recomputed when the name changed or on the first pass, when the slot still holds the
            // empty sentinel. A null detail or null name stores "" rather than null.
            if (nameChanged || businessName == empty) {
                String name;
                if (usageDetail != null && (name = usageDetail.lendBusinessName) != null) {
                    businessName = name;
                } else {
                    businessName = "";
                }
                composer.updateRememberedValue(businessName);
            }
            // The cast holds because both remember branches store a String.
            String nameText = (String) businessName;
            long titleColor = CoroutineLauncher.colorFromArgb(4281517567L);
            long titleSize = FontSizes.sp(16);
            FontWeight strong = FontWeights.bold;
            Texts.text(nameText, nameModifier, titleColor, titleSize, strong, null, 0L, null, 3, 0L, 0,
                    false, 0, 0, null, null, composer, 1597824, 0, 261032);
            Modifier snModifier = ResultUtils.padding(emptyModifier, 16.0F, 6.0F, 16.0F, 0.0F, 8);
            // Label and serial are joined with a full-width colon; a null detail or null powerNo
            // leaves the label and colon with nothing after them.
            String snLabel = StringResources.stringResource(R.string.power_bank_sn, composer);
            String powerNo;
            if (usageDetail == null || (powerNo = usageDetail.powerNo) == null) {
                powerNo = "";
            }
            Texts.text(snLabel + "\uff1a" + powerNo, snModifier,
                    CoroutineLauncher.colorFromArgb(4288256409L), FontSizes.sp(14), strong, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composer, 1597824, 0, 262056);
            // Full-width row, 24 below the serial line, holding the time cell, a divider and the
            // fee cell.
            Modifier infoRowModifier = ResultUtils.padding(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), 0.0F, 24.0F,
                    0.0F, 0.0F, 13);
            Arrangement.Horizontal horizontalStart = Arrangement.INSTANCE.getStart();
            Alignment.Vertical rowAlignment = Alignment.Companion.getTop();
            MeasurePolicy infoRowPolicy = RowLayout.measurePolicy(horizontalStart, rowAlignment, composer, 0);
            int infoRowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap infoRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier infoRowMaterialized = ComposedModifierKt.materializeModifier(composer, infoRowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, infoRowPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, infoRowLocals, setLocals);
            ComposeErrors.setCompositeKeyHash(infoRowKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(composer, infoRowMaterialized, setModifier);
            // The scope singletons give access to weight, alignBy and align outside a receiver
            // lambda, and they are used for every row and box child below.
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Both cells use weight 1 with fill, so each takes half of the width left after the
            // divider. For example, a 302-unit row minus the 2-unit divider leaves 150 for each
            // cell.
            Modifier timeCellModifier = rowScope.weight(emptyModifier, 1.0F, true);
            MeasurePolicy timeCellPolicy = BackgroundBox.measurePolicy(contentAlignment, false);
            int timeCellKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap timeCellLocals = composer.getCurrentCompositionLocalMap();
            Modifier timeCellMaterialized = ComposedModifierKt.materializeModifier(composer, timeCellModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, timeCellPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, timeCellLocals, setLocals);
            ComposeErrors.setCompositeKeyHash(timeCellKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(composer, timeCellMaterialized, setModifier);
            // Both cells align their column to the bottom-start of the cell box, so the time and
            // fee columns share a bottom edge when their heights differ.
            Alignment cellAlignment = Alignment.Companion.getBottomStart();
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            Modifier timeColumnModifier = boxScope.align(emptyModifier, cellAlignment);
            MeasurePolicy timeColumnPolicy = ColumnLayout.measurePolicy(verticalTop, centerHorizontally, composer, 48);
            int timeColumnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap timeColumnLocals = composer.getCurrentCompositionLocalMap();
            Modifier timeColumnMaterialized = ComposedModifierKt.materializeModifier(composer, timeColumnModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, timeColumnPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, timeColumnLocals, setLocals);
            ComposeErrors.setCompositeKeyHash(timeColumnKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(composer, timeColumnMaterialized, setModifier);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // Small row for the marker square and label, centered vertically so the 8-unit square
            // sits at the middle of the text.
            MeasurePolicy timeLabelPolicy = RowLayout.measurePolicy(horizontalStart, centerVertically, composer, 48);
            int timeLabelKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap timeLabelLocals = composer.getCurrentCompositionLocalMap();
            Modifier timeLabelMaterialized = ComposedModifierKt.materializeModifier(composer, emptyModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, timeLabelPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, timeLabelLocals, setLocals);
            ComposeErrors.setCompositeKeyHash(timeLabelKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(composer, timeLabelMaterialized, setModifier);
            // 8-unit square on a 4-unit shape that marks the rental-time label; the fee label
            // reuses it in another color.
            EmptyBox.draw(ModifierUtilsKt.border(SizeModifiers.size(emptyModifier, 8.0F),
                    CoroutineLauncher.colorFromArgb(4281517567L), BorderStrokeFactory.of(4.0F)), composer);
            Modifier timeLabelModifier = ResultUtils.padding(emptyModifier, 4.0F, 0.0F, 0.0F, 0.0F, 14);
            String timeLabel = StringResources.stringResource(R.string.rental_time, composer);
            long labelColor = CoroutineLauncher.colorFromArgb(4284900966L);
            long labelSize = FontSizes.sp(13);
            FontWeight normal = FontWeights.normal;
            Texts.text(timeLabel, timeLabelModifier, labelColor, labelSize, normal, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composer, 1597872, 0, 262056);
            // Closes the label row, so the next text becomes the time column's second child.
            composer.endNode();
            Modifier timeModifier = ResultUtils.padding(emptyModifier, 0.0F, 12.0F, 0.0F, 0.0F, 13);
            // Keyed on useTime only, so the formatted text is recomputed when the duration changes
            // and reused otherwise.
            boolean useTimeChanged = composer.changed(usageDetail != null ? usageDetail.useTime : null);
            Object useTimeText = composer.rememberedValue();
            if (useTimeChanged || useTimeText == empty) {
                if ((usageDetail != null ? usageDetail.useTime : null) != null) {
                    // Hours, then minutes rounded up, as "HH : MM"
                    String hours = String.format("%02d",
                            Arrays.copyOf(new Object[]{Integer.valueOf(usageDetail.useTime.intValue() / 3600)}, 1));
                    Object[] minuteArgs = new Object[1];
                    // Worked example with useTime 3725: 3725 / 3600 gives 1, so "01"; 3725 % 3600
                    // is 125, 125 / 60.0 is about 2.08 and ceil gives 3, so "03"; the result is
                    // "01 : 03". Integer division drops partial hours, while partial minutes round
                    // up.
                    minuteArgs[0] = (int) Math.ceil(usageDetail.useTime.intValue() % 3600 / 60.0);
                    timeText = hours + " : " + String.format("%02d", Arrays.copyOf(minuteArgs, 1));
                }
                // Stored even when useTime is null, so the empty string is remembered and this
                // block runs again only after useTime changes.
                composer.updateRememberedValue(timeText);
                useTimeText = timeText;
            }
            Texts.text((String) useTimeText, timeModifier, CoroutineLauncher.colorFromArgb(4281517567L),
                    FontSizes.sp(30), strong, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597872, 0,
                    262056);
            // Closes the time column and then the time cell box; the divider below becomes the
            // row's second child.
            composer.endNode();
            composer.endNode();
            // 2-by-62 divider between the time cell and the fee cell.
            Dividers.verticalDivider(SizeModifiers.size(emptyModifier, 2.0F, 62.0F), 0.0F,
                    CoroutineLauncher.colorFromArgb(4293585642L), composer, 390, 2);
            // Second weighted cell, built like the time cell so the two halves match.
            Modifier feeCellModifier = rowScope.weight(emptyModifier, 1.0F, true);
            MeasurePolicy feeCellPolicy = BackgroundBox.measurePolicy(contentAlignment, false);
            int feeCellKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap feeCellLocals = composer.getCurrentCompositionLocalMap();
            Modifier feeCellMaterialized = ComposedModifierKt.materializeModifier(composer, feeCellModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, feeCellPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, feeCellLocals, setLocals);
            ComposeErrors.setCompositeKeyHash(feeCellKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(composer, feeCellMaterialized, setModifier);
            Modifier feeColumnModifier = boxScope.align(emptyModifier, cellAlignment);
            MeasurePolicy feeColumnPolicy = ColumnLayout.measurePolicy(verticalTop, centerHorizontally, composer, 48);
            int feeColumnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap feeColumnLocals = composer.getCurrentCompositionLocalMap();
            Modifier feeColumnMaterialized = ComposedModifierKt.materializeModifier(composer, feeColumnModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, feeColumnPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, feeColumnLocals, setLocals);
            ComposeErrors.setCompositeKeyHash(feeColumnKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(composer, feeColumnMaterialized, setModifier);
            MeasurePolicy feeLabelPolicy = RowLayout.measurePolicy(horizontalStart, centerVertically, composer, 48);
            int feeLabelKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap feeLabelLocals = composer.getCurrentCompositionLocalMap();
            Modifier feeLabelMaterialized = ComposedModifierKt.materializeModifier(composer, emptyModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, feeLabelPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, feeLabelLocals, setLocals);
            ComposeErrors.setCompositeKeyHash(feeLabelKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(composer, feeLabelMaterialized, setModifier);
            // Same marker square as the time label, differing only in color.
            EmptyBox.draw(ModifierUtilsKt.border(SizeModifiers.size(emptyModifier, 8.0F),
                    CoroutineLauncher.colorFromArgb(4294894649L), BorderStrokeFactory.of(4.0F)), composer);
            ResultUtils.spacer(composer, SizeModifiers.width(emptyModifier, 4.0F));
            int feeLabelGroupKey;
            int feeLabelRes;
            // The label choice mirrors the value branch below. An extension order that is not free
            // shows the extension-count label; free orders, other modes and a null detail show the
            // current-fee label.
            if (usageDetail != null && !usageDetail.freeApplied && usageDetail.extendMode == 1) {
                feeLabelGroupKey = -506952973;
                feeLabelRes = R.string.extension_count;
            } else {
                feeLabelGroupKey = -506954321;
                feeLabelRes = R.string.current_fee;
            }
            // The group key differs per branch, so the composer treats the two labels as different
            // content and does not reuse one group for both.
            Texts.text(StringGroups.groupString(composer, feeLabelGroupKey, feeLabelRes, composer, false), null,
                    CoroutineLauncher.colorFromArgb(4284900966L), FontSizes.sp(13), normal, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 1597824, 0, 262058);
            composer.endNode();
            // 12 units between the fee label row and the fee value row.
            ResultUtils.spacer(composer, SizeModifiers.height(emptyModifier, 12.0F));
            // Top-aligned row; in the fee branch its children align by first baseline instead, so
            // the 16-unit symbol and the 30-unit amount share one text line.
            MeasurePolicy feeValuePolicy = RowLayout.measurePolicy(horizontalStart, rowAlignment, composer, 0);
            int feeValueKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap feeValueLocals = composer.getCurrentCompositionLocalMap();
            Modifier feeValueMaterialized = ComposedModifierKt.materializeModifier(composer, emptyModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, feeValuePolicy, setMeasurePolicy);
            NodeUpdater.set(composer, feeValueLocals, setLocals);
            ComposeErrors.setCompositeKeyHash(feeValueKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(composer, feeValueMaterialized, setModifier);
            // Free order, extension count, or currency and current fee
            feeValue: {
                // Checks run in order: free first, then extension mode 1, then the fee. A free
                // order in extension mode shows the free text, which matches the label choice
                // above.
                if (usageDetail != null) {
                    if (usageDetail.freeApplied) {
                        // Each branch opens a replace group with its own key, so switching between
                        // free, extension and fee content replaces the group instead of reusing
                        // another branch's slots.
                        composer.startReplaceGroup(815117005);
                        Texts.text(StringResources.stringResource(R.string.applied_for_free, composer), null,
                                CoroutineLauncher.colorFromArgb(4281517567L), FontSizes.sp(24), strong, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
                        composer.endReplaceGroup();
                        // Leaves the labeled block, so the fee group below is not opened in this
                        // case.
                        break feeValue;
                    }
                    if (usageDetail.extendMode == 1) {
                        composer.startReplaceGroup(815514921);
                        ExtensionInfo extensionInfo = usageDetail.extensionInfo;
                        // A null extensionInfo shows 0, giving "0 " followed by the times string;
                        // a count of 2 gives "2 " plus that string.
                        Texts.text((extensionInfo != null ? extensionInfo.count : 0) + " "
                                + StringResources.stringResource(R.string.times, composer), null,
                                CoroutineLauncher.colorFromArgb(4281517567L), FontSizes.sp(30), strong, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
                        composer.endReplaceGroup();
                        break feeValue;
                    }
                }
                // Fee branch, reached when the detail is null or when it is neither free nor in
                // extension mode 1; this outer group closes at the end of the block.
                composer.startReplaceGroup(815948890);
                String currency;
                if (usageDetail != null) {
                    currency = usageDetail.currencySymbol;
                } else {
                    currency = null;
                }
                // A null currency still opens an empty group with its own key, so the amount after
                // it keeps the same slot position whether or not the symbol is present.
                if (currency == null) {
                    composer.startReplaceGroup(815984663);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(815984664);
                    HorizontalAlignmentLine firstBaseline = AlignmentLineKt.getFirstBaseline();
                    Texts.text(currency, rowScope.alignBy(EmptyContext.INSTANCE, firstBaseline),
                            CoroutineLauncher.colorFromArgb(4281517567L), FontSizes.sp(16), strong, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262056);
                    composer.endReplaceGroup();
                }
                // 2-unit gap between symbol and amount; it is emitted even when either value is
                // absent.
                ResultUtils.spacer(composer, SizeModifiers.width(emptyModifier, 2.0F));
                String currentFee;
                if (usageDetail != null) {
                    currentFee = usageDetail.amountStr;
                } else {
                    currentFee = null;
                }
                // Same empty-group pattern as the currency; when both are null the row holds only
                // the spacer.
                if (currentFee == null) {
                    composer.startReplaceGroup(816593751);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(816593752);
                    HorizontalAlignmentLine firstBaseline = AlignmentLineKt.getFirstBaseline();
                    Texts.text(currentFee, rowScope.alignBy(EmptyContext.INSTANCE, firstBaseline),
                            CoroutineLauncher.colorFromArgb(4281517567L), FontSizes.sp(30), strong, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262056);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            }
            // Closes, in order, the fee value row, the fee column, the fee cell and the info row.
            composer.endNode();
            composer.endNode();
            composer.endNode();
            composer.endNode();
            // Full-width column, 10 below the info row, for the pricing, coupon, discount and tip
            // rows.
            Modifier detailsColumnModifier = SizeModifiers.fillMaxWidth(
                    ResultUtils.padding(emptyModifier, 0.0F, 10.0F, 0.0F, 0.0F, 13), 1.0F);
            // Spacing of 16 between children; a row whose value is absent emits nothing, so the
            // spacing applies only between rows that are present.
            MeasurePolicy detailsColumnPolicy = ColumnLayout.measurePolicy(
                    new SpacedArrangement(16.0F, true, new ArrangementLambda((byte) 19)),
                    Alignment.Companion.getStart(), composer, 6);
            int detailsColumnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap detailsColumnLocals = composer.getCurrentCompositionLocalMap();
            Modifier detailsColumnMaterialized = ComposedModifierKt.materializeModifier(composer, detailsColumnModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, detailsColumnPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, detailsColumnLocals, setLocals);
            ComposeErrors.setCompositeKeyHash(detailsColumnKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(composer, detailsColumnMaterialized, setModifier);
            // The pricing-details row appears only when showChargeRule is true; a null detail
            // skips it.
            if (usageDetail != null && usageDetail.showChargeRule) {
                composer.startReplaceGroup(923206062);
                // Horizontal padding of 24 comes before the color and shape, so the colored area
                // is inset from the column edges.
                Modifier pricingBackground = ModifierUtilsKt.border(
                        ResultUtils.padding(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), 24.0F, 0.0F, 24.0F, 0.0F, 10),
                        CoroutineLauncher.colorFromArgb(4293064703L), Dispatch.rectangle);
                // The handler wrapping onChargeRuleClick is created when the slot is empty, on the
                // first pass through this group, and reused on later passes.
                Object chargeRuleClick = composer.rememberedValue();
                if (chargeRuleClick == empty) {
                    chargeRuleClick = new ClickHandler(onChargeRuleClick, (byte) 25);
                    composer.updateRememberedValue(chargeRuleClick);
                }
                // Clickable is applied after the colored background, so the whole inset area
                // responds to taps.
                Modifier pricingModifier = ClickableModifier.clickable(pricingBackground, false, null,
                        (Function0) chargeRuleClick, 15);
                MeasurePolicy pricingPolicy = BackgroundBox.measurePolicy(contentAlignment, false);
                int pricingKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap pricingLocals = composer.getCurrentCompositionLocalMap();
                Modifier pricingMaterialized = ComposedModifierKt.materializeModifier(composer, pricingModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, pricingPolicy, setMeasurePolicy);
                NodeUpdater.set(composer, pricingLocals, setLocals);
                ComposeErrors.setCompositeKeyHash(pricingKeyHash, composer, setKeyHash, composer);
                NodeUpdater.set(composer, pricingMaterialized, setModifier);
                // Inner row padded by 12 and 5; the weighted spacer after the label pushes the
                // 20-unit arrow icon to the end.
                Modifier pricingRowModifier = SizeModifiers.fillMaxWidth(
                        ResultUtils.symmetricPadding(emptyModifier, 12.0F, 5.0F, 0), 1.0F);
                MeasurePolicy pricingRowPolicy = RowLayout.measurePolicy(horizontalStart, rowAlignment, composer, 0);
                int pricingRowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap pricingRowLocals = composer.getCurrentCompositionLocalMap();
                Modifier pricingRowMaterialized = ComposedModifierKt.materializeModifier(composer, pricingRowModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, pricingRowPolicy, setMeasurePolicy);
                NodeUpdater.set(composer, pricingRowLocals, setLocals);
                ComposeErrors.setCompositeKeyHash(pricingRowKeyHash, composer, setKeyHash, composer);
                NodeUpdater.set(composer, pricingRowMaterialized, setModifier);
                String pricingLabel = StringResources.stringResource(R.string.pricing_details, composer);
                long pricingSize = FontSizes.sp(13);
                FontWeight medium = FontWeights.medium;
                Texts.text(pricingLabel, null, CoroutineLauncher.colorFromArgb(4281517567L), pricingSize, medium,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
                ResultUtils.spacer(composer, rowScope.weight(emptyModifier, 1.0F, true));
                IconKt.Icon(SizeModifiers.size(emptyModifier, 20.0F), null, R.mipmap.icon_arrow_right_blue, null,
                        composer, 6, 10);
                // Closes the pricing row and then the clickable box before the group ends.
                composer.endNode();
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(924572604);
                composer.endReplaceGroup();
            }
            // The coupon row is shown only when useCouponsName is non-null; the fixed label sits
            // at the row's start and the name at its end.
            String couponAmount;
            if (usageDetail != null) {
                couponAmount = usageDetail.useCouponsName;
            } else {
                couponAmount = null;
            }
            if (couponAmount == null) {
                composer.startReplaceGroup(924642601);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(924642602);
                // Same layout as the discount row below: full width, centered vertically, with
                // label and value split by a weighted spacer.
                Modifier couponRowModifier = ResultUtils.verticalPadding(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F),
                        40.0F, 0.0F, 2);
                MeasurePolicy couponRowPolicy = RowLayout.measurePolicy(horizontalStart, centerVertically, composer, 48);
                int couponRowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap couponRowLocals = composer.getCurrentCompositionLocalMap();
                Modifier couponRowMaterialized = ComposedModifierKt.materializeModifier(composer, couponRowModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, couponRowPolicy, setMeasurePolicy);
                NodeUpdater.set(composer, couponRowLocals, setLocals);
                ComposeErrors.setCompositeKeyHash(couponRowKeyHash, composer, setKeyHash, composer);
                NodeUpdater.set(composer, couponRowMaterialized, setModifier);
                Texts.text(StringResources.stringResource(R.string.use_coupon, composer), null,
                        CoroutineLauncher.colorFromArgb(4284900966L), FontSizes.sp(13), normal, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
                ResultUtils.spacer(composer, rowScope.weight(emptyModifier, 1.0F, true));
                Texts.text(couponAmount, null, CoroutineLauncher.colorFromArgb(4284900966L), FontSizes.sp(13),
                        normal, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
                composer.endNode();
                composer.endReplaceGroup();
            }
            // The discount row is shown only when discountAmountStr is non-null; unlike the coupon
            // row, its value uses the strong weight and the title color.
            String discountAmount;
            if (usageDetail != null) {
                discountAmount = usageDetail.discountAmountStr;
            } else {
                discountAmount = null;
            }
            if (discountAmount == null) {
                composer.startReplaceGroup(925594084);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(925594085);
                Modifier discountRowModifier = ResultUtils.verticalPadding(
                        SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), 40.0F, 0.0F, 2);
                MeasurePolicy discountRowPolicy = RowLayout.measurePolicy(horizontalStart, centerVertically, composer, 48);
                int discountRowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap discountRowLocals = composer.getCurrentCompositionLocalMap();
                Modifier discountRowMaterialized = ComposedModifierKt.materializeModifier(composer, discountRowModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, discountRowPolicy, setMeasurePolicy);
                NodeUpdater.set(composer, discountRowLocals, setLocals);
                ComposeErrors.setCompositeKeyHash(discountRowKeyHash, composer, setKeyHash, composer);
                NodeUpdater.set(composer, discountRowMaterialized, setModifier);
                Texts.text(StringResources.stringResource(R.string.discount_amount, composer), null,
                        CoroutineLauncher.colorFromArgb(4284900966L), FontSizes.sp(13), normal, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
                ResultUtils.spacer(composer, rowScope.weight(emptyModifier, 1.0F, true));
                Texts.text(discountAmount, null, CoroutineLauncher.colorFromArgb(4281517567L), FontSizes.sp(13),
                        strong, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
                composer.endNode();
                composer.endReplaceGroup();
            }
            // Each tip string that is present becomes one renderTip row with its own icon; the
            // fixed-amount tip comes before the return tip.
            String fixedAmountTip;
            if (usageDetail != null) {
                fixedAmountTip = usageDetail.fixedAmountTips;
            } else {
                fixedAmountTip = null;
            }
            if (fixedAmountTip == null) {
                composer.startReplaceGroup(926526657);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(926526658);
                // Passing 0 as changed makes renderTip compare tipText and the icon id itself on
                // each pass.
                renderTip(R.mipmap.icon_fix_amount_tips, 0, composer, fixedAmountTip);
                composer.endReplaceGroup();
            }
            String returnTip;
            if (usageDetail != null) {
                returnTip = usageDetail.badBatteryReturnTips;
            } else {
                returnTip = null;
            }
            if (returnTip == null) {
                composer.startReplaceGroup(926789382);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(926789383);
                renderTip(R.mipmap.icon_rental_return_tip, 0, composer, returnTip);
                composer.endReplaceGroup();
            }
            // Closes the details column; the button row becomes the next child of the main column.
            composer.endNode();
            // Full-width row padded 24 at the start, top and end, holding the two equal buttons.
            Modifier buttonRowModifier = ResultUtils.padding(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), 24.0F,
                    24.0F, 24.0F, 0.0F, 8);
            MeasurePolicy buttonRowPolicy = RowLayout.measurePolicy(horizontalStart, rowAlignment, composer, 0);
            int buttonRowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap buttonRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier buttonRowMaterialized = ComposedModifierKt.materializeModifier(composer, buttonRowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, buttonRowPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, buttonRowLocals, setLocals);
            ComposeErrors.setCompositeKeyHash(buttonRowKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(composer, buttonRowMaterialized, setModifier);
            // Both buttons take weight 1 at height 50; the right one also has 21 of start padding,
            // which forms the gap between them.
            Modifier leftButtonSize = SizeModifiers.height(rowScope.weight(emptyModifier, 1.0F, true), 50.0F);
            long buttonColor = CoroutineLauncher.colorFromArgb(4294967295L);
            Shape defaultShape = Dispatch.rectangle;
            // White fill on the default shape, then a 1-unit outline in the title color on the
            // 25-unit shape; the right and VIP buttons repeat this layering.
            Modifier leftButtonModifier = ModifierUtilsKt.border(
                    ModifierUtilsKt.border(leftButtonSize, buttonColor, defaultShape), 1.0F,
                    CoroutineLauncher.colorFromArgb(4281517567L), BorderStrokeFactory.of(25.0F));
            // The handler wrapping onLeftClick is created when the slot is empty and kept
            // afterwards.
            Object leftClick = composer.rememberedValue();
            if (leftClick == empty) {
                leftClick = new ClickHandler(onLeftClick, (byte) 26);
                composer.updateRememberedValue(leftClick);
            }
            Function0 leftAction = (Function0) leftClick;
            ModifierUtilsKt.button(leftButtonModifier, ButtonContents.LEFT, false, 0L, leftAction, composer, 48, 28);
            Modifier rightButtonModifier = ModifierUtilsKt.border(ModifierUtilsKt.border(
                    SizeModifiers.height(rowScope.weight(
                            ResultUtils.padding(emptyModifier, 21.0F, 0.0F, 0.0F, 0.0F, 14), 1.0F, true), 50.0F),
                    CoroutineLauncher.colorFromArgb(4294967295L), defaultShape), 1.0F,
                    CoroutineLauncher.colorFromArgb(4281517567L), BorderStrokeFactory.of(25.0F));
            // Bits 0x380 are the onRightClick slot, and 256 means the caller passed a different
            // lambda; that forces a new handler so taps reach the current callback.
            int rightClickChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object rightClick = composer.rememberedValue();
            if (rightClickChanged != 0 || rightClick == empty) {
                rightClick = new ClickHandler(onRightClick, (byte) 27);
                composer.updateRememberedValue(rightClick);
            }
            Function0 rightAction = (Function0) rightClick;
            ModifierUtilsKt.button(rightButtonModifier, ButtonContents.RIGHT, false, 0L, rightAction, composer, 48, 28);
            composer.endNode();
            // The VIP section appears only when vipAvailable is true; otherwise an empty group
            // with its own key keeps the slots aligned.
            if (usageDetail != null && usageDetail.vipAvailable) {
                composer.startReplaceGroup(-1958937946);
                Modifier vipModifier = SizeModifiers.fillMaxWidth(
                        ResultUtils.padding(emptyModifier, 24.0F, 18.0F, 24.0F, 0.0F, 8), 1.0F);
                int notChanged = 0;
                MeasurePolicy vipPolicy = BackgroundBox.measurePolicy(contentAlignment, false);
                int vipKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap vipLocals = composer.getCurrentCompositionLocalMap();
                Modifier vipMaterialized = ComposedModifierKt.materializeModifier(composer, vipModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, vipPolicy, setMeasurePolicy);
                NodeUpdater.set(composer, vipLocals, setLocals);
                ComposeErrors.setCompositeKeyHash(vipKeyHash, composer, setKeyHash, composer);
                NodeUpdater.set(composer, vipMaterialized, setModifier);
                Modifier vipButtonModifier = ModifierUtilsKt.border(ModifierUtilsKt.border(
                        SizeModifiers.height(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), 50.0F),
                        CoroutineLauncher.colorFromArgb(4294967295L), defaultShape), 1.0F,
                        CoroutineLauncher.colorFromArgb(4281517567L), BorderStrokeFactory.of(25.0F));
                // Rebuilt when usageDetail changed (slot 0x70 equal to 32) or onVipClick changed
                // (slot 0x70000 equal to 131072), because the handler captures both.
                int vipChanged = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0x70000) == 131072 ? 1 : notChanged);
                Object vipClick = composer.rememberedValue();
                if (vipChanged != 0 || vipClick == empty) {
                    // The handler is given the detail and the callback together, so a stale detail
                    // is never paired with a new callback.
                    vipClick = new VipClickAction(usageDetail, onVipClick, (byte) 21);
                    composer.updateRememberedValue(vipClick);
                }
                Function0 vipAction = (Function0) vipClick;
                ModifierUtilsKt.button(vipButtonModifier, ButtonContents.VIP, false, 0L, vipAction, composer, 48, 28);
                // The badge is aligned to the box's top end and shifted 4 up so it overlaps the
                // button's upper edge; it is drawn after the button so it sits on top.
                IconKt.Icon(ResultUtils.offset(boxScope.align(emptyModifier, Alignment.Companion.getTopEnd()), 0.0F,
                        -4.0F, 1), null, R.mipmap.icon_using_vip, null, composer, 0, 10);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1957050542);
                composer.endReplaceGroup();
            }
            // Closes the main column and then the card box, matching the first two opens.
            composer.endNode();
            composer.endNode();
        } else {
            // Skipping keeps the previous content and its remembered values untouched.
            composer.skipToGroupEnd();
        }
        // A non-null scope means this call read state that can change. The lambda lets the
        // composer rerun just this call with the same arguments and the original changed value.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new OrderContentLambda(modifier, usageDetail, onRightClick, onLeftClick, onChargeRuleClick,
                    onVipClick, changed));
        }
    }

    /**
     * Draws one tip row: a 24-unit icon padded 12 from the start, then the tip text taking the
     * remaining width. Change state uses the same three-bit slots as above: tipText adds 4 when
     * changed or 2 when same, and drawableId adds 32 or 16.
     */
    public static final void renderTip(int drawableId, int changed, Composer composer, String tipText) {
        composer.startRestartGroup(1979606574);
        int dirty = (composer.changed(tipText) ? 4 : 2) | changed | (composer.changed(drawableId) ? 32 : 16);
        // Mask 0x13 keeps bit 0 and the two "same" bits; a masked value of 18 means both
        // parameters are unchanged, and only then may the composer skip.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            EmptyContext emptyModifier = EmptyContext.INSTANCE;
            // The padding step comes first, then a fill color and an outline in the tip text
            // color, both on the 12-unit shape.
            Modifier tipModifier = ModifierUtilsKt.border(ModifierUtilsKt.border(
                    ResultUtils.verticalPadding(emptyModifier, 24.0F, 0.0F, 2), CoroutineLauncher.colorFromArgb(3858759679L),
                    BorderStrokeFactory.of(12.0F)), 1.0F, CoroutineLauncher.colorFromArgb(4294887993L),
                    BorderStrokeFactory.of(12.0F));
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, tipModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(LayoutNode.factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, rowPolicy, NodeSetters.SET_MEASURE_POLICY);
            NodeUpdater.set(composer, locals, NodeSetters.SET_LOCALS);
            NodeUpdater.set(composer, keyHash, NodeSetters.SET_KEY_HASH);
            NodeUpdater.commitKey(composer);
            NodeUpdater.set(composer, materialized, NodeSetters.SET_MODIFIER);
            IconKt.Icon(SizeModifiers.size(ResultUtils.padding(emptyModifier, 12.0F, 0.0F, 0.0F, 0.0F, 14), 24.0F),
                    null, drawableId, null, composer, dirty << 3 & 0x380 | 6, 10);
            // Weight 1 with fill lets the text wrap within the space left after the icon, with
            // padding of 10, 8, 12 and 8 around it.
            Modifier textModifier = ResultUtils.paddingEach(RowScopeInstance.INSTANCE.weight(EmptyContext.INSTANCE, 1.0F, true), 10.0F, 8.0F, 12.0F, 8.0F, 0);
            long tipColor = CoroutineLauncher.colorFromArgb(4294887993L);
            FontWeight medium = FontWeights.medium;
            // dirty & 0xe passes tipText's state into the text call's first slot, so the text can
            // skip when the string is unchanged.
            Texts.text(tipText, textModifier, tipColor, FontSizes.sp(12), medium, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composer, dirty & 0xe | 0x186180, 0, 262056);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda gets the original changed, not dirty, so the next run repeats the
            // comparisons from the start.
            scope.updateScope(new TipLambda(tipText, drawableId, changed));
        }
    }

    /**
     * Delivers a coroutine exception to each CoroutineExceptionHandler that ServiceLoader finds
     * through the interface's class loader, then always to the current thread's uncaught-exception
     * handler. Handlers run in the order ServiceLoader yields them; if none are registered, only
     * the final delivery happens.
     */
    public static final void reportCoroutineException(Throwable exception, CoroutineContext context) {
        for (CoroutineExceptionHandler handler : ServiceLoader.load(CoroutineExceptionHandler.class, CoroutineExceptionHandler.class.getClassLoader())) {
            try {
                // A failing handler must not stop the loop, so its throwable is reported here and
                // the next handler still runs.
                handler.handleException(context, exception);
            } catch (Throwable t) {
                Throwable reported;
                // If the handler rethrew the same object, that object is passed on as is.
                // Otherwise the handler's failure is wrapped and the original is attached as
                // suppressed, so neither is lost.
                if (exception == t) {
                    reported = exception;
                } else {
                    reported = new RuntimeException("Exception while trying to handle coroutine exception", t);
                    ExceptionsKt.addSuppressed(reported, exception);
                }
                Thread thread = Thread.currentThread();
                Thread.UncaughtExceptionHandler uncaughtExceptionHandler = thread.getUncaughtExceptionHandler();
                try {
                    // Failures inside the uncaught-exception handler are swallowed, which keeps
                    // the loop and the final delivery going.
                    uncaughtExceptionHandler.uncaughtException(thread, reported);
                } catch (Throwable ignored) {
                }
            }
        }
        try {
            // The context is attached to the original as a suppressed diagnostic before final
            // delivery, so the report shows where the coroutine ran; any failure while attaching
            // it is ignored.
            ExceptionsKt.addSuppressed(exception, new DiagnosticCoroutineContextException(context));
        } catch (Throwable ignored) {
        }
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = thread.getUncaughtExceptionHandler();
        try {
            // This final delivery happens whether or not any handler was registered or succeeded,
            // and its own failure is swallowed as well.
            uncaughtExceptionHandler.uncaughtException(thread, exception);
        } catch (Throwable ignored) {
        }
    }
}
