package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** ComposeUiNode.Companion under the callers' name (they read it before taking its Constructor). */
public final class ResourceClosable {
    public static final ComposeUiNode.Companion INSTANCE = ComposeUiNode.Companion;

    private ResourceClosable() {
    }
}
