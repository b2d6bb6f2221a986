package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** ComposeUiNode's companion under the callers' names (they only touch it before creating a node). */
public final class NodeDefaults {
    public static final ComposeUiNode.Companion COMPANION = ComposeUiNode.Companion;
    public static final ComposeUiNode.Companion INSTANCE = COMPANION;
    public static final ComposeUiNode.Companion defaults = COMPANION;

    private NodeDefaults() {
    }
}
