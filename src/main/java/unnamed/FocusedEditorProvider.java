/*
 * Supplies focus information from a FocusRectHost on demand. Kind 0 returns the host's final focus
 * node. Any other kind computes the rectangle of the focused node, or null when there is nothing
 * to report.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class FocusedEditorProvider implements Function0 {
    public final byte kind;
    public final FocusRectHost owner;

    public FocusedEditorProvider(FocusRectHost host, byte b) {
        this.kind = b;
        this.owner = host;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.owner.finalFocusNode;
            default: {
                FocusTarget focusedNode = this.owner.focusedNode;
                FloatRect rect = null;
                // A detached node yields null without its focus state being read.
                if (((NodeBase) focusedNode).self.isAttached) {
                    FocusStateKind state = focusedNode.focusState();
                    int ordinal = state.ordinal();
                    // Ordinals 0 to 2 compute a rectangle, ordinal 3 leaves it null, and any other
                    // ordinal is rejected as unexpected.
                    if (ordinal != 0 && ordinal != 1 && ordinal != 2) {
                        if (ordinal != 3) {
                            ArrayExceptions.throwUnexpected();
                        }
                    } else if (state.hasFocus()) {
                        rect = focusedNode.focusRect(null);
                    } else {
                        // When the node has no focus of its own, the rectangle comes from the
                        // owner's active focus target, measured in the focused node's coordinates.
                        // No active target gives null.
                        FocusTarget activeTarget = ((FocusOwnerState) ((ComposeOwner) CoroutineLauncher.requireOwner(focusedNode)).getFocusOwner()).activeTarget();
                        if (activeTarget != null) {
                            rect = activeTarget.focusRect(CoroutineLauncher.requireCoordinates(focusedNode));
                        }
                    }
                }
                return rect;
            }
        }
    }
}
