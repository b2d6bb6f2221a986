package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;

/** The factory of layout nodes under the callers' names (ComposeUiNode.Constructor). */
public final class UiNodes {
    public static final Function0<Object> CONSTRUCTOR = NodeKinds.constructor;
    public static final Function0<Object> constructor = NodeKinds.constructor;
    public static final Function0<Object> NODE_FACTORY = NodeKinds.constructor;
    public static final Function0<Object> CREATE = NodeKinds.constructor;
    public static final Function0<Object> FACTORY = NodeKinds.constructor;
    public static final Function0<Object> factory = NodeKinds.constructor;
    /** ComposeUiNode's companion (the callers only touch it). */
    public static final ComposeUiNode.Companion COMPANION = ComposeUiNode.Companion;

    private UiNodes() {
    }
}
