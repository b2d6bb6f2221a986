/*
 * Exposes ComposeUiNode's node factory as an untyped Function0, so callers create layout nodes
 * without naming the node type.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;

/** The factory of layout nodes (ComposeUiNode.Constructor). */
public final class NodeKinds {
    @SuppressWarnings("unchecked")
    public static final Function0<Object> constructor = (Function0<Object>) (Function0<?>) ComposeUiNode.Companion.getConstructor();

    private NodeKinds() {
    }
}
