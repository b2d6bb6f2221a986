package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** ComposeUiNode.Companion, which the node-emitting callers touch before they start a node. */
public final class kr1 {
    public static final ComposeUiNode.Companion yp = ComposeUiNode.Companion;

    private kr1() {
    }
}
