/*
 * Layout node that delegates focus tracking to a FocusTracker whose callback points back to this
 * node's onFocusStateChange. On each update it reads a handle by observing reads and, only while
 * focused, swaps it in as the current handle.
 */
package unnamed;

public final class FocusNode extends LayoutNodeBase implements PointerInputNode, DensityAware {
    public final FocusTracker focusHandler;
    public rp5Handle currentHandle;

    public FocusNode() {
        FocusTracker tracker = new FocusTracker(
                0,
                new FocusChangeReference(
                        2,
                        this, FocusNode.class,
                        "onFocusStateChange",
                        "onFocusStateChange(Landroidx/compose/ui/focus/FocusState;Landroidx/compose/ui/focus/FocusState;)V",
                        0,
                        (byte) 0
                ),
                9
        );
        addDelegate(tracker);
        this.focusHandler = tracker;
    }

    @Override
    public final void updateFocusHandle() {
        CoroutineRef ref = new CoroutineRef(0);
        // The block is expected to place the handle into ref; if it stores nothing the handle
        // below is null.
        ModifierUtilsKt.observeReads(this, new NodeBlock(ref, this, (byte) 10));
        rp5Handle handle = (rp5Handle) ref.value;
        // When not focused, the current handle is left untouched, neither released nor replaced.
        if (this.focusHandler.getFocusState().isFocused()) {
            rp5Handle handle2 = this.currentHandle;
            if (handle2 != null) {
                // The old handle is released before the new one is pinned, so this node keeps at
                // most one pinned handle.
                handle2.release();
            }

            if (handle != null) {
                handle.pin();
            } else {
                handle = null;
            }

            // A null new handle still clears the field after the old one was released.
            this.currentHandle = handle;
        }

    }
}
