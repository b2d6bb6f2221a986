package unnamed;

import androidx.constraintlayout.compose.VerticalAlign;

import com.evdenia.app.R;

public abstract class WarningBanner {

    // Draws a rounded, bordered box holding a row with a warning icon followed by the warning text.
    public static final void showWarning(UiModifier modifier, String warningText, UiComposer content, int i) {
        content.startRestartGroup(1560562428);
        // Bits 4-5 record whether warningText changed: 32 if it differs from the last value, 16 if
        // equal. The caller's flags in i keep their own bits.
        int changed = i | (content.changed(warningText) ? 32 : 16);
        // The body is skipped only when the masked bits equal 18 (bits 1 and 4 set, bit 0 clear),
        // that is, when the text is reported unchanged. Otherwise the whole layout is emitted
        // again.
        if (content.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            CornerShape shape = CornerShapes.rounded(8.0F);
            UiModifier border = Borders.border(modifier, ArgbColors.of(4294964727L), shape);
            LayoutPolicy boxPolicy = BackgroundBox.measurePolicy(AlignmentConstants.TOP_START, false);
            int keyHash = Long.hashCode(content.compoundKeyHash);
            LocalMap locals = content.currentLocals();
            UiModifier boxModifier = LayoutHelpers.materialize(content, border);
            UiNodeFactory.companion.getClass();
            content.startReusableNode();
            boolean inserting = content.inserting;
            NodeConstructor nodeConstructor = UiNodes.CONSTRUCTOR;
            // A new node is created only on first insertion. Later passes reuse the existing node.
            if (inserting) {
                content.createNode(nodeConstructor);
            } else {
                content.useNode();
            }
            // Both nodes get their measure policy, locals, key hash and modifier in this order.
            // prepareModifier runs just before the modifier setter.
            NodeSetter setPolicy = NodeSetters.SET_MEASURE_POLICY;
            NodeUpdater.update(content, boxPolicy, setPolicy);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            NodeUpdater.update(content, locals, setLocals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            NodeUpdater.update(content, keyHashValue, setKeyHash);
            NodeUpdater.prepareModifier(content);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            NodeUpdater.update(content, boxModifier, setModifier);
            ModifierRoot empty = ModifierRoot.EMPTY;
            UiModifier rowPadding = Paddings.padding(empty, 8.0F);
            VerticalAlign centerVertically = AlignmentConstants.CENTER_VERTICALLY;
            RowPolicy rowPolicy = RowLayouts.policy(LayoutHelpers.ARRANGE_START, centerVertically, content, 48);
            int rowKeyHash = Long.hashCode(content.compoundKeyHash);
            LocalMap rowLocals = content.currentLocals();
            UiModifier rowModifier = LayoutHelpers.materialize(content, rowPadding);
            // The row is a child of the box. The first endNode below closes the row and the second
            // closes the box.
            content.startReusableNode();
            if (content.inserting) {
                content.createNode(nodeConstructor);
            } else {
                content.useNode();
            }
            NodeUpdater.update(content, rowPolicy, setPolicy);
            NodeUpdater.update(content, rowLocals, setLocals);
            KeyHashes.apply(rowKeyHash, content, setKeyHash, content);
            NodeUpdater.update(content, rowModifier, setModifier);
            ImageIcons.icon(Sizes.size(empty, 18.0F), null, R.mipmap.icon_warning, null, content, 6, 10);
            UiModifier textPadding = Paddings.paddingEdges(empty, 4.0F, 0.0F, 0.0F, 0.0F, 14);
            long fontSize = TextUnits.sp(12);
            // changed >> 3 & 0xe moves warningText's flag bits 4-6 down to bits 1-3, the slot for
            // text's first argument.
            TextViews.text(warningText, textPadding, ArgbColors.of(4281545523L), fontSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, content,
                    changed >> 3 & 0xe | 0x61b0, 0, 262120);
            content.endNode(true);
            content.endNode(true);
        } else {
            content.skipToGroupEnd();
        }
        // A null scope means nothing can restart this group. Otherwise the restarter calls again
        // with the same modifier, text and flags.
        RestartScope scope = content.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposableRestarter(modifier, warningText, i, (byte) 1);
        }
    }
}
