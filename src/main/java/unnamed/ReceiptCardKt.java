/*
 * Builds a receipt card with Jetpack Compose, written against the Composer API directly, and also
 * holds a Kotlin descriptor check. ReceiptCard emits a rounded, shadowed column. Its top row holds
 * an image loaded from info.iconUrl and a column of text rows: title and amount, an optional
 * coupon deduction, and detail and date. An optional divider and clickable document row follow.
 * Each layout node is emitted by one sequence: measure policy, composite key hash, composition
 * locals and materialized modifier, then startNode, create or reuse the node, and set those four
 * values on it. isExcludedType checks a callable descriptor against exclusion lists, recursing
 * through overridden descriptors.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import com.evdenia.app.R;

import java.util.Collection;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class ReceiptCardKt {

    public static final ComposableLambda2 defaultSpec;

    static {
        ActionButtonContent content = new ActionButtonContent((byte) 3);
        defaultSpec = new ComposableLambda2(-1300883875, false, content);
    }

    /**
     * changedBits packs three 3-bit fields above bit 0, for modifier, info and onClick in that
     * order. A field of 0 means the caller did not know, so the composer is asked, and the field
     * becomes 4, 0x20 or 0x100 when changed and 2, 0x10 or 0x80 when not.
     */
    public static final void ReceiptCard(Modifier modifier, ReceiptInfo info, Function1 onClick, Composer composer, int changedBits) {
        modifier.getClass();
        composer.startRestartGroup(480184862);
        int dirty;
        // Example: changedBits 0 with unchanged modifier, info and onClick gives dirty 2 | 0x10 |
        // 0x80 = 0x92.
        if ((changedBits & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changedBits;
        } else {
            dirty = changedBits;
        }
        if ((changedBits & 0x30) == 0) {
            dirty |= composer.changed(info) ? 0x20 : 0x10;
        }
        if ((changedBits & 0x180) == 0) {
            dirty |= composer.changedInstance(onClick) ? 0x100 : 0x80;
        }
        // 0x93 masks bit 0 and the "unchanged" bit of each field. Exactly 0x92 means all three are
        // known unchanged and bit 0 is clear, so the first argument is false and the composer may
        // skip the body. A changed modifier gives dirty 0x94, which masks to 0x90 and makes the
        // argument true.
        if (composer.shouldExecute((dirty & 0x93) != 0x92, dirty & 0x1)) {
            Modifier fullWidth = MaterialThemeTokens.fractionWidth(modifier, 1.0F);
            Shape cardShape = CornerShapes.rounded(12.0F);
            long shadowColor = ColorUtils.argbToLong(637534208);
            // The card fills the full width, gets a drop shadow and then a clip with the same
            // 12-unit rounded shape, and finally a background fill; modifiers apply in this order.
            Modifier cardModifier = ModifierUtilsKt.background(
                    ClipUtils.clip(ShadowUtils.dropShadow(fullWidth, cardShape, new ShadowSpec(4.0F, 60, shadowColor)), CornerShapes.rounded(12.0F)),
                    ColorUtils.longToColor(4294967295L), UiDefaults.rectangleShape);
            Arrangement.Vertical topArrangement = LayoutSupport.topArrangement;
            Alignment.Horizontal startAlignment = Alignments.start;
            MeasurePolicy cardPolicy = ColumnLayout.measurePolicy(topArrangement, startAlignment, composer, 0);
            // The composite key hash identifies this node's place in the composition and is stored
            // on the node together with the locals and the modifier.
            int cardHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap cardLocals = composer.getCurrentCompositionLocalMap();
            Modifier cardMaterialized = LayoutSupport.materializeModifier(composer, cardModifier);
            UiNode.companion.getClass();
            composer.startNode();
            boolean inserting = composer.getInserting();
            Function0 nodeConstructor = NodeFactories.CONSTRUCTOR;
            // On first composition (inserting), a new node is created with the shared constructor;
            // on recomposition, the existing node at this slot is reused.
            if (inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeSupport.SET_MEASURE_POLICY;
            Updaters.set(composer, cardPolicy, setMeasurePolicy);
            Function2 setScope = ComposeSupport.SET_SCOPE;
            Updaters.set(composer, cardLocals, setScope);
            Integer cardHashObject = cardHash;
            Function2 setHash = ComposeSupport.SET_HASH;
            Updaters.set(composer, cardHashObject, setHash);
            Updaters.finish(composer);
            Function2 setModifier = ComposeSupport.SET_MODIFIER;
            Updaters.set(composer, cardMaterialized, setModifier);

            // Top row: image on the left, details on the right
            EmptyContext empty = EmptyContext.INSTANCE;
            Modifier topRowModifier = MaterialThemeTokens.fractionWidth(empty, 1.0F);
            Arrangement.Horizontal startArrangement = LayoutSupport.startArrangement;
            MeasurePolicy topRowPolicy = RowLayout.measurePolicy(startArrangement, Alignments.top, composer, 0);
            int topRowHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap topRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier topRowMaterialized = LayoutSupport.materializeModifier(composer, topRowModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, topRowPolicy, setMeasurePolicy);
            Updaters.set(composer, topRowLocals, setScope);
            NodeHelpers.updateComposer(topRowHash, composer, setHash, composer);
            Updaters.set(composer, topRowMaterialized, setModifier);
            // The image is 40 units square with 10 units of padding and is aligned inside the row
            // through the row scope.
            Modifier imageSize = MaterialThemeTokens.size(LayoutModifiers.paddingWithMask(empty, 10.0F, 0.0F, 0.0F, 0.0F, 14), 40.0F);
            Alignment.Vertical centerVertically = Alignments.centerVertically;
            LayoutScope rowScope = LayoutScope.INSTANCE;
            Modifier imageModifier = rowScope.align(imageSize);
            String iconUrl = info.iconUrl;
            String discount = info.discount;
            String currency = info.currency;
            // imageFromUrl receives the icon URL and the aligned modifier; its other arguments are
            // left null.
            IconResolver.imageFromUrl(iconUrl, null, imageModifier, null, composer, 48, 2040);

            // The content column takes the remaining row width through weight 1 with fill and is
            // padded by 10 and 12 units.
            Modifier contentModifier = LayoutModifiers.padding(rowScope.align(rowScope.weight(1.0F, empty, true)), 10.0F, 12.0F, 12.0F, 12.0F);
            MeasurePolicy contentPolicy = ColumnLayout.measurePolicy(topArrangement, startAlignment, composer, 0);
            int contentHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap contentLocals = composer.getCurrentCompositionLocalMap();
            Modifier contentMaterialized = LayoutSupport.materializeModifier(composer, contentModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, contentPolicy, setMeasurePolicy);
            Updaters.set(composer, contentLocals, setScope);
            NodeHelpers.updateComposer(contentHash, composer, setHash, composer);
            Updaters.set(composer, contentMaterialized, setModifier);

            // Title and amount row
            MeasurePolicy titleRowPolicy = RowLayout.measurePolicy(startArrangement, centerVertically, composer, 48);
            int titleRowHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap titleRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier titleRowMaterialized = LayoutSupport.materializeModifier(composer, empty);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, titleRowPolicy, setMeasurePolicy);
            Updaters.set(composer, titleRowLocals, setScope);
            NodeHelpers.updateComposer(titleRowHash, composer, setHash, composer);
            Updaters.set(composer, titleRowMaterialized, setModifier);
            String title = info.title;
            // Each optional text sits in a replace group whose key depends on whether the value is
            // present, with an empty group when it is absent. Switching between the two cases then
            // replaces that group instead of misaligning the slots that follow.
            if (title == null) {
                composer.startReplaceGroup(733946172);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(733946173);
                // The title takes the free width by weight 1, which leaves the amount text at the
                // end of the row.
                Modifier titleModifier = rowScope.weight(1.0F, empty, true);
                long titleSize = FontSizes.fontSize(14);
                ButtonText.drawText(title, titleModifier, ColorUtils.longToColor(4281545523L), titleSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        24960, 0, 262120);
                composer.endReplaceGroup();
            }
            String amountPrefix = info.amountPrefix;
            // The amount line is prefix, space, currency, space, amount, with a null prefix
            // treated as empty. For example, prefix null, currency "EUR" and amount "9.50" give "
            // EUR 9.50".
            String amountText = TextJoin.concatFive(amountPrefix == null ? "" : amountPrefix, " ", currency, " ", info.amount);
            long amountSize = FontSizes.fontSize(14);
            ButtonText.drawText(amountText, null, ColorUtils.longToColor(4281545523L), amountSize, null, null, 0L, null, new TextAlignValue(6), 0L, 0, false, 0, 0, null, null, composer,
                    24960, 0, 261098);
            GroupHelpers.endRowWithSpacer(composer, true, empty, 6.0F, composer);

            // Optional coupon deduction row
            if (discount != null && discount.length() > 0) {
                // The deduction row appears only for a non-null, non-empty discount; a string of
                // spaces still shows it.
                composer.startReplaceGroup(-1714962677);
                MeasurePolicy discountRowPolicy = RowLayout.measurePolicy(startArrangement, centerVertically, composer, 48);
                int discountRowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap discountRowLocals = composer.getCurrentCompositionLocalMap();
                Modifier discountRowMaterialized = LayoutSupport.materializeModifier(composer, empty);
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                Updaters.set(composer, discountRowPolicy, setMeasurePolicy);
                Updaters.set(composer, discountRowLocals, setScope);
                NodeHelpers.updateComposer(discountRowHash, composer, setHash, composer);
                Updaters.set(composer, discountRowMaterialized, setModifier);
                Modifier discountLabelModifier = rowScope.weight(1.0F, empty, true);
                String discountLabel = UiDefaults.stringResource(R.string.coupon_deduction, composer);
                long discountLabelSize = FontSizes.fontSize(14);
                ButtonText.drawText(discountLabel, discountLabelModifier, ColorUtils.longToColor(4288256409L), discountLabelSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        24960, 0, 262120);
                // The deduction text is currency, space, discount, such as "EUR 2.00", drawn at
                // size 12 against the label's 14.
                String discountText = TextJoin.concatThree(currency, " ", discount);
                long discountSize = FontSizes.fontSize(12);
                ButtonText.drawText(discountText, null, ColorUtils.longToColor(4288256409L), discountSize, null, null, 0L, null, new TextAlignValue(6), 0L, 0, false, 0, 0, null,
                        null, composer, 24960, 0, 261098);
                GroupHelpers.endRowWithSpacer(composer, true, empty, 6.0F, composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1714123724);
                composer.endReplaceGroup();
            }

            // Detail and date row
            MeasurePolicy detailRowPolicy = RowLayout.measurePolicy(startArrangement, centerVertically, composer, 48);
            int detailRowHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap detailRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier detailRowMaterialized = LayoutSupport.materializeModifier(composer, empty);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, detailRowPolicy, setMeasurePolicy);
            Updaters.set(composer, detailRowLocals, setScope);
            NodeHelpers.updateComposer(detailRowHash, composer, setHash, composer);
            Updaters.set(composer, detailRowMaterialized, setModifier);
            String detail = info.detail;
            if (detail == null) {
                composer.startReplaceGroup(736574162);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(736574163);
                Modifier detailModifier = rowScope.weight(1.0F, empty, true);
                long detailSize = FontSizes.fontSize(14);
                ButtonText.drawText(detail, detailModifier, ColorUtils.longToColor(4288256409L), detailSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        24960, 0, 262120);
                composer.endReplaceGroup();
            }
            String date = info.date;
            if (date == null) {
                composer.startReplaceGroup(736944953);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(736944954);
                long dateSize = FontSizes.fontSize(12);
                ButtonText.drawText(date, null, ColorUtils.longToColor(4288256409L), dateSize, null, null, 0L, null, new TextAlignValue(6), 0L, 0, false, 0, 0, null,
                        null, composer, 24960, 0, 261098);
                composer.endReplaceGroup();
            }
            NodeHelpers.finishGroups(composer, true, true, true);

            // Optional document action row
            String documentKey = info.documentKey;
            if (documentKey == null) {
                composer.startReplaceGroup(47881806);
                composer.endReplaceGroup();
            } else {
                // A divider with 10 units of padding separates the text rows from a full-width,
                // 42-unit-tall clickable action row.
                composer.startReplaceGroup(47881807);
                Dividers.horizontalDivider(LayoutModifiers.paddingWithMask(empty, 10.0F, 0.0F, 10.0F, 0.0F, 10), 0.0F, ColorUtils.longToColor(4293585642L), composer, 390, 2);
                Modifier actionSize = MaterialThemeTokens.height(LayoutModifiers.paddingSymmetric(MaterialThemeTokens.fractionWidth(empty, 1.0F), 10.0F, 0.0F, 2), 42.0F);
                // changed is true when the onClick field is exactly 0x100, meaning it was reported
                // changed, or when documentKey changed. The non-short-circuit | makes
                // composer.changed(documentKey) run every time, so its slot is visited on every
                // recomposition.
                boolean changed = (dirty & 0x380) == 256 | composer.changed(documentKey);
                Object clickLambda = composer.rememberedValue();
                // The click lambda that captures onClick and documentKey is rebuilt only when one
                // of them changed or nothing is remembered yet. Otherwise the same instance goes
                // to clickable, which keeps the modifier equal across recompositions.
                if (changed || clickLambda == RememberSlot.EMPTY) {
                    clickLambda = new ReceiptDocumentClick(onClick, documentKey, (byte) 18);
                    composer.updateRememberedValue(clickLambda);
                }
                Modifier clickableModifier = Clickables.clickable(actionSize, false, null, (Function0) clickLambda, 15);
                MeasurePolicy actionPolicy = RowLayout.measurePolicy(startArrangement, centerVertically, composer, 48);
                int actionHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap actionLocals = composer.getCurrentCompositionLocalMap();
                Modifier actionMaterialized = LayoutSupport.materializeModifier(composer, clickableModifier);
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                Updaters.set(composer, actionPolicy, setMeasurePolicy);
                Updaters.set(composer, actionLocals, setScope);
                NodeHelpers.updateComposer(actionHash, composer, setHash, composer);
                Updaters.set(composer, actionMaterialized, setModifier);
                // A 20-unit bill icon starts the action row.
                IconResolver.iconFromRes(MaterialThemeTokens.size(empty, 20.0F), null, R.mipmap.icon_bill, null, composer, 6, 10);
                Modifier actionLabelModifier = LayoutModifiers.paddingWithMask(empty, 10.0F, 0.0F, 0.0F, 0.0F, 14);
                int groupKey;
                int labelRes;
                // A Receipt document shows the get-receipt label, and any other type shows the
                // refund statement label, each under its own group key.
                if (info.documentType == DocumentType.Receipt) {
                    groupKey = 1290929326;
                    labelRes = R.string.get_receipt;
                } else {
                    groupKey = 1290930675;
                    labelRes = R.string.refund_statement;
                }
                String actionLabel = GroupHelpers.localizedString(composer, groupKey, labelRes, composer, false);
                long actionLabelSize = FontSizes.fontSize(14);
                ButtonText.drawText(actionLabel, actionLabelModifier, ColorUtils.longToColor(4281545523L), actionLabelSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        25008, 0, 262120);
                // The weighted spacer takes the free width, pushing the download label and arrow
                // icon to the end of the row.
                LayoutModifiers.spacer(composer, rowScope.weight(1.0F, empty, true));
                String downloadLabel = UiDefaults.stringResource(R.string.download, composer);
                long downloadSize = FontSizes.fontSize(14);
                ButtonText.drawText(downloadLabel, null, ColorUtils.longToColor(4288256409L), downloadSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        24960, 0, 262122);
                // The arrow icon is 20 units square with 6 units of padding.
                IconResolver.iconFromRes(MaterialThemeTokens.size(LayoutModifiers.paddingWithMask(empty, 6.0F, 0.0F, 0.0F, 0.0F, 14), 20.0F), null, R.mipmap.icon_arrow_right_black, null,
                        composer, 6, 10);
                // Closes the action row node.
                composer.endNode();
                composer.endReplaceGroup();
            }
            // Closes the card column, the node still open at this point.
            composer.endNode();
        } else {
            // With nothing changed, the composer skips the body and keeps what it emitted last
            // time.
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        // A non-null scope means this group can be recomposed on its own. The registered
        // ReceiptCardScopeUpdate keeps the same modifier, info, onClick and changedBits for that
        // call.
        if (updateScope != null) {
            updateScope.updateScope(new ReceiptCardScopeUpdate(modifier, info, onClick, changedBits, (byte) 7));
        }
    }

    /**
     * Returns true only for a descriptor whose name is in EXCLUDED_NAMES and that either resolves
     * to a class id in EXCLUDED_SUPERTYPES while taking no value parameters, or is collection-like
     * and overrides at least one descriptor that passes the same check.
     */
    public static boolean isExcludedType(CallableMemberDescriptor type) {
        type.getClass();
        if (!TypeExclusions.EXCLUDED_NAMES.contains(type.getName())) {
            return false;
        }
        // For a listed name, the parameterless class-id match returns at once; a listed class id
        // with parameters falls through to the collection-like check.
        if (CollectionsKt.contains((Iterable) TypeExclusions.EXCLUDED_SUPERTYPES, ClassIdResolver.resolveClassId(type)) && type.getValueParameters().isEmpty()) {
            return true;
        }
        if (!DescriptorChecks.isCollectionLike(type)) {
            return false;
        }
        Collection children = type.getOverriddenDescriptors();
        children.getClass();
        if (!children.isEmpty()) {
            // Stops at the first overridden descriptor that passes the recursive check; running
            // out of candidates returns false, as does an empty override set.
            Iterator iterator = children.iterator();
            do {
                if (!iterator.hasNext()) {
                    return false;
                }
            } while (!isExcludedType((CallableMemberDescriptor) iterator.next()));
            return true;
        }
        return false;
    }
}
