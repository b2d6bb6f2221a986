package unnamed;

import kotlin.jvm.functions.Function0;

/** The factory of layout nodes under the callers' names (ComposeUiNode.Constructor). */
public final class UiNodes {
    public static final Function0<Object> CONSTRUCTOR = NodeKinds.constructor;
    public static final Function0<Object> constructor = NodeKinds.constructor;

    private UiNodes() {
    }
}
