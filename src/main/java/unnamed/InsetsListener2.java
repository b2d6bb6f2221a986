/*
 * Window-insets animation callback that adjusts insets for one of two view types, chosen by kind:
 * 0 for a host view backed by a layout node, any other value for a frame layout with one child.
 * onStart narrows the animation bounds and onProgress narrows each frame's insets by the gap
 * between the content and the container edges. Gaps are clamped at zero, and when all four are
 * zero the input object is returned unchanged.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public final class InsetsListener2 extends WindowInsetsAnimationCallback {
    public final byte kind;
    public final ViewGroup view;

    public InsetsListener2(ViewGroup viewGroup, byte kind) {
        super(1);
        this.kind = kind;
        this.view = viewGroup;
    }

    @Override
    public final WindowInsetsState onProgress(WindowInsetsState insets, List list) {
        byte kind = this.kind;
        ViewGroup view = this.view;
        switch (kind) {
            case 0:
                // Kind 0 hands per-frame adjustment to the host view itself.
                return ((HostViewGroup) view).applyInsets(insets);
            default:
                {
                    InsetsFrameLayout layout = (InsetsFrameLayout) view;
                    // With passThroughInsets set the insets pass unchanged. Example: a 1080-wide
                    // layout whose child spans 40 to 1040 gives left 40 and right 40; a child
                    // overflowing an edge gives 0 there, never a negative inset.
                    if (!layout.passThroughInsets) {
                        // Shrink the insets by the space the first child leaves on each side.
                        View child = layout.getChildAt(0);
                        int left = Math.max(0, child.getLeft());
                        int top = Math.max(0, child.getTop());
                        int right = Math.max(0, layout.getWidth() - child.getRight());
                        int bottom = Math.max(0, layout.getHeight() - child.getBottom());
                        if (left != 0 || top != 0 || right != 0 || bottom != 0) {
                            insets = insets.impl.inset(left, top, right, bottom);
                        }
                    }
                    return insets;
                }
        }
    }

    @Override
    public final TaggedHolder onStart(InsetsAnimationCompat animation, TaggedHolder bounds) {
        byte kind = this.kind;
        ViewGroup view = this.view;
        // Remains 0 unless case 0 computes a non-negative bottom gap.
        int bottom = 0;
        switch (kind) {
            case 0:
                {
                    CoordinatorNode coordinator = (CoordinatorNode) ((HostViewGroup) view).layoutNode.nodes.outerCoordinator;
                    // Only an attached coordinator has a meaningful root position; otherwise
                    // bounds pass through unchanged.
                    if (coordinator.tail.isAttached) {
                        // Positions are packed as two 32-bit halves of a long.
                        long topLeft = CommonUtils.roundFloatPair(coordinator.localToRoot(0L));
                        int left = (int) (topLeft >> 32);
                        if (left < 0) {
                            left = 0;
                        }
                        int top = (int) (topLeft & 0xffffffffL);
                        if (top < 0) {
                            top = 0;
                        }
                        // The root size packs width in the high half and height in the low half.
                        long rootSize = ModifierUtilsKt.findRoot(coordinator).size();
                        int rootHeight = (int) (rootSize & 0xffffffffL);
                        long size = coordinator.size;
                        // Maps the node's bottom-right corner to root coordinates by packing its
                        // width and height as floats. Example: a node at (10, 20) sized 100x50 in
                        // a 200x300 root gives bottom-right (110, 70), so right is 90 and bottom
                        // is 230.
                        long bottomRight = CommonUtils.roundFloatPair(coordinator.localToRoot((long) Float.floatToRawIntBits((int) (size >> 32)) << 32
                                | Float.floatToRawIntBits((int) (size & 0xffffffffL)) & 0xffffffffL));
                        int right = (int) (rootSize >> 32) - (int) (bottomRight >> 32);
                        if (right < 0) {
                            right = 0;
                        }
                        int remaining = rootHeight - (int) (bottomRight & 0xffffffffL);
                        if (remaining >= 0) {
                            bottom = remaining;
                        }
                        if (left != 0 || top != 0 || right != 0 || bottom != 0) {
                            // Lower and upper bounds are shrunk by the same four gaps so both
                            // limits of the animation stay consistent.
                            bounds = new TaggedHolder(
                                    InsetsUtils.shrink(bounds.getLower(), left, top, right, bottom),
                                    InsetsUtils.shrink(bounds.getUpper(), left, top, right, bottom),
                                    (byte) 23);
                        }
                    }
                    return bounds;
                }
            default:
                {
                    InsetsFrameLayout layout = (InsetsFrameLayout) view;
                    // Measures the same child gaps as onProgress and applies them to the bounds
                    // through inset.
                    if (!layout.passThroughInsets) {
                        View child = layout.getChildAt(0);
                        int left = Math.max(0, child.getLeft());
                        int top = Math.max(0, child.getTop());
                        int right = Math.max(0, layout.getWidth() - child.getRight());
                        int bottomGap = Math.max(0, layout.getHeight() - child.getBottom());
                        if (left != 0 || top != 0 || right != 0 || bottomGap != 0) {
                            bounds = bounds.inset(InsetValues.of(left, top, right, bottomGap));
                        }
                    }
                    return bounds;
                }
        }
    }
}
