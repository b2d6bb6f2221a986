/*
 * Compose UI for a warning banner written directly against the Composer API: showWarning opens a
 * restart group, emits a box node with a rounded background, nests a row node holding an 18-size
 * icon and 12sp text, closes both nodes, and registers itself to rerun on recomposition.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import com.evdenia.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class WarningBanner {

    // Draws a rounded, tinted box holding a row with a warning icon followed by the warning text.
    public static final void showWarning(Modifier modifier, String warningText, Composer content, int i) {
        content.startRestartGroup(1560562428);
        // Adds 32 to the flags when warningText changed since the last composition, otherwise 16.
        int changed = i | (content.changed(warningText) ? 32 : 16);
        // The first argument is false only when flags & 0x13 equal 18: unchanged text (16), bit 1
        // set and bit 0 clear.
        if (content.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            Shape shape = CornerShapes.rounded(8.0F);
            Modifier border = Backgrounds.background(modifier, ArgbColors.of(4294964727L), shape);
            MeasurePolicy boxPolicy = BackgroundBox.measurePolicy(AlignmentConstants.TOP_START, false);
            int keyHash = Long.hashCode(content.getCompositeKeyHashCode());
            CompositionLocalMap locals = content.getCurrentCompositionLocalMap();
            Modifier boxModifier = LayoutHelpers.materialize(content, border);
            ComposeUiNode.Companion.getClass();
            content.startReusableNode();
            boolean inserting = content.getInserting();
            Function0<Object> nodeConstructor = UiNodes.CONSTRUCTOR;
            // A fresh node is created on first composition; on recomposition the existing one is
            // reused.
            if (inserting) {
                content.createNode(nodeConstructor);
            } else {
                content.useNode();
            }
            // The box node receives its measure policy, composition locals, key hash and modifier
            // in this order, with prepareModifier called just before the modifier is set.
            Function2<Object, MeasurePolicy, Unit> setPolicy = NodeSetters.SET_MEASURE_POLICY;
            NodeUpdater.update(content, boxPolicy, setPolicy);
            Function2<Object, CompositionLocalMap, Unit> setLocals = NodeSetters.SET_LOCALS;
            NodeUpdater.update(content, locals, setLocals);
            Integer keyHashValue = keyHash;
            Function2<Object, Integer, Unit> setKeyHash = NodeSetters.SET_KEY_HASH;
            NodeUpdater.update(content, keyHashValue, setKeyHash);
            NodeUpdater.prepareModifier(content);
            Function2<Object, Modifier, Unit> setModifier = NodeSetters.SET_MODIFIER;
            NodeUpdater.update(content, boxModifier, setModifier);
            Modifier empty = ModifierRoot.EMPTY;
            Modifier rowPadding = Paddings.padding(empty, 8.0F);
            Alignment.Vertical centerVertically = AlignmentConstants.CENTER_VERTICALLY;
            MeasurePolicy rowPolicy = RowLayouts.policy(LayoutHelpers.ARRANGE_START, centerVertically, content, 48);
            int rowKeyHash = Long.hashCode(content.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = content.getCurrentCompositionLocalMap();
            Modifier rowModifier = LayoutHelpers.materialize(content, rowPadding);
            // The row is started before the box's endNode, which makes it a child of the box.
            content.startReusableNode();
            if (content.getInserting()) {
                content.createNode(nodeConstructor);
            } else {
                content.useNode();
            }
            NodeUpdater.update(content, rowPolicy, setPolicy);
            NodeUpdater.update(content, rowLocals, setLocals);
            KeyHashes.apply(rowKeyHash, content, setKeyHash, content);
            NodeUpdater.update(content, rowModifier, setModifier);
            ImageIcons.icon(Sizes.size(empty, 18.0F), null, R.mipmap.icon_warning, null, content, 6, 10);
            Modifier textPadding = Paddings.paddingEdges(empty, 4.0F, 0.0F, 0.0F, 0.0F, 14);
            long fontSize = TextUnits.sp(12);
            // changed >> 3 & 0xe moves the text's change bits into the first-parameter slot for
            // text, e.g. changed 32 gives 4; 0x61b0 is ORed in unchanged.
            TextViews.text(warningText, textPadding, ArgbColors.of(4281545523L), fontSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, content,
                    changed >> 3 & 0xe | 0x61b0, 0, 262120);
            // The first endNode closes the row, the second the box, matching the two
            // startReusableNode calls.
            content.endNode();
            content.endNode();
        } else {
            // Skipping keeps the previous nodes and state of this group as they were.
            content.skipToGroupEnd();
        }
        ScopeUpdateScope scope = content.endRestartGroup();
        // A non-null scope means the group can be recomposed; the lambda reruns showWarning with
        // the same modifier and text and with bit 0 of i set via updateChangedFlags.
        if (scope != null) {
            scope.updateScope((composer, force) -> { showWarning(modifier, warningText, composer, ComposeStateFlowKt.updateChangedFlags(i | 1)); return Unit.INSTANCE; });
        }
    }
}
